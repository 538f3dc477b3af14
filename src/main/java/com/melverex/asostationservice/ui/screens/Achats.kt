package com.melverex.asostationservice.ui.screens

import kotlinx.serialization.Serializable

/**
 * Purchases destination, for the station whose key it carries.
 */
@Serializable
data class Achats(val key: Int)

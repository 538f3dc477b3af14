package com.melverex.asostationservice.ui.screens

import kotlinx.serialization.Serializable

/**
 * Home destination
 */
@Serializable
object Home

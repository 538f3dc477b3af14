/*
 * Argument-free serializable route that Navigation registers as a dialog destination.
 */
package com.melverex.asostationservice.ui.screens

import kotlinx.serialization.Serializable

@Serializable
object Settings

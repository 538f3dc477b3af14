/*
 * Serializable destination object with no arguments, usable as a type-safe route.
 */
package com.melverex.asostationservice.ui.screens

import kotlinx.serialization.Serializable

@Serializable
object OtherPresta

package com.melverex.asostationservice

/**
 * The fuel picked in the fuel tab; the defaults stand for no fuel picked yet.
 */
data class SelectedCarburant(
    val type: String = "",
    val pu: Float = 0f
)

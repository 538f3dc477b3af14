/*
 * Holds four related colors: a color, its container, and each one's on-color.
 */
package com.melverex.asostationservice.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color,
)

/*
 * Holds thirty-one named Compose colors in one immutable value, so screens can read palette
 * entries beyond the standard theme as plain properties.
 */
package app.core

import androidx.compose.ui.graphics.Color

/**
 * As a data class it gets structural equality and copy, so a variant palette can change one color
 * and keep the rest.
 */
internal data class DriverExtraColors(
    val green: Color,
    val greenDark: Color,
    val red: Color,
    val redDark: Color,
    val backgroundInverse: Color,
    val intercity: Color,
    val inverse: Color,
    val gray01: Color,
    val gray02: Color,
    val gray03: Color,
    val gray04: Color,
    val gray05: Color,
    val gray06: Color,
    val gray07: Color,
    val gray08: Color,
    val bubbleBlue: Color,
    val deepCove: Color,
    val blueDeepDark: Color,
    val blueDark: Color,
    val whiteAlpha24: Color,
    val yellow: Color,
    val collapsingToolbar: Color,
    val greenish: Color,
    val dim: Color,
    val whiteTransparent4: Color,
    val greenLighter: Color,
    val blueChart: Color,
    val unavailable: Color,
    val deepBlue: Color,
    val lightBlue: Color,
    val bluePrimaryVariant: Color
) : ModuleMarker

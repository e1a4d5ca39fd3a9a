/*
 * Groups the app's named Compose colors into one immutable value. As a data class it gives
 * equality, hashCode, toString and copy over all of its Color properties, so a variant palette can
 * be built by copying an instance with a few colors changed.
 */
package app.core

import androidx.compose.ui.graphics.Color

data class BalyDriverExtraColors(
    val transparent: Color,
    val primary: Color,
    @get:JvmName("getError_0d7_KjU") val error: Color,
    @get:JvmName("getGreen_0d7_KjU") val green: Color,
    val greenDark: Color,
    @get:JvmName("getRed_0d7_KjU") val red: Color,
    val redDark: Color,
    val backgroundInverse: Color,
    val black: Color,
    val intercity: Color,
    @get:JvmName("getInverse_0d7_KjU") val inverse: Color,
    @get:JvmName("getGray01_0d7_KjU") val gray01: Color,
    @get:JvmName("getGray02_0d7_KjU") val gray02: Color,
    @get:JvmName("getGray03_0d7_KjU") val gray03: Color,
    @get:JvmName("getGray04_0d7_KjU") val gray04: Color,
    @get:JvmName("getGray05_0d7_KjU") val gray05: Color,
    @get:JvmName("getGray06_0d7_KjU") val gray06: Color,
    @get:JvmName("getGray07_0d7_KjU") val gray07: Color,
    @get:JvmName("getGray08_0d7_KjU") val gray08: Color,


    val bubbleBlue: Color,
    val deepCove: Color,
    val background: Color,
    val blueDeepDark: Color,
    val blueDark: Color,
    val white: Color,
    val whiteAlpha24: Color,
    @get:JvmName("getYellow_0d7_KjU") val yellow: Color,

    @get:JvmName("getCollapsingToolbar_0d7_KjU") val collapsingToolbar: Color,
    val greenish: Color,

    @get:JvmName("getDim_0d7_KjU") val dim: Color,
    val whiteTransparent4: Color,
    val greenLighter: Color,

    val blueChart: Color,
    val unavailable: Color,

    val deepBlue: Color,
    val lightBlue: Color,
    val bluePrimaryVariant: Color,

    ) : ModuleMarker

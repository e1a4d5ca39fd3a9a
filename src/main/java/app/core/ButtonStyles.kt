/*
 * Builds the colour sets that the theme's components use. ButtonStyles reads its colors when
 * called and turns them into Material ButtonColors through ButtonDefaults.buttonColors. The
 * smaller classes only hold colours for boxes, cards, radios and switches. ComponentStyles creates
 * one of each in its constructor from a single BalyDriverExtraColors.
 */
package app.core

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Button colour sets of the theme (primary, secondary, error), built from the theme's extra colors.
 * The first commit's Java calls them by the JVM names of four defaulted Color parameters.
 */
@Stable
class ButtonStyles(private val colors: BalyDriverExtraColors) {
    /**
     * The JvmName fixes the name that Java sees. Kotlin callers still use primary and may override
     * any of the four colours.
     */
    @Composable
    @JvmName("primary_ro_MJ88")
    fun primary(
        backgroundColor: Color = colors.primary,
        contentColor: Color = colors.white,
        disabledBackgroundColor: Color = colors.gray02,
        disabledContentColor: Color = colors.gray04,
    ): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    /**
     * By default the background keeps the hue of backgroundInverse at alpha 0, so it draws
     * nothing. disabledBackgroundColor defaults to that same value, so a disabled button also
     * stays transparent. This default can refer to backgroundColor because Kotlin evaluates
     * defaults in order.
     */
    @Composable
    @JvmName("secondary_ro_MJ88")
    fun secondary(
        backgroundColor: Color = colors.backgroundInverse.copy(alpha = 0f),
        contentColor: Color = colors.primary,
        disabledBackgroundColor: Color = backgroundColor,
        disabledContentColor: Color = colors.gray04,
    ): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    /**
     * Same shape as primary, with the error colour as the enabled fill.
     */
    @Composable
    @JvmName("error_ro_MJ88")
    fun error(
        backgroundColor: Color = colors.error,
        contentColor: Color = colors.white,
        disabledBackgroundColor: Color = colors.gray02,
        disabledContentColor: Color = colors.gray04,
    ): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    /**
     * No-argument shortcuts that call the defaulted functions with every default.
     */
    @Composable
    fun primary_ro(): ButtonColors = primary()

    @Composable
    fun secondaryColors(): ButtonColors = secondary()

    @Composable
    fun errorColors(): ButtonColors = error()
}

/** Colours of one state of a bordered box (text field, OTP character cell). */
@Stable
class BoxColors(val contentColor: Color, val borderColor: Color, val backgroundColor: Color)

@Stable
class TextFieldStyles(val active: BoxColors, val inactive: BoxColors, val error: BoxColors)

@Stable
class CharStyles(val primary: BoxColors, val secondary: BoxColors)

@Stable
class CardStyles(val backgroundColor: Color)

@Stable
class RadioStyles(val selectedColor: Color, val unselectedColor: Color)

@Stable
class SwitchStyles(val checkedTrackColor: Color, val uncheckedTrackColor: Color, val checkedThumbColor: Color, val uncheckedThumbColor: Color)

/** The component styles of the theme: AppTheme.components / UikitTheme.components. */
@Stable
class ComponentStyles(colors: BalyDriverExtraColors) {
    val button = ButtonStyles(colors)
    val card = CardStyles(colors.background)
    val radio = RadioStyles(selectedColor = colors.primary, unselectedColor = colors.gray03)
    /**
     * Both thumbs are white, so only the track shows the checked state.
     */
    val switch = SwitchStyles(
        checkedTrackColor = colors.primary,
        uncheckedTrackColor = colors.gray03,
        checkedThumbColor = colors.white,
        uncheckedThumbColor = colors.white,
    )
    val textField = TextFieldStyles(
        active = BoxColors(colors.inverse, colors.primary, colors.background),
        inactive = BoxColors(colors.inverse, colors.gray02, colors.background),
        error = BoxColors(colors.inverse, colors.error, colors.background),
    )
    /**
     * The secondary cell fill is gray01 at 30% alpha, while every other box here uses the opaque
     * background.
     */
    val char = CharStyles(
        primary = BoxColors(colors.inverse, colors.primary, colors.background),
        secondary = BoxColors(colors.inverse, colors.gray02, colors.gray01.copy(alpha = 0.3f)),
    )
}

/*
 * Gathers these functions into one JVM class named ComposeCompat, so Java reaches each one as a
 * static method, such as ComposeCompat.height_3ABfNKs(modifier, dp). Each function forwards its
 * arguments to the Compose call it names and returns that result. None of them keeps state or
 * needs a call order. Several share a JVM name and differ only in parameter types. The composable
 * ones still have to run inside a composition, because their defaults read composition locals or
 * theme colours at the moment of the call. Only the TextStyle builder does more than forward: it
 * picks between passed values and defaults by a bit mask.
 */
@file:JvmName("ComposeCompat")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/*
 * Java-callable names for Compose functions and getters. The compiled Java glue calls them by
 * their JVM names, which hold a hyphen for the inline-class parameters or results (Text-4IGK_g,
 * getWhite-0d7_KjU, height-3ABfNKs, Dp.constructor-impl, ...) and so cannot be written in Java;
 * these forward to the real ones with the same parameters and defaults. A member or constant
 * becomes a function taking its receiver first.
 */

/** androidx.compose.material.Text */
@Composable
@JvmName("Text__4IGK_g")
fun MaterialText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material.LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** androidx.compose.material3.Text */
@Composable
@JvmName("Text3__4IGK_g")
fun Material3Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** androidx.compose.material.Icon for a Painter */
@Composable
@JvmName("Icon__ww6aTOc")
fun MaterialIcon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material.LocalContentColor.current
        .copy(alpha = androidx.compose.material.LocalContentAlpha.current),
) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

/** Color.White, as Color.Companion.getWhite-0d7_KjU() */
@JvmName("getWhite_0d7_KjU")
fun colorWhite(): Color = Color.White

/** Modifier.height(Dp), as SizeKt.height-3ABfNKs */
@JvmName("height_3ABfNKs")
fun modifierHeightCompat(modifier: Modifier, height: androidx.compose.ui.unit.Dp): Modifier =
    modifier.height(height)

/** Modifier.width(Dp), as SizeKt.width-3ABfNKs */
@JvmName("width_3ABfNKs")
fun modifierWidthCompat(modifier: Modifier, width: androidx.compose.ui.unit.Dp): Modifier =
    modifier.width(width)

/** Modifier.size(Dp), as SizeKt.size-3ABfNKs */
@JvmName("size_3ABfNKs")
fun modifierSizeCompat(modifier: Modifier, size: androidx.compose.ui.unit.Dp): Modifier =
    modifier.size(size)

/** Density.toSp(Dp), as toSp-0xMU5do */
@JvmName("toSp_0xMU5do")
fun densityDpToSpCompat(density: androidx.compose.ui.unit.Density, dp: androidx.compose.ui.unit.Dp): TextUnit =
    with(density) { dp.toSp() }

/** Density.toPx(Dp), as toPx-0680j_4 */
@JvmName("toPx_0680j_4")
fun densityDpToPxCompat(density: androidx.compose.ui.unit.Density, dp: androidx.compose.ui.unit.Dp): Float =
    with(density) { dp.toPx() }

/** Density.roundToPx(Dp), as roundToPx-0680j_4 */
@JvmName("roundToPx_0680j_4")
fun densityDpRoundToPxCompat(density: androidx.compose.ui.unit.Density, dp: androidx.compose.ui.unit.Dp): Int =
    with(density) { dp.roundToPx() }

/** Color.Black, as Color.Companion.getBlack-0d7_KjU() */
@JvmName("getBlack_0d7_KjU")
fun colorBlack(): Color = Color.Black

/** Colors.primary (material), as Colors.getPrimary-0d7_KjU() */
@JvmName("getPrimary_0d7_KjU")
fun materialColorsPrimary(colors: androidx.compose.material.Colors): Color = colors.primary

/** Colors.error (material), as Colors.getError-0d7_KjU() */
@JvmName("getError_0d7_KjU")
fun materialColorsError(colors: androidx.compose.material.Colors): Color = colors.error

/** Colors.onBackground (material), as Colors.getOnBackground-0d7_KjU() */
@JvmName("getOnBackground_0d7_KjU")
fun materialColorsOnBackground(colors: androidx.compose.material.Colors): Color = colors.onBackground

/** TextAlign.Start, as TextAlign.Companion.getStart-e0LSkKk() */
@JvmName("getStart_e0LSkKk")
fun textAlignStart(): TextAlign = TextAlign.Start

/** TextAlign.Center, as TextAlign.Companion.getCenter-e0LSkKk() */
@JvmName("getCenter_e0LSkKk")
fun textAlignCenter(): TextAlign = TextAlign.Center

/** A TextAlign boxed for a nullable parameter, as TextAlign.box-impl(int) */
@JvmName("box_impl")
fun textAlignBoxed(align: TextAlign): TextAlign? = align

/** Dp(value), as Dp.constructor-impl(float) */
@JvmName("constructor_impl")
fun dpOf(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

/** A Dp boxed for a generic slot, as Dp.box-impl(float) */
@JvmName("box_impl")
fun dpBoxed(dp: androidx.compose.ui.unit.Dp): androidx.compose.ui.unit.Dp? = dp

/** Modifier.padding(all: Dp), as PaddingKt.padding-3ABfNKs */
@JvmName("padding_3ABfNKs")
fun modifierPaddingCompat(modifier: Modifier, all: androidx.compose.ui.unit.Dp): Modifier = modifier.padding(all)

/** LayoutCoordinates.size, as getSize-YbymL2g() */
@JvmName("getSize_YbymL2g")
fun layoutCoordinatesSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.unit.IntSize =
    coordinates.size

/** IntSize.width, as IntSize.getWidth-impl(long) */
@JvmName("intSizeWidth_impl")
fun intSizeWidth(size: androidx.compose.ui.unit.IntSize): Int = size.width

/** IntSize.height, as IntSize.getHeight-impl(long) */
@JvmName("intSizeHeight_impl")
fun intSizeHeight(size: androidx.compose.ui.unit.IntSize): Int = size.height

/** Density.toDp(Int), as toDp-u2uoSUM(int) */
@JvmName("toDp_u2uoSUM")
fun densityIntToDpCompat(density: androidx.compose.ui.unit.Density, px: Int): androidx.compose.ui.unit.Dp =
    with(density) { px.toDp() }

/** Density.toDp(Float), as toDp-u2uoSUM(float) */
@JvmName("toDp_u2uoSUM")
fun densityFloatToDpCompat(density: androidx.compose.ui.unit.Density, px: Float): androidx.compose.ui.unit.Dp =
    with(density) { px.toDp() }

/** androidx.compose.material.Icon for an ImageVector */
@Composable
@JvmName("Icon__ww6aTOc")
fun MaterialIconVector(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material.LocalContentColor.current
        .copy(alpha = androidx.compose.material.LocalContentAlpha.current),
) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

/** RoundedCornerShape(size: Dp), as RoundedCornerShapeKt.RoundedCornerShape-0680j_4 */
@JvmName("RoundedCornerShape_0680j_4")
fun roundedCornerShapeCompat(size: androidx.compose.ui.unit.Dp): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(size)

/** FontStyle.Normal, as FontStyle.Companion.getNormal-_-LCdwA() */
@JvmName("getNormal___LCdwA")
fun fontStyleNormal(): FontStyle = FontStyle.Normal

/** FontSynthesis.All, as FontSynthesis.Companion.getAll-GVVA2EU() */
@JvmName("getAll_GVVA2EU")
fun fontSynthesisAll(): androidx.compose.ui.text.font.FontSynthesis = androidx.compose.ui.text.font.FontSynthesis.All

/** FontFamily.Resolver.resolve, as resolve-DPcqOEQ */
@JvmName("resolve_DPcqOEQ")
fun fontResolverResolveCompat(
    resolver: FontFamily.Resolver,
    fontFamily: FontFamily?,
    fontWeight: FontWeight,
    fontStyle: FontStyle,
    fontSynthesis: androidx.compose.ui.text.font.FontSynthesis,
): androidx.compose.runtime.State<Any> = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

/** SwitchDefaults.colors (material), as SwitchDefaults.colors-SQMK_m0 */
@Composable
@JvmName("colors_SQMK_m0")
fun androidx.compose.material.SwitchDefaults.materialSwitchColorsCompat(
    checkedThumbColor: Color = androidx.compose.material.MaterialTheme.colors.secondaryVariant,
    checkedTrackColor: Color = checkedThumbColor,
    checkedTrackAlpha: Float = 0.54f,
    uncheckedThumbColor: Color = androidx.compose.material.MaterialTheme.colors.surface,
    uncheckedTrackColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface,
    uncheckedTrackAlpha: Float = 0.38f,
    disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
): androidx.compose.material.SwitchColors = colors(
    checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor,
    uncheckedTrackAlpha, disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor,
    disabledUncheckedTrackColor,
)

/** BoxWithConstraintsScope.minWidth, as getMinWidth-D9Ej5fM() */
@JvmName("getMinWidth_D9Ej5fM")
fun boxMinWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): androidx.compose.ui.unit.Dp = scope.minWidth

/** BoxWithConstraintsScope.maxWidth, as getMaxWidth-D9Ej5fM() */
@JvmName("getMaxWidth_D9Ej5fM")
fun boxMaxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): androidx.compose.ui.unit.Dp = scope.maxWidth

/** BoxWithConstraintsScope.minHeight, as getMinHeight-D9Ej5fM() */
@JvmName("getMinHeight_D9Ej5fM")
fun boxMinHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): androidx.compose.ui.unit.Dp = scope.minHeight

/** BoxWithConstraintsScope.maxHeight, as getMaxHeight-D9Ej5fM() */
@JvmName("getMaxHeight_D9Ej5fM")
fun boxMaxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): androidx.compose.ui.unit.Dp = scope.maxHeight

/** Modifier.widthIn(min, max), as SizeKt.widthIn-VpY3zN4 */
@JvmName("widthIn_VpY3zN4")
fun modifierWidthInCompat(
    modifier: Modifier,
    min: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.Unspecified,
    max: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.Unspecified,
): Modifier = modifier.widthIn(min, max)

/** Modifier.heightIn(min, max), as SizeKt.heightIn-VpY3zN4 */
@JvmName("heightIn_VpY3zN4")
fun modifierHeightInCompat(
    modifier: Modifier,
    min: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.Unspecified,
    max: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp.Unspecified,
): Modifier = modifier.heightIn(min, max)

/** The TextFieldValue constructor, whose TextRange parameter keeps it from Java */
@JvmName("TextFieldValue")
fun textFieldValueCompat(
    text: String = "",
    selection: androidx.compose.ui.text.TextRange = androidx.compose.ui.text.TextRange.Zero,
    composition: androidx.compose.ui.text.TextRange? = null,
): androidx.compose.ui.text.input.TextFieldValue = androidx.compose.ui.text.input.TextFieldValue(text, selection, composition)

/** androidx.compose.material3.Snackbar for a SnackbarData */
@Composable
@JvmName("Snackbar_sDKtq54")
fun Material3SnackbarCompat(
    snackbarData: androidx.compose.material3.SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.SnackbarDefaults.shape,
    containerColor: Color = androidx.compose.material3.SnackbarDefaults.color,
    contentColor: Color = androidx.compose.material3.SnackbarDefaults.contentColor,
    actionColor: Color = androidx.compose.material3.SnackbarDefaults.actionColor,
    actionContentColor: Color = androidx.compose.material3.SnackbarDefaults.actionContentColor,
    dismissActionContentColor: Color = androidx.compose.material3.SnackbarDefaults.dismissActionContentColor,
) = androidx.compose.material3.Snackbar(
    snackbarData, modifier, actionOnNewLine, shape, containerColor, contentColor, actionColor, actionContentColor,
    dismissActionContentColor,
)

/**
 * TextStyle's 22-parameter constructor with its default mask, as the compiled Java calls it
 * (new TextStyle(color, fontSize, ..., hyphens, mask, null)): each set bit of mask takes that
 * parameter's default instead of the value passed.
 */
@JvmName("TextStyle")
fun textStyleWithDefaultsCompat(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: androidx.compose.ui.text.style.BaselineShift?,
    textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?,
    localeList: androidx.compose.ui.text.intl.LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: androidx.compose.ui.graphics.Shadow?,
    textAlign: TextAlign?,
    textDirection: androidx.compose.ui.text.style.TextDirection?,
    lineHeight: TextUnit,
    textIndent: androidx.compose.ui.text.style.TextIndent?,
    platformStyle: androidx.compose.ui.text.PlatformTextStyle?,
    lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?,
    lineBreak: androidx.compose.ui.text.style.LineBreak?,
    hyphens: androidx.compose.ui.text.style.Hyphens?,
    mask: Int,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
): TextStyle {
    // Bit n of mask stands for the nth parameter, counting color as 0 and hyphens as 21. A clear
    // bit means the caller's value is used. Because the infix and binds tighter than ==, this
    // reads as (mask and (1 shl bit)) == 0. For mask = 5 (binary 101), given(0) and given(2) are
    // false, so color becomes Color.Unspecified and fontWeight becomes null. given(1) is true, so
    // the passed fontSize is kept. Bits above 21 are never tested.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // Masked parameters take the same defaults that TextStyle's own named parameters use. For
    // textAlign, textDirection, lineBreak and hyphens, the elvis also turns a passed null into
    // Unspecified, so a null and a set bit give the same style. The other nullable parameters pass
    // null through unchanged.
    return TextStyle(
        color = if (given(0)) color else Color.Unspecified,
        fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        fontSynthesis = if (given(4)) fontSynthesis else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
        baselineShift = if (given(8)) baselineShift else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) background else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null,
        textAlign = (if (given(14)) textAlign else null) ?: TextAlign.Unspecified,
        textDirection = (if (given(15)) textDirection else null) ?: androidx.compose.ui.text.style.TextDirection.Unspecified,
        lineHeight = if (given(16)) lineHeight else TextUnit.Unspecified,
        textIndent = if (given(17)) textIndent else null,
        platformStyle = if (given(18)) platformStyle else null,
        lineHeightStyle = if (given(19)) lineHeightStyle else null,
        lineBreak = (if (given(20)) lineBreak else null) ?: androidx.compose.ui.text.style.LineBreak.Unspecified,
        hyphens = (if (given(21)) hyphens else null) ?: androidx.compose.ui.text.style.Hyphens.Unspecified,
    )
}

/** ErrorView(errorText, errorColor) of ErrorViewKt2.kt, whose Color parameter keeps it from Java */
@JvmName("ErrorView_iJQMabo")
@Composable
fun ErrorViewCompat(errorText: String, errorColor: Color = Color.Unspecified) = ErrorView(errorText, errorColor)

/*
 * Defines the app's Compose theme: a light and a dark extra palette, two sets of text styles, and
 * the AppTheme and UikitTheme accessors that read them. BalyTheme picks a palette from darkTheme,
 * provides it through LocalExtraColors and derives the Material colors from it. The color
 * accessors therefore read the palette of the nearest enclosing BalyTheme. Outside any BalyTheme,
 * LocalExtraColors falls back to the light palette, while MaterialTheme.typography falls back to
 * Material's defaults rather than balyTypography.
 */
package app.core

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Light palette of the app; values follow the colors of res/values/colors.xml. */
val lightExtraColors = BalyDriverExtraColors(
    transparent = Color(0x00000000), primary = Color(0xFF1E88E5), error = Color(0xFFE53935),
    green = Color(0xFF43A047), greenDark = Color(0xFF2E7D32), red = Color(0xFFE53935), redDark = Color(0xFFC62828),
    backgroundInverse = Color(0xFF212121), black = Color(0xFF000000), intercity = Color(0xFF7E57C2),
    inverse = Color(0xFF212121), gray01 = Color(0xFFD9D9D9), gray02 = Color(0xFFBDBDBD), gray03 = Color(0xFFA1A1A1),
    gray04 = Color(0xFF858585), gray05 = Color(0xFF696969), gray06 = Color(0xFF4D4D4D), gray07 = Color(0xFF313131),
    gray08 = Color(0xFF202020), bubbleBlue = Color(0xFFE3F2FD), deepCove = Color(0xFF041E42), background = Color(0xFFFFFFFF),
    blueDeepDark = Color(0xFF0D47A1), blueDark = Color(0xFF1565C0), white = Color(0xFFFFFFFF), whiteAlpha24 = Color(0x3DFFFFFF),
    yellow = Color(0xFFFDD835), collapsingToolbar = Color(0xFFFFFFFF), greenish = Color(0xFFE8F5E9), dim = Color(0x99000000),
    whiteTransparent4 = Color(0x0AFFFFFF), greenLighter = Color(0xFFC8E6C9), blueChart = Color(0xFF42A5F5),
    unavailable = Color(0xFFBDBDBD), deepBlue = Color(0xFF0D47A1), lightBlue = Color(0xFFBBDEFB),
    bluePrimaryVariant = Color(0xFF1565C0),
)

/** Dark palette: the grey scale and the surfaces are inverted. */
val darkExtraColors = lightExtraColors.copy(
    backgroundInverse = Color(0xFFFFFFFF), inverse = Color(0xFFFFFFFF), background = Color(0xFF121212),
    gray01 = Color(0xFF202020), gray02 = Color(0xFF313131), gray03 = Color(0xFF4D4D4D), gray04 = Color(0xFF696969),
    gray05 = Color(0xFF858585), gray06 = Color(0xFFA1A1A1), gray07 = Color(0xFFBDBDBD), gray08 = Color(0xFFD9D9D9),
    collapsingToolbar = Color(0xFF212121), bubbleBlue = Color(0xFF0D2A45),
)

/**
 * Because this is a static local, changing the provided palette recomposes the whole subtree under
 * the provider instead of tracking each reader. The lambda supplies the light palette as the
 * default when no provider is above.
 */
val LocalExtraColors = staticCompositionLocalOf { lightExtraColors }

/** Text styles of the theme (AppTheme.typoGraphy). */
@Stable
class TypoGraphy(
    val h1: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    val h2: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    val subtitle1: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val body1: TextStyle = TextStyle(fontSize = 14.sp),
    val body2: TextStyle = TextStyle(fontSize = 12.sp),
    val caption1: TextStyle = TextStyle(fontSize = 12.sp),
    val caption2: TextStyle = TextStyle(fontSize = 10.sp),
    val button: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
)

/** Material text styles of the theme, as the Headline/Body/Caption/Button styles of res/values/styles.xml. */
val balyTypography = Typography(
    defaultFontFamily = balyFontFamily,
    h1 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold),
    h2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    h3 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    h4 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
    h5 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    body1 = TextStyle(fontSize = 14.sp),
    caption = TextStyle(fontSize = 12.sp),
    button = TextStyle(fontSize = 16.sp),
)

/** Other names callers use for [AppTheme]. */
typealias ExtraColorsTheme = AppTheme
typealias ExtendedTheme = AppTheme

/**
 * The app's Compose theme: extra colors, component styles and text styles, read inside a
 * [BalyTheme] (or [VionaTheme]) block.
 */
object AppTheme {
    val extraColors: BalyDriverExtraColors
        @Composable @ReadOnlyComposable get() = LocalExtraColors.current

    val components: ComponentStyles
        /**
         * Not read-only: each read constructs a new ComponentStyles from the current palette. Keep
         * it in a local when a composable reads it several times.
         */
        @Composable get() = ComponentStyles(LocalExtraColors.current)

    val typoGraphy: TypoGraphy
        /**
         * Returns a new TypoGraphy with its default styles on every read. It ignores the theme and
         * does not follow balyTypography. For example, h1 is 24.sp here but 28.sp in
         * balyTypography.
         */
        @Composable @ReadOnlyComposable get() = TypoGraphy()

    val typography: Typography
        /**
         * Reads the Typography given to the nearest MaterialTheme, which inside BalyTheme is
         * balyTypography.
         */
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    @Composable
    fun BalyTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        val extra = if (darkTheme) darkExtraColors else lightExtraColors
        val colors = if (darkTheme) {
            // Only primary, error, background and surface come from the palette, and the other
            // Material slots keep darkColors' defaults. surface reuses the palette background,
            // which is 0xFF121212 in the dark palette.
            darkColors(primary = extra.primary, error = extra.error, background = extra.background, surface = extra.background)
        } else {
            lightColors(primary = extra.primary, error = extra.error, background = extra.background, surface = extra.background)
        }
        // The provider wraps MaterialTheme, so content sees both the extra palette and the
        // Material colors and typography. All the extraColors, components and uikitColors getters
        // read the value provided here.
        CompositionLocalProvider(LocalExtraColors provides extra) {
            MaterialTheme(colors = colors, typography = balyTypography, content = content)
        }
    }
}

/** The UI kit's colors (UikitTheme.uikitColors), read from the current extra colors. */
@Stable
class UikitColors(private val c: BalyDriverExtraColors) {
    /**
     * Each getter forwards to the palette captured at construction. The explicit JvmName fixes the
     * getter name that Java callers use.
     */
    @get:JvmName("getGray01") val gray01: Color @Composable get() = c.gray01
    @get:JvmName("getGray02") val gray02: Color @Composable get() = c.gray02
    @get:JvmName("getGray03") val gray03: Color @Composable get() = c.gray03
    @get:JvmName("getGray04") val gray04: Color @Composable get() = c.gray04
    @get:JvmName("getGray05") val gray05: Color @Composable get() = c.gray05
    @get:JvmName("getGray06") val gray06: Color @Composable get() = c.gray06
    @get:JvmName("getGray07") val gray07: Color @Composable get() = c.gray07
    @get:JvmName("getGray08") val gray08: Color @Composable get() = c.gray08
    /**
     * gray12 is gray01 at 12% alpha. In the light palette it is 0xFFD9D9D9 with alpha 0.12, and in
     * the dark palette 0xFF202020 with alpha 0.12.
     */
    @get:JvmName("getGray12") val gray12: Color @Composable get() = c.gray01.copy(alpha = 0.12f)
    @get:JvmName("getInverse") val inverse: Color @Composable get() = c.inverse
    /**
     * inverseLightBlack maps to collapsingToolbar, which is 0xFFFFFFFF in the light palette and
     * 0xFF212121 in the dark one.
     */
    @get:JvmName("getInverseLightBlack") val inverseLightBlack: Color @Composable get() = c.collapsingToolbar
    @get:JvmName("getGreen") val green: Color @Composable get() = c.green
    @get:JvmName("getError") val error: Color @Composable get() = c.error
    @get:JvmName("getYellow") val yellow: Color @Composable get() = c.yellow
    @get:JvmName("getDim") val dim: Color @Composable get() = c.dim
    /**
     * blue05 is the palette's primary color. darkExtraColors does not override primary, so blue05
     * is 0xFF1E88E5 in both themes.
     */
    @get:JvmName("getBlue05") val blue05: Color @Composable get() = c.primary
}

/** The UI kit's theme object; same palette as [AppTheme]. */
object UikitTheme {
    val uikitColors: UikitColors
        /**
         * Builds a UikitColors around the current palette on each read. The wrapper keeps that
         * palette, so an instance held across a theme switch keeps the old colors.
         */
        @Composable get() = UikitColors(LocalExtraColors.current)

    val components: ComponentStyles
        /**
         * Built the same way as AppTheme.components, from the same current palette.
         */
        @Composable get() = ComponentStyles(LocalExtraColors.current)
}

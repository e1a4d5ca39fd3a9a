/*
 * Compose helpers for the support screens. They show an error snackbar driven by the UI state and
 * stack three navigator containers that slide in from the bottom. They also wrap HTML content in a
 * right-to-left page with a bundled font and theme-derived colors, and apply the status bar color
 * once. toHtmlColor reorders an #AARRGGBB string into the CSS #RRGGBBAA form, falling back to a
 * fixed default.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.support.R
import javax.inject.Provider

@Composable
internal fun showErrorSnackbar(uiState: SupportSubcategoryDetailUiState, onDismiss: () -> Unit) {
    // When showError is null a generic error text is used. The snackbar is visible only when
    // showError is non-null and non-empty.
    SnackbarInApp(
        message = uiState.showError ?: stringResource(R.string.error),
        snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
        isVisible = !uiState.showError.isNullOrEmpty(),
        onShown = onDismiss
    )
}

@Composable
internal fun SupportHistoryContainers(navigatorContainer: NavigatorContainer) {
    // The Box stacks the three containers, so later ones draw above earlier ones; each is
    // addressed by its tag string.
    Box(modifier = Modifier.fillMaxSize()) {
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = "SUPPORT_RIDE_HISTORY_LIST_CONTAINER",
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom
        )
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = "SUPPORT_TRANSACTION_HISTORY_LIST_CONTAINER",
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom
        )
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = "SUPPORT_SUBMIT_TICKET_CONTAINER",
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom
        )
    }
}

@Composable
@ReadOnlyComposable
internal fun buildCustomizedHtml(htmlContent: String): String {
    // Each theme color is turned into a hex string, then reordered for CSS. A malformed string
    // yields the literal default.
    val themeColor = MaterialTheme.colors.primary.toHex()

    val primaryColor = toHtmlColor(themeColor, "#E7720Aff")
    val textColor = toHtmlColor(AppTheme.extraColors.gray08.toHex(), "#242933ff")

    val bgColor = toHtmlColor(AppTheme.extraColors.gray08.toHex(), "#242933ff")
    // Declares dir="rtl" with right-aligned text; !important forces the body and span colors over
    // inline styles in the content.
    return "<html dir=\"rtl\"><head><style type=\"text/css\">" +
        "@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/noto_sans_arabic_regular.ttf\")} " +
        "a{color:$primaryColor; text-decoration:none;}" +
        "body {font-family: MyFont;font-size: medium;text-align: right;color:$textColor !important;}" +
        "span { color:$bgColor !important;}" +
        "</style></head><body>$htmlContent</body></html>"
}

@Composable
internal fun SetStatusBarColor(windowPreferencesApplier: Provider<WindowPreferencesApplier>) {
    val color = AppTheme.extraColors.gray02.toArgb()
    // Keyed on Unit, so it runs once per entry into composition. A later theme change does not
    // reapply the color.
    LaunchedEffect(key1 = Unit) {
        windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.StatusBarColor(color = color))
    }
}

/**
 * Example: "#FF112233" gives hex6 "112233" and alpha "FF", returning "#112233FF". Any input
 * shorter than 9 characters throws on substring and returns default; longer input is truncated.
 */
internal fun toHtmlColor(colorHex: String, default: String): String {
    return try {
        val hex6 = colorHex.substring(3, 9)  // Extract RRGGBB
        val alpha = colorHex.substring(1, 3) // Extract AA
        "#$hex6$alpha"
    } catch (e: Exception) {
        default
    }
}

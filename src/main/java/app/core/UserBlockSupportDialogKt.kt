/*
 * Shows a modal dialog whose body is a full-size web view loading the blocked-alert URL from
 * resources. The caller's locale is sent as a "locale" HTTP header rather than being put in the
 * URL. The web view state and navigator are remembered across recompositions and handed together
 * to the WebView.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

@Composable
fun UserBlockSupportDialog(
    isDismissible: Boolean,
    onDismiss: () -> Unit = {},
    webViewLocale: String
) {
    // The header map pairs the key "locale" with webViewLocale, so the page receives the locale on
    // its request.
    val webViewState = rememberWebViewState(stringResource(R.string.blocked_alert_url), additionalHttpHeaders = mapOf("locale" to webViewLocale))
    val webViewNavigator = rememberWebViewNavigator()
    // Only the dialog gets full width; the web view inside fills the content area on its own.
    val modifier = Modifier.fillMaxWidth()
    // Shown while isDismissible (the root screen's flag) is true; onDismiss is passed through unchanged.
    BalyModalDialog(
        modifier = modifier,
        onSwipeDismiss = onDismiss,
        visible = isDismissible,
        title = stringResource(R.string.user_blocked_investigation_title),
        buttonOrientation = Orientation.Vertical,
        content = {
            WebView(
                webViewState,
                modifier = Modifier.fillMaxSize(),
                navigator = webViewNavigator,
                onCreated = { webView ->

                }
            )
        }
    )
}

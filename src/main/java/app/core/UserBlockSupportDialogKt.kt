package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

@Composable
fun UserBlockSupportDialog(
    isDismissible: Boolean,
    onDismiss: () -> Unit = {},
    webViewLocale: String
) {
    // The page address comes from resources, and the caller's locale is sent as a "locale" request
    // header.
    val webViewState = rememberWebViewState(stringResource(R.string.blocked_alert_url), extraHeaders = mapOf("locale" to webViewLocale))
    val webViewNavigator = rememberWebViewNavigator()
    val modifier = Modifier.fillMaxWidth()
    // isDismissible only governs taps outside the dialog; onDismiss is passed through unchanged.
    ModalDialog(
        modifier = modifier,
        onDismiss = onDismiss,
        isDismissibleWithTouchOutsideOfDialog = isDismissible,
        title = stringResource(R.string.user_blocked_investigation_title),
        orientation = Orientation.Vertical,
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

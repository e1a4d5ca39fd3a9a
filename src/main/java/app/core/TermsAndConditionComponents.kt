/*
 * Shows a web page inside a modal dialog whose visibility follows whether a url is given. The
 * locale is sent as an HTTP header, and JavaScript is enabled on the created WebView.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import cab.snapp.driver.R

@Composable
fun TermsAndConditionContentDialog(
    url: String?,
    onDismiss: () -> Unit,
    webViewLocale: String,
) {
    // Keeps the last non-null url so that when url turns null and the dialog hides, the web view
    // state still points at the previous page instead of an empty address.
    val modalUrl = remember { mutableStateOf<String?>(null) }
    val SnappWebViewState = rememberWebViewState(
        url ?: modalUrl.value.orEmpty(),
        additionalHttpHeaders = mapOf("locale" to webViewLocale),
    )
    val SnappWebViewNavigator = rememberWebViewNavigator()

    // Runs whenever url changes and records only non-null values, so clearing url never erases the
    // remembered one.
    LaunchedEffect(url) {
        if (url != null) {
            modalUrl.value = url
        }
    }

    BalyModalDialog(
        title = stringResource(id = R.string.terms_and_conditions_content_title),
        visible = url != null,
        onSwipeDismiss = onDismiss,
    ) {
        WebView(
            state = SnappWebViewState,
            modifier = Modifier.fillMaxSize(),
            navigator = SnappWebViewNavigator,
            onCreated = { it.settings.javaScriptEnabled = true },
        )
    }
}

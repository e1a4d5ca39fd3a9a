/*
 * Shows a web page inside a Material scaffold whose top bar carries a title and a back arrow. The
 * caller owns both the WebViewState, which holds the page to load and its loading status, and the
 * WebViewNavigator, which drives the WebView; this composable only wires them into the accompanist
 * WebView. The back arrow just invokes onBackPressed, so deciding whether to go back in web
 * history or leave the screen is up to the caller.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

@Composable
fun InAppWebViewScreen(
    modifier: Modifier = Modifier,
    title: String,
    webViewState: WebViewState,
    onBackPressed: () -> Unit,
    navigator: WebViewNavigator,
) {
    // Of the scaffold's content padding, only the bottom value is applied to the WebView below.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.h6,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onBackPressed,
                        content = {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null,
                            )
                        },
                    )
                },
            )
        },
    ) { paddingValues ->
        WebView(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = paddingValues.calculateBottomPadding(),
                ),
            state = webViewState,
            navigator = navigator,
            onCreated = { webView ->
                webView.settings.apply {
                    // Set in onCreated, so each new WebView instance gets JavaScript enabled when
                    // it is built.
                    javaScriptEnabled = true
                }
            },
        )
    }
}

/*
 * Shows an in-app web page with Compose, and the presenter serves as its own view constructor.
 * View collects UI state from the handler in a lifecycle-aware way and builds web view state from
 * the url and locale. Back presses go back to the handler as OnBackClick events.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

class InAppWebViewPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<InAppWebViewUIState, InAppWebViewEvent>
) : InAppWebViewInteractor.InAppWebViewRouter, ComposeViewConstructor {
    /**
     * Returns this instance, because the presenter also implements ComposeViewConstructor.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        BalyTheme {
            val uiState by presenterHandler
                .uiState
                .collectAsStateWithLifecycle()

            val webViewNavigator = rememberWebViewNavigator()
            // The locale is sent as an extra HTTP header named locale with the loaded url.
            val webViewState = rememberWebViewState(
                url = uiState.url,
                additionalHttpHeaders = mapOf(
                    "locale" to uiState.webViewLocale
                )
            )

            // Remembered per handler, so each recomposition passes the same lambda instance to the
            // screen.
            val actionHandler: () -> Unit =
                remember(presenterHandler) { { presenterHandler.handleEvent(InAppWebViewEvent.OnBackClick) } }

            InAppWebViewScreen(
                modifier = Modifier.fillMaxSize(),
                title = uiState.title,
                webViewState = webViewState,
                onBackPressed = actionHandler,
                navigator = webViewNavigator
            )
        }
    }

    /**
     * Attach and detach need no setup or cleanup here.
     */
    override fun onAttach() {}

    override fun onDetach() {}
}

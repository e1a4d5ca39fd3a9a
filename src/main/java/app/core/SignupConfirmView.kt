/*
 * Renders the signup confirmation screen in Compose as a collapsing toolbar over a
 * SignupConfirmScreen body, both driven by the presenter handler's UI state and actions. The class
 * is both the presenter's view and its own ComposeViewConstructor, so it returns itself for that
 * role. Attach and detach do nothing; all state arrives through uiState while the composable is on
 * screen.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.auth.R
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

class SignupConfirmView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<SignupConfirmUiState, SignupConfirmEvent>,
) :
    SignupConfirmPresenter.SignupConfirmView, ComposeViewConstructor {

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Returns this because the class implements ComposeViewConstructor itself.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    /**
     * Used to manage the Signup Confirmation screen and display its UI.
     */
    @Composable
    override fun View() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // state updates are not consumed in the background.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        val scaffoldState = rememberCollapsingToolbarScaffoldState()

        // Keyed on presenterHandler, so both action objects survive recomposition and are rebuilt
        // only if a different handler arrives; the second argument separates body actions (0) from
        // toolbar actions (1).
        val onActions = remember(presenterHandler) { SignupConfirmAction(presenterHandler, 0) }
        val onToolbarActions = remember(presenterHandler) { SignupConfirmAction(presenterHandler, 1) }

        BalyTheme {
            // The toolbar shadow reads the same scaffoldState as the scaffold. ExitUntilCollapsed
            // shrinks the toolbar to its collapsed height as the body scrolls. Reading state.value
            // inside body recomposes the screen on each new UI state.
            CollapsingToolbarScaffold(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background),
                toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState),
                state = scaffoldState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    CollapsingAppbar(
                        title = stringResource(R.string.signup_confirm_title),
                        state = scaffoldState,
                        navigationIconClick = onToolbarActions)
                },
                body = {
                    SignupConfirmScreen(state.value, onActions)
                },
            )
        }
    }
}

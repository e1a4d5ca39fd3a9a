/*
 * Hosts the About Us screen as a Compose view. UI state from the presenter handler drives the
 * screen, and user actions go back to the handler as events. A web view container is laid over the
 * screen, anchored to the bottom. The status bar is tinted to match the screen's background while
 * it is shown, and reset when the presenter detaches.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.toArgb
import core.WindowPreferencesApplier
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.R
import javax.inject.Provider

class AboutUsPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<AboutUsUiState, AboutUsEvent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : AboutUsView.AboutUsHost, ComposeViewConstructor {

    /**
     * Returns itself, because the presenter also implements ComposeViewConstructor and supplies
     * View().
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {
    }

    override fun onDetach() {
        // Undoes the status bar tint that the LaunchedEffect in View() applies, so the next screen
        // does not inherit it.
        windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.ResetStatusBarColor())
    }

    companion object {
        /**
         * Tag that identifies the web view container inside navigatorContainer.
         */
        const val COMPOSE_WEB_VIEW_CONTAINER = "webViewContainer"
    }

    @Composable
    override fun View() {
        val termsAndConditionsTitle = stringResource(R.string.terms_and_conditions_title)
        // Triggers a recomposition on each new AboutUsUiState, but only while the lifecycle is at
        // least started.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Keyed on presenterHandler, so the same lambda is reused across recompositions.
        // The screen title travels with the click so the opened page can show it
        val onTermsAndConditionsClicked: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(AboutUsEvent.OnAboutUsTermsClicks(termsAndConditionsTitle)) }
        }
        val onBack: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(AboutUsEvent.OnAboutUsBackClicked) }
        }

        BalyTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.extraColors.inverse)
            ) {
                AboutUsScreen(
                    showContent = state.value.showAboutUsContext,
                    showLoading = state.value.showShimmer,
                    onTermsAndConditionsClicked = onTermsAndConditionsClicked,
                    versionName = state.value.versionName,
                )
                // Reading the colour here keys the effect on it, so the status bar is tinted again
                // whenever the theme's inverse colour changes. It then keeps matching the Box
                // background.
                val statusBarColor = AppTheme.extraColors.inverse
                LaunchedEffect(statusBarColor) {
                    windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.StatusBarColor(statusBarColor.toArgb()))
                }
                // Drawn after AboutUsScreen, so anything placed in this container sits on top of
                // the screen, aligned to the bottom centre.
                app.core.Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = COMPOSE_WEB_VIEW_CONTAINER,
                    modifier = Modifier
                        .fillMaxSize(),
                    alignment = Alignment.BottomCenter
                )
            }
        }
    }
}

/*
 * Renders a SupportTicketingChatUiState in Compose: View collects the presenter's state and lays
 * out a collapsing toolbar scaffold, an error snackbar and an animated feedback panel. Each
 * callback handed to those children is a reference to a private method that sends exactly one
 * SupportTicketingChatEvent to presenterHandler. The presenter therefore owns every state change,
 * and the screen only redraws from its state flow. The class returns itself as its
 * ComposeViewConstructor, and its attach and detach hooks are empty.
 */
package app.core

import core.WindowPreferencesApplier
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Provider
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Forwards every user action to presenterHandler as a SupportTicketingChatEvent and renders whatever state it
 * exposes.
 */
class DocumentUploadScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<SupportTicketingChatUiState, SupportTicketingChatEvent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : SupportTicketingChatPresenter.View2,
    ComposeViewConstructor{

    @Composable
    override fun View() {
        setChatStatusBarColor(windowPreferencesApplier)
        BalyTheme {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
            // The State object itself, not its value, is passed to the children.
            val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
            val scaffoldState = rememberCollapsingToolbarScaffoldState()
            // Keying remember on presenterHandler keeps the same function reference across
            // recompositions, so children get stable callbacks until the presenter instance
            // changes.
            val onSupportPhoneClick = remember(presenterHandler) { ::supportPhoneClickListeners }
            // pushScreen sends OnFeedbackClosed and popScreen sends OnBackClicked; neither does
            // any navigation itself.
            val onFeedbackClose = remember(presenterHandler) { ::pushScreen }
            val onBackClick = remember(presenterHandler) { ::popScreen }
            val onErrorDismiss = remember(presenterHandler) { ::dismissError }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
            ) {
                // weight(1f) gives the scaffold the height left over after the unweighted snackbar
                // and feedback panel are measured. ExitUntilCollapsed shrinks the toolbar as the
                // body scrolls.
                CollapsingToolbarScaffold(
                    modifier = Modifier
                        .background(MaterialTheme.colors.background)
                        .fillMaxWidth()
                        .weight(1f),
                    state = scaffoldState,
                    scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                    toolbar = { ToolbarContent(scaffoldState, onBackClick, uiState) },
                ) {
                    ToolbarOverlayContent(uiState)
                }
                // Reading uiState.value here makes View recompose on every state change.
                showErrorSnackbar(uiState.value, onErrorDismiss)

                // The feedback panel is shown while feedbackStatus is non-null and fades in and
                // out.
                AnimatedVisibility(visible = uiState.value.feedbackStatus != null, enter = fadeIn(), exit = fadeOut()) {
                    FeedbackContent(onSupportPhoneClick, onFeedbackClose, uiState)
                }
            }
        }
    }

    private fun supportPhoneClickListeners() {
        presenterHandler.handleEvent(SupportTicketingChatEvent.OnSupportPhoneClicked)
    }

    private fun pushScreen() {
        presenterHandler.handleEvent(SupportTicketingChatEvent.OnFeedbackClosed)
    }

    private fun popScreen() {
        presenterHandler.handleEvent(SupportTicketingChatEvent.OnBackClicked)
    }

    private fun dismissError() {
        presenterHandler.handleEvent(SupportTicketingChatEvent.OnErrorDismissed)
    }

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {
    }

    override fun onDetach() {
    }
}

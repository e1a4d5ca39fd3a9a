/*
 * Compose view for the message detail screen, backed by a presenter handler. It renders
 * MessageDetailScreen from the presenter's UI state and sends each user action to the presenter as
 * a MessageDetailEvent. A navigator container is stacked over the screen in the same Box, so
 * navigated content can appear on top. The class returns itself as its own ComposeViewConstructor.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class MessageDetailView(
    private val presenterHandler: PresenterHandler<MessageDetailUiState, MessageDetailEvent>,
    override val navigatorContainer: NavigatorContainer
) : MessageDetailInteractor.MessageDetailComponent,
    ComposeViewConstructor {

    @Composable
    override fun View() {
        // Keyed on presenterHandler so each lambda keeps its identity across recompositions and is
        // rebuilt only when the handler changes.
        val onBackClick = remember(presenterHandler) { { presenterHandler.handleEvent(MessageDetailEvent.NavigateBack) } }
        val onImageClick = remember(presenterHandler) { { presenterHandler.handleEvent(MessageDetailEvent.ImageClicked) } }
        val onRetry = remember(presenterHandler) { { presenterHandler.handleEvent(MessageDetailEvent.Reload) } }
        val onReadMessage = remember(presenterHandler) { { presenterHandler.handleEvent(MessageDetailEvent.LinkClicked) } }
        BalyTheme {
            Box(modifier = Modifier.fillMaxSize()) {
                // The screen gets a State rather than a plain value, and collection pauses and
                // resumes with the host lifecycle.
                MessageDetailScreen(
                    uiState = presenterHandler.uiState.collectAsStateWithLifecycle(),
                    onBackButtonClick = onBackClick,
                    onMessageImageClick = onImageClick,
                    onRetry = onRetry,
                    onReadMessage = onReadMessage
                )
                // Declared after the screen inside the Box, so whatever the navigator shows in
                // this container draws above the screen, aligned to the top center.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = MESSAGE_FULL_SCREEN_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopCenter,
                )
            }
        }
    }

    companion object {
        /**
         * Tag passed as containerTag to the container in View.
         */
        const val MESSAGE_FULL_SCREEN_CONTAINER = "MESSAGE_FULL_SCREEN_CONTAINER"
    }

    override fun onAttach() {

    }

    override fun onDetach() {

    }

    override val composeViewConstructor: ComposeViewConstructor
        get() = this
}

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class MessageDetailView(
    private val presenterHandler: PresenterHandler<MessageDetailUiState, MapEvent>,
    override val navigatorContainer: NavigatorContainer
) : MessageDetailComponent,
    ComposeViewConstructor {

    @Composable
    override fun View() {
        // Keyed on presenterHandler so each lambda keeps its identity across recompositions and is
        // rebuilt only when the handler changes. All four handlers currently submit
        // CloseContainer.
        val onBackClick = remember(presenterHandler) { { presenterHandler.submitNewEvent(MapEvent.CloseContainer) } }
        val onDismiss = remember(presenterHandler) { { presenterHandler.submitNewEvent(MapEvent.CloseContainer) } }
        val onDeleteClick = remember(presenterHandler) { { presenterHandler.submitNewEvent(MapEvent.CloseContainer) } }
        val onEditClick = remember(presenterHandler) { { presenterHandler.submitNewEvent(MapEvent.CloseContainer) } }
        BalyTheme {
            Box(modifier = Modifier.fillMaxSize()) {
                MessageDetailScreen(
                    state = presenterHandler.uiState.collectAsStateWithLifecycle(),
                    onBackClick = onBackClick,
                    onDismiss = onDismiss,
                    onDeleteClick= onDeleteClick,
                    onEditClick = onEditClick
                )
                // Placed after the screen inside the Box, so it draws on top and fills the whole
                // screen.
                Container(
                    navigatorContainer = navigatorContainer,
                    tag = MESSAGE_FULL_SCREEN_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopCenter,
                    wholeScreen = true,
                )
            }
        }
    }

    companion object {
        /**
         * Tag under which navigatorContainer finds this full-screen slot.
         */
        const val MESSAGE_FULL_SCREEN_CONTAINER = "MESSAGE_FULL_SCREEN_CONTAINER"
    }

    override fun onAttach() {

    }

    override fun onDetach() {

    }

    /**
     * The view acts as its own constructor.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this
}

/*
 * Compose view that renders the support message screen from presenterHandler.uiState and sends
 * each button press to the handler as a StateObserver event. It also serves as its own
 * ComposeViewConstructor.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/** View of the support message unit: SupportMessageScreen over the interactor's state; clicks go back as StateObserver. */
class SupportMessagePresenterImpl(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<SupportMessageUiState, StateObserver>,
) : SupportMessageInteractor.SupportMessageView, ComposeViewConstructor {

    /**
     * Returns this object, which implements ComposeViewConstructor itself.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the state only updates while the screen is started.
        val state by presenterHandler.uiState.collectAsStateWithLifecycle()
        // The callbacks are remembered per handler, so each lambda keeps its identity across
        // recompositions. A new handler creates new lambdas.
        val onBack = remember(presenterHandler) { { presenterHandler.handleEvent(StateObserver.Back) } }
        val onChat = remember(presenterHandler) { { presenterHandler.handleEvent(StateObserver.Chat) } }
        val onCall = remember(presenterHandler) { { presenterHandler.handleEvent(StateObserver.CallCenter) } }
        SupportMessageScreen(uiState = state, onBackButtonClick = onBack, onChatClick = onChat, onCallClick = onCall)
    }

    override fun onAttach() = Unit

    override fun onDetach() = Unit
}

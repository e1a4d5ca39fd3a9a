/*
 * Collects the handler's uiState with lifecycle awareness and passes it, together with three
 * remembered callbacks and the navigator container, to BanningScreen; the class serves as its own
 * view constructor.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * View of the banning unit: draws BanningScreen from the presenter's state and hands its clicks
 * back as ActionEvent. The support chat child goes into this view's container.
 */
class BanningViewContract(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<BanningUiState, ActionEvent>,
) : BanningPresenter.View2, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, so
        // while in the background the screen keeps the last state it received.
        val state by presenterHandler.uiState.collectAsStateWithLifecycle()
        // The callbacks are remembered per handler, so recompositions reuse the same lambdas and
        // BanningScreen gets stable parameters until the handler changes.
        val onCancel = remember(presenterHandler) { { presenterHandler.handleEvent(ActionEvent.CloseClicked) } }
        val onConfirm = remember(presenterHandler) { { presenterHandler.handleEvent(ActionEvent.ConfirmButtonClicked) } }
        val onTimerDone = remember(presenterHandler) { { presenterHandler.handleEvent(ActionEvent.BlockingTimerCompleted) } }
        BanningScreen(
            banningRecordItem = state.banningRecordItem,
            cancelButtonClick = onCancel,
            confirmButtonClick = onConfirm,
            uiState = state,
            cancelTimer = onTimerDone,
            navigatorContainer = navigatorContainer,
        )
    }

    override fun onAttach() = Unit

    override fun onDetach() = Unit
}

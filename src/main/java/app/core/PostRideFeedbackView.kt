package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Compose view of the post-ride feedback unit: shows the ride's income summary and sends the close
 * click to the interactor.
 */
class PostRideFeedbackView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<PostRideFeedbackUiState, PostRideRatingEvent>,
) : PostRideRatingInteractor.Listener, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {}

    override fun onDetach() {}

    @Composable
    override fun View() {
        BalyTheme {
            val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
            val onClose = remember(presenterHandler) { { presenterHandler.handleEvent(PostRideRatingEvent.CloseButtonClick) } }
            PostRideFeedbackScreen(uiState.value, onClose)
        }
    }
}

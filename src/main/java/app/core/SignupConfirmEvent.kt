package app.core

/** What the sign-up confirm screen sends its presenter (NavigationEventEmitter routes them). */
sealed class SignupConfirmEvent {
    object NavigationButtonClick : SignupConfirmEvent()
    object SubmitClick : SignupConfirmEvent()
}

/**
 * Shows the collected sign-up answers again on the confirm page: the repository's map, with the
 * submit button idle.
 */
class ResetPage(private val presenter: SignupConfirmPresenter) : (SignupConfirmUiState) -> SignupConfirmUiState {
    override fun invoke(state: SignupConfirmUiState): SignupConfirmUiState =
        state.copy(signupMap = HashMap(presenter.dataProvider.signupRepository.signupMap), snappButtonLoading = false)
}

package app.core

/**
 * Click handler of the sign-up confirm view: kind 0 (the page's submit button) sends SubmitClick,
 * kind 1 (the toolbar's navigation icon) sends NavigationButtonClick.
 */
class SignupConfirmAction(
    private val presenterHandler: StatefulPresenter<SignupConfirmUiState, SignupConfirmEvent>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        presenterHandler.handleEvent(
            if (kind == 0) SignupConfirmEvent.SubmitClick else SignupConfirmEvent.NavigationButtonClick
        )
    }
}

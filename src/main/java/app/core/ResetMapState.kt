package app.core

/**
 * Clears the submit-card error message and loading flag.
 */
object ResetMapState : Function1<DebitCardUiState, DebitCardUiState> {

    override fun invoke(
        it: DebitCardUiState
    ): DebitCardUiState {
        // copy keeps every other field. The error is cleared to an empty string rather than null.
        return it.copy(errorSubmitCardMessage = "", loadingSubmitCard = false)
    }
}

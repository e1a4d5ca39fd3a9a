package app.core

/** Shows the confirmation asked for when more cash is collected than the fare needs. */
object ShowConfirmDialog : (CashAdjustmentUiState) -> CashAdjustmentUiState {
    override fun invoke(uiState: CashAdjustmentUiState): CashAdjustmentUiState =
        uiState.copy(confirmDialogState = ConfirmDialog)
}

/** Sets whether the confirm button shows its progress; every other field is kept. */
class ConfirmButtonProgressUpdate(private val loading: Boolean) : (CashAdjustmentUiState) -> CashAdjustmentUiState {
    override fun invoke(uiState: CashAdjustmentUiState): CashAdjustmentUiState =
        uiState.copy(loadingCashAdjustmentConfirmButton = loading)
}

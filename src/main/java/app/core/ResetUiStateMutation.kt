/*
 * Stateless mutation that stops the confirm button's loading and resets the confirm dialog to
 * EmptyAction, keeping other fields.
 */
package app.core

internal object ResetUiStateMutation :
    (app.core.CashAdjustmentUiState) -> app.core.CashAdjustmentUiState {
    override fun invoke(uiState: app.core.CashAdjustmentUiState): app.core.CashAdjustmentUiState {
        return uiState.copy(
            loadingCashAdjustmentConfirmButton = false,
            confirmDialogState = EmptyAction,
        )
    }
}

/*
 * Clears the collected-cash error text from a cash adjustment state, leaving other fields
 * unchanged.
 */
package app.core

internal object ClearUiStateMapper : (CashAdjustmentUiState) -> CashAdjustmentUiState {
    override fun invoke(uiState: CashAdjustmentUiState): CashAdjustmentUiState {
        return uiState.copy(cashAdjustmentCollectedErrorText = null)
    }
}

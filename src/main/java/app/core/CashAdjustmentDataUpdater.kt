/*
 * Function object that returns a copy of the UI state with cashAdjustmentData replaced.
 */
package app.core

class CashAdjustmentDataUpdater(private val newValue: CashAdjustmentData) : (CashAdjustmentUiState) -> CashAdjustmentUiState {
    override fun invoke(it: CashAdjustmentUiState) = it.copy(cashAdjustmentData = newValue)
}

/*
 * Returns a copy of the UI state with the collected-cash error text set to the minimum-passed
 * error string, or null when resourceProvider is null.
 */
package app.core

import app.galdeto.cashadjustment.R

internal class CollectedCashMinimumErrorMapper(private val viewModel: CashAdjustmentInteractor) : (CashAdjustmentUiState) -> CashAdjustmentUiState {
    override fun invoke(uiState: CashAdjustmentUiState): CashAdjustmentUiState {
        return uiState.copy(
            cashAdjustmentCollectedErrorText = viewModel.resourceProvider?.loadString(R.string.collected_cash_minimum_passed_error)
        )
    }
}

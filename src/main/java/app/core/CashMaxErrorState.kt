/*
 * Returns a copy of the cash adjustment UI state whose collected-cash error text is the
 * maximum-exceeded message, or null when the interactor has no resource provider.
 */
package app.core

import app.galdeto.cashadjustment.R

class CashMaxErrorState(val viewModel: CashAdjustmentInteractor) :
    Function1<CashAdjustmentUiState, CashAdjustmentUiState> {
    override fun invoke(uiState: CashAdjustmentUiState): CashAdjustmentUiState {
        return uiState.copy(
            cashAdjustmentCollectedErrorText = viewModel.resourceProvider?.loadString(R.string.collected_cash_maximum_passed_error)
        )
    }

}

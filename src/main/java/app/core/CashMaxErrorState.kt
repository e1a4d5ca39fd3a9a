package app.core

import app.galdeto.cashadjustment.R

class CashMaxErrorState(val viewModel: CashAdjustmentInteractor) :
    Function1<CashCollectionState, CashCollectionState> {
    override fun invoke(uiState: CashCollectionState): CashCollectionState {
        // If resourceProvider is null, collectedErrorText becomes null.
        return uiState.copy(
            collectedErrorText = viewModel.resourceProvider?.loadString(R.string.collected_cash_maximum_passed_error)
        )
    }

}

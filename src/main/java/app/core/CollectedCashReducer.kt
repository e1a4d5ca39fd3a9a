/*
 * State reducer: each call returns a copy of the UI state with only the collected-cash field
 * replaced.
 */
package app.core

import kotlin.jvm.internal.Lambda

class CollectedCashReducer(private val interactor: CashAdjustmentInteractor) :
    Lambda<CashAdjustmentUiState>(1), (CashAdjustmentUiState) -> CashAdjustmentUiState {
    override fun invoke(uiState: CashAdjustmentUiState): CashAdjustmentUiState {
        return uiState.copy(
            cashAdjustmentCollectedCashValue = interactor.dataProvider.collectedCash
        )
    }
}

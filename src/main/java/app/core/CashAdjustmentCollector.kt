/*
 * Passes a copy of each emitted cash adjustment to the interactor as loaded data, then closes the
 * confirm bottom sheet.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class CashAdjustmentCollector(
    private val interactor: CashAdjustmentInteractor
): FlowCollector<CashAdjustmentData> {
    override suspend fun emit(value: CashAdjustmentData) {
        val data = value.copy()
        interactor.handleStateLoadData(data = data)
        interactor.handleStateCloseConfirmBottomSheet()
    }

}

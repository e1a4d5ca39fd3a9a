/*
 * Emits the data provider's collected cash as a CollectedCash state on the interactor's actions
 * flow each time it is invoked.
 */
package app.core

class ConfirmCashAdjustmentEmitter(
    private val cashAdjustmentInteractor: CashAdjustmentInteractor,
) {

    suspend operator fun invoke() {
        cashAdjustmentInteractor.actions.emit(
            CashState.CollectedCash(cashAdjustmentInteractor.dataProvider.getCollectedCash()),
        )
    }
}

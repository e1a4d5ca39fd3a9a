/*
 * Emits the data provider's collected cash as a CollectedCash state on the interactor's actions.
 */
package app.core

suspend fun CashAdjustmentInteractor.handleConfirmationLoadingStateAndConfirmAction() {
    actions.emit(CashState.CollectedCash(dataProvider.getCollectedCash()))
}

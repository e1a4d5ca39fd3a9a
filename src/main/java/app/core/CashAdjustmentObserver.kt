package app.core

/*
Collects the interactor's cash adjustment data and never returns
 */
suspend fun CashAdjustmentObserver(
    interactor: CashAdjustmentInteractor,
) = interactor.cashAdjustmentData.collect(
    CashAdjustmentCollector(interactor)
)

/*
 * Emits NAVIGATION_BACK on the interactor's carInfoActions flow, suspending until the emit
 * returns.
 */
package app.core

import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions

class CarInfoBackClickEmitter(
    private val interactor: CarInfoInteractor
) {
    suspend fun handleBackButtonClick() {
        interactor.carInfoActions.emit(CarInfoActions.NAVIGATION_BACK)
    }
}

/*
 * Collects car-info actions and, on back navigation, detaches the car-info unit through the
 * router.
 */
package app.core

import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions
import kotlinx.coroutines.flow.FlowCollector

class CarInfoActionsCollector(private val interactor: SignupInteractor) : FlowCollector<CarInfoActions> {
    override suspend fun emit(value: CarInfoActions) {
        // Any other action is ignored.
        if (value == CarInfoActions.NAVIGATION_BACK)
            (interactor.router as SignupRouter).detachCarInfoUnit()
    }
}

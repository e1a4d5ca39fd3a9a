/*
 * Collector for shift core actions: NAVIGATE_BACK detaches the shift main screen through the
 * interactor's router, and null or any other action is ignored.
 */
package app.core

import cab.snapp.driver.shift.units.core.api.ShiftCoreAction
import kotlinx.coroutines.flow.FlowCollector

class ShiftCoreActionHandler(private val interactor: ShiftCoreInteractor) : FlowCollector<ShiftCoreAction?> {
    override suspend fun emit(value: ShiftCoreAction?) {
        if (value == ShiftCoreAction.NAVIGATE_BACK) {
            interactor.router.detachShiftMain()
        }
    }
}

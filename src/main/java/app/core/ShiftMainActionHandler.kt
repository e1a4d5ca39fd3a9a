/*
 * Reacts to collected shift-main actions: NAVIGATE_BACK detaches shift main through the
 * interactor's router, and all other actions are ignored.
 */
package app.core

import cab.snapp.driver.shift.units.main.api.ShiftMainAction
import kotlinx.coroutines.flow.FlowCollector

internal class ShiftMainActionHandler(
    private val interactor: ShiftCoreInteractor
) : FlowCollector<ShiftMainAction> {

    override suspend fun emit(action: ShiftMainAction) {
        if (action == ShiftMainAction.NAVIGATE_BACK) {
            interactor.router.detachShiftMain()
        }
    }
}

/*
 * Maps each ShiftAlertState to a ShiftCoreInteractor action: alert messages go to handleErrorCode,
 * Dismissed attaches the shift main screen and Hidden detaches it.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class DashboardToShiftCoreEventCollector(private val interactor: ShiftCoreInteractor) : FlowCollector<ShiftAlertState> {
    override suspend fun emit(value: ShiftAlertState) {
        when (value) {
            is ShiftAlertState.ShowShiftAlertMessage -> interactor.handleErrorCode(value.statusCode, value.message)
            is ShiftAlertState.Dismissed -> interactor.router.attachShiftMain()
            ShiftAlertState.Hidden -> interactor.router.detachShiftMain()
        }
    }
}

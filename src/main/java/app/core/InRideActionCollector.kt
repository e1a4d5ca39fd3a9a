/*
 * Maps in-ride actions to interactor calls, each launched as a new coroutine on the interactor's
 * scope so the collecting flow is not held up by the work.
 */
package app.core

import cab.snapp.driver.ride.units.inride.api.InRideActions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InRideActionCollector(private val interactor: OnlineInteractor) : FlowCollector<InRideActions> {
    override suspend fun emit(value: InRideActions) {
        interactor.interactorScope.launch {
            when (value) {
                // The two advance actions differ only in the flag: ADVANCE_STATE passes false,
                // ADVANCE_STATE_SKIP_WARNING passes true.
                InRideActions.ADVANCE_STATE -> interactor.advanceState(false)
                InRideActions.ADVANCE_STATE_SKIP_WARNING -> interactor.advanceState(true)
                // Cancel is handled by refreshing the active rides.
                InRideActions.CANCEL -> {
                    interactor.refreshActiveRides()
                }
            }
        }
    }
}

/*
 * Clears the interactor's next ride when a CANCEL action arrives and ignores every other next-ride
 * action.
 */
package app.core

import cab.snapp.driver.ride.units.nextride.api.NextRideActions
import kotlinx.coroutines.flow.FlowCollector

class NextRideActionCollector(private val interactor: OnlineInteractor) : FlowCollector<NextRideActions> {
    override suspend fun emit(value: NextRideActions) {
        if (value == NextRideActions.CANCEL)
            interactor.clearNextRide()
    }
}

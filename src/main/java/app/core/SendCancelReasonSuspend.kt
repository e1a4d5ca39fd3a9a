/*
 * Suspends while emitting the CANCEL action to the presenter's nextRideActions.
 */
package app.core

import cab.snapp.driver.ride.units.nextride.api.NextRideActions

public suspend fun NextRidePresenter.sendCancelReasonSuspend() {
    nextRideActions.emit(NextRideActions.CANCEL)
}

package app.core

import cab.snapp.driver.ride.units.nextride.api.NextRideActions

// Cancels the next ride on the server, then updates local state and reports the optional reason.
internal suspend fun NextRideInteractor.cancelNextRide(cancelReason: Int?) {
    // If the server call throws, nothing below runs: state stays and no event is sent.
    dataProvider.cancelNextRide()
    sendEvent(AnalyticsEvent("cancel_ride_by_driver"))
    state.update {
        it.copy(nextRideState = null)
    }
    nextRideActions.emit(NextRideActions.CANCEL)
    cancelReason?.let { reason ->
        sendCancelReason(reason)
    }
}

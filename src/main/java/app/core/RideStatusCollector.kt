package app.core

import kotlinx.coroutines.launch

/**
 * Internal suspend job: react to a ride-status snapshot by advancing the ride state (chat
 * state, accepted / arrived-at-pickup / picked-up / arrived-at-drop / delivered) and
 * replaying the last known location to the presenter.
 */
internal suspend fun InRideInteractor.collectRideStatus(rideStatus: RideStatusEntity) {
    // Only the first true flag is handled, in this order. With none set, the state stays but the
    // refresh below still runs.
    when {
        rideStatus.isAccepted -> {
            dataProvider.updateRideStateForChat()
            handleEventStatusAccepted()
        }
        rideStatus.arrivedAtPickUp -> {
            dataProvider.updateRideStateForChat()
            handleEventArriveAtPickUp()
        }
        rideStatus.pickedUp -> {
            dataProvider.updateRideStateForChat()
            handleEventPickedUp()
        }
        rideStatus.arriveAtDropOff -> {
            dataProvider.updateRideStateForChat()
            handleEventArrivedAtDropOff()
        }
        rideStatus.deliveredToDropOff -> {
            dataProvider.updateRideStateForChat()
            handleEventDeliveredToDropOff()
        }
        else -> {}
    }
    updateCurrentTerminal()
    processOnlyPresenter(InRideAction.RideStateRefreshed)
    // Replays the stored last location so the presenter gets the driver position again after the
    // refresh. Skipped until both coordinates are known.
    if (lastLatitude != null && lastLongitude != null) {
        interactorScope.launch {
            processOnlyPresenter(
                InRideAction.LocationChanged(
                    driverLatitude = lastLatitude!!,
                    driverLongitude = lastLongitude!!,
                    bearing = cameraZoom
                )
            )
        }
    }
}

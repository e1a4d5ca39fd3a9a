/*
 * Handles a box ride cancellation: notifies if inactive, emits the event, returns to online, then
 * detaches the ride views.
 */
package app.core

internal suspend fun OnlineInteractor.cancelBoxRideByEvent() {
    if (!isActive) showCancelRideNotification()
    inRideRelatedEvents.emit(Pair("BOX_CANCEL_RIDE", null))
    handleStateShowRideCancelledToast()
    playCancelSound()
    dataProvider.setStateToOnline(1001)
    router.detachPostRide()
    detachInRide()
}

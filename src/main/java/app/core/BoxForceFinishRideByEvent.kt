package app.core

/**
 * Emits the box force-finish event and cleans up after the finished ride.
 */
suspend fun OnlineInteractor.boxForceFinishRideByEvent() {
    // Notification is posted only when isActive() is false; the event is emitted in both cases.
    if (!isActive) showForceFinishRideNotification()
    inRideRelatedEvents.emit(Pair("BOX_FORCE_FINISH_RIDE", null))
    handleStateShowRideForceFinishedToast()
    router.detachPostRide()
    detachInRide()
    handleAvailabilityAfterRide()
    refreshActiveRides()
}

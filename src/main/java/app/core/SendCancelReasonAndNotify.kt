/*
 * Sends the cancel reason, then reports a custom cancellation analytics event.
 */
package app.core

suspend fun sendCancelReasonAndNotify(interactor: InRideInteractor, reason: Int) {
    interactor.dataProvider.sendCancelReason(reason)
    interactor.sendEvent(
        AnalyticsEvent.Custom("cancellation")
    )
}

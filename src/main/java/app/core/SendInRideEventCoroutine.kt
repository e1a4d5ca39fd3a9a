/*
 * Suspends until the interactor's collector accepts the in-ride event.
 */
package app.core


suspend fun sendInRideEvent(inRideInteractor: InRideInteractor, event: InRideEvent) =
    inRideInteractor.inRideEventsFlowCollector.emit(event)

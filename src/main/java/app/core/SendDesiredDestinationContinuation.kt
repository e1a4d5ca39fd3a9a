/*
 * Suspends until the event is emitted into the dashboard interactor's desiredDestinationEvent.
 */
package app.core

suspend fun DashboardInteractor.sendDesireDestinationActions(event: DesiredDestinationEvent) {
    desiredDestinationEvent.emit(event)
}

package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem

/**
 * The "review fare" coroutine: ask the data layer to review the supplied [items], then update the
 * state and send the "farereview" event.
 */
suspend fun reviewFareJob(dataProvider: RideDataProvider, items: List<FareReviewItem>, interactor: InRideInteractor) {
    dataProvider.reviewFare(items)
    // Reached only if reviewFare returns. If it throws, neither the update nor the event happens.
    interactor.state.update(InRideStateAction(22))
    interactor.sendEvent(AnalyticsEvent("farereview"))
}

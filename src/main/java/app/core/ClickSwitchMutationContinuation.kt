package app.core

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions

// Tells the ride feedback flow that the driver should go offline.
internal suspend fun clickSwitchMutationContinuation(interactor: PostRideRatingInteractor) {
    // Suspends, so it must be called from a coroutine.
    interactor.rideFeedbackActions.emit(PostRideFeedbackActions.SHOULD_OFFLINE)
}

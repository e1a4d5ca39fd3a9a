package app.core

import cab.snapp.driver.ride.units.postRideFeedback.PostRideFeedbackInteractor

suspend fun handleUpdateRatingReason(
    postRideFeedbackInteractor: PostRideFeedbackInteractor,
    score: Float,
) {
    // Suspends the caller while the score is emitted as a PostRideRatingAction.
    postRideFeedbackInteractor.postRideToRatingAction.emit(PostRideRatingAction(score))
}

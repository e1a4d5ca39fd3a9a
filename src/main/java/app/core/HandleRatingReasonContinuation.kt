package app.core


suspend fun handleUpdateRatingReason(
    postRideFeedbackInteractor: PostRideRatingInteractor,
    score: Float,
) {
    // Suspends the caller while the score is emitted as a PostRideToRatingAction.
    postRideFeedbackInteractor.postRideToRatingAction.emit(PostRideToRatingAction(score))
}

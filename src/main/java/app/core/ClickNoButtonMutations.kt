/*
 * Records a dislike, then signals that post-ride feedback is finished, in that order.
 */
package app.core

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions

suspend fun PostRideRatingInteractor.clickNoButtonMutations() {
    rideFeedbackActions.emit(PostRideFeedbackActions.DISLIKE)
    rideFeedbackActions.emit(PostRideFeedbackActions.FINISHED)
}

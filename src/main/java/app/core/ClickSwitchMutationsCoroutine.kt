/*
 * Emits SHOULD_ONLINE on the interactor's rideFeedbackActions, suspending until the emit returns.
 */
package app.core

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions

internal suspend fun PostRideRatingInteractor.clickSwitchMutations() {
    rideFeedbackActions.emit(PostRideFeedbackActions.SHOULD_ONLINE)
}

/*
 * Emits LIKE and then FINISHED on the interactor's rideFeedbackActions, suspending on each emit in
 * that order.
 */
package app.core

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions

public class ClickYesButtonMutation constructor(private val interactor: PostRideRatingInteractor) {

    public suspend operator fun invoke() {
        interactor.rideFeedbackActions.emit(PostRideFeedbackActions.LIKE)
        interactor.rideFeedbackActions.emit(PostRideFeedbackActions.FINISHED)
    }
}

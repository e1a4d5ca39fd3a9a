/*
 * Suspend function object that, when run in a coroutine scope, emits FINISHED on the interactor's
 * ride feedback actions.
 */
package app.core

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions
import kotlinx.coroutines.CoroutineScope

class ClickCloseButtonMutations(
        private val interactor: PostRideRatingInteractor,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            interactor.rideFeedbackActions.emit(PostRideFeedbackActions.FINISHED)
        }
    }

/*
 * Handles post-ride dismissals by the step that was dismissed, and in both cases then emits
 * FINISHED on postRideFeedbackActions.
 */
package app.core

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions
import cab.snapp.driver.ride.units.postride.api.PostRideActions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PostRideActionCollector(private val interactor: OnlineInteractor) : FlowCollector<PostRideActions> {
    override suspend fun emit(value: PostRideActions) {
        when (value) {
            is PostRideActions.Dismiss -> {
                when (value.state) {
                    PostRideActions.Dismiss.State.FeedBack -> {
                        // Feedback value 2 is sent in a separate coroutine whose empty handler
                        // discards any failure, and FINISHED is emitted without waiting for it.
                        interactor.interactorScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                            (interactor.dataProvider as OnlineDataProvider).sendFeedback(2)
                        }
                        interactor.postRideFeedbackActions.emit(PostRideFeedbackActions.FINISHED)
                    }
                    PostRideActions.Dismiss.State.RideRating -> {
                        // sendZeroRate is called before FINISHED is emitted, unlike the feedback
                        // branch, which launches its call.
                        interactor.sendZeroRate()
                        interactor.postRideFeedbackActions.emit(PostRideFeedbackActions.FINISHED)
                    }
                }
            }
        }
    }
}

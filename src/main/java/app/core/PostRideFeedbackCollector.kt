/*
 * Applies post-ride feedback actions in a coroutine on the interactor's scope: like and dislike
 * send feedback 1 and 0, the two SHOULD actions set the pending flag, and FINISHED goes to the
 * interactor.
 */
package app.core

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PostRideFeedbackCollector(private val interactor: OnlineInteractor) : FlowCollector<PostRideFeedbackActions?> {
    override suspend fun emit(value: PostRideFeedbackActions?) {
        // Null values return before launching, so no coroutine is started for them.
        if (value == null) return
        // The empty handler swallows any failure raised inside the block, including from
        // sendFeedback.
        interactor.interactorScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            when (value) {
                PostRideFeedbackActions.LIKE -> interactor.dataProvider.sendFeedback(1)
                PostRideFeedbackActions.DISLIKE -> interactor.dataProvider.sendFeedback(0)
                // SHOULD_ONLINE clears postRideFeedbackPending and SHOULD_OFFLINE sets it to true.
                PostRideFeedbackActions.SHOULD_ONLINE -> interactor.postRideFeedbackPending = false
                PostRideFeedbackActions.SHOULD_OFFLINE -> interactor.postRideFeedbackPending = true
                PostRideFeedbackActions.FINISHED -> interactor.handleFinishedPostRideFeedback()
            }
        }
    }
}

/*
 * Fetches the cancel reasons and stores either the mapped reasons or HiddenCancelReasons in the
 * interactor's state.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class CancelEventFetcher(private val interactor: NextRideInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cancelReasonResult = interactor.dataProvider.fetchCancelReasons()

        if (cancelReasonResult != null) {
            interactor.state.update(CancelRideReasonsMapper(cancelReasonResult))
        } else {
            // A null fetch result gives HiddenCancelReasons instead.
            interactor.state.update(StateReducer.HiddenCancelReasons)
        }
    }
}

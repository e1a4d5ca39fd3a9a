/*
 * Fetches cancel reasons, stores the mapped result in the interactor state, or calls the failure
 * handler when the fetch returns null.
 */
package app.core

class CancelReasonsLoader(private val interactor: InRideInteractor) {

    suspend fun loaCancelReason() {
        val nonNullRide = interactor.dataProvider.fetchCancelReasons()
        nonNullRide?.run {
            interactor.state.update(cancelRideReasonsMapper())
        } ?: run {
            interactor.handleStateFetchFailureCancelReason()
        }
    }
}

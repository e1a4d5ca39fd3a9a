/*
 * Passes every ride-rating action unchanged to the interactor's handleRideRatingActions, without
 * filtering or launching a coroutine.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RideRatingActionCollector(private val interactor: OnlineInteractor) : FlowCollector<RideRatingActions> {
    override suspend fun emit(value: RideRatingActions) {
        interactor.handleRideRatingActions(value)
    }
}

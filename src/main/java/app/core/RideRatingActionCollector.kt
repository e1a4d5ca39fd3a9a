package app.core

import kotlinx.coroutines.flow.FlowCollector

class RideRatingActionCollector(private val interactor: OnlineInteractor) : FlowCollector<SealedComponent> {
    override suspend fun emit(value: SealedComponent) {
        // Every component is passed on unfiltered to the interactor.
        interactor.handleRideRatingActions(value)
    }
}

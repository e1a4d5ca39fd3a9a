package app.core

import kotlinx.coroutines.flow.FlowCollector

class NextRideAcceptedCollector(private val interactor: InRideInteractor) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Only this exact string removes the call button; null and any other value are ignored.
        if (value == "next_ride_accepted") {
            interactor.handleStateOnRemoveCallButton()
        }
    }
}

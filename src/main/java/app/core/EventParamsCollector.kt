/*
 * Forwards each emitted key/value pair to the interactor's UI-event handler, first marking it
 * pending when no presenter is attached.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class EventParamsCollector(private val interactor: InRideInteractor) : FlowCollector<Pair2<String, Any>> {
    override suspend fun emit(value: Pair2<String, Any>) {
        interactor.hasPendingEvent = (interactor.presenter == null)
        interactor.handleUiEvent(value)
    }
}

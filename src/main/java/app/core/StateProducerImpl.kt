/*
 * Holds a screen's state in a MutableStateFlow and its events in a MutableSharedFlow, and passes
 * both flows to a PresenterHandlerImpl. update changes the state atomically. emit and
 * collectEvents each launch a coroutine in the scope that the lambda returns at call time.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StateProducerImpl<State : Any, Event : Any>(initialState: State, private val scope: () -> CoroutineScope) :
    StateProducer<State, Event> {

    /**
     * With no replay or buffer, an event emitted before any collector subscribes is dropped.
     */
    private val events = MutableSharedFlow<Event>()
    private val stateFlow = MutableStateFlow(initialState)
    private val eventsFlow: SharedFlow<Event> = events

    private val presenterHandler = PresenterHandlerImpl<State, Event>(stateFlow, events, scope)

    override fun getPresenterHandler(): PresenterHandler<State, Event> = presenterHandler

    override fun getValue(): State = stateFlow.value

    override fun update(function: State.() -> State) {
        stateFlow.update(function)
    }

    override fun collectEvents(flowCollector: FlowCollector<Event>) {
        scope().launch { eventsFlow.collect(flowCollector) }
    }

    override fun emit(function: State.() -> State) {
        scope().launch {
            // Reads the handler's uiState and then emits, in two steps, unlike the single atomic
            // update above.
            stateFlow.emit(function(presenterHandler.uiState.value))
        }
    }
}

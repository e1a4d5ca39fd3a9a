package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The name Kotlin units use for [StateStore]: the unit's state, its event stream and the presenter
 * handler the view draws from.
 */
typealias StateProducer<State, Event> = StateStore<State, Event>

/**
 * Makes a unit's state store: it starts at initialState and runs its work in the CoroutineScope that
 * scope returns at each use (usually the interactor's presenter scope). scope is typed loosely because
 * the Java thunks passed here implement the raw Function0.
 */
fun <State : Any, Event : Any> StateProducer(initialState: State, scope: () -> Any?): StateProducer<State, Event> =
    StateProducerImpl(initialState) { scope() as CoroutineScope }

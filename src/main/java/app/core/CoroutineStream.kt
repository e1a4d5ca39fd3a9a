package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * A callback that emits [T] stream using given [FlowCollector] and launches it with [CoroutineScope].
 */
data class CoroutineStream<T : Any>(private val flowCollector: FlowCollector<T>, private val scope: CoroutineScope) : DataListener<T> {
    override fun onData(data: T) {
        // Every call launches its own coroutine, so the order of emissions between calls depends
        // on the scope's dispatcher.
        scope.launch { flowCollector.emit(data) }
    }
}

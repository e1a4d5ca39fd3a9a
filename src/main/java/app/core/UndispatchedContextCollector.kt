/*
 * Wraps a flow collector so that each emitted value is passed on inside a given coroutine context
 * through withContextUndispatched.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * The thread context elements and the emitting lambda are both built once here and reused by
     * every emit call.
     */
    private val threadContext = context.threadContextElements()
    private val emitter: suspend (value: T) -> Unit = { v -> collector.emit(v) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContext, emitter)
    }
}

/*
 * Converts flows into channel flows and runs blocks in a new coroutine context without
 * dispatching. withContextUndispatched installs the new thread context, starts the block in the
 * caller's frame, and restores the old context once the block returns, throws or first suspends.
 * Collectors get the emit context through wrapping.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Sending and no-op collectors are used as they are; any other collector is wrapped
private fun <T> FlowCollector<T>.withUndispatchedContextCollector(emitContext: CoroutineContext): FlowCollector<T> =
    when (this) {
        is SendingCollector<*>, is NopCollector -> this
        else -> UndispatchedContextCollector(this, emitContext)
    }

internal fun <T> Flow<T>.asChannelFlow(): ChannelFlow<T> {
    // A flow that already is a ChannelFlow is returned as is; any other flow is wrapped.
    return (this as? ChannelFlow<T>) ?: ChannelFlowOperatorImpl(this)
}

internal suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(newContext),
    block: suspend (V) -> T
): T =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldValue = updateThreadContext(newContext, countOrElement)
        try {
            block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, newContext))
        } finally {
            // Runs even when the block suspends, so the old context comes back at the first
            // suspension.
            restoreThreadContext(newContext, oldValue)
        }
    }

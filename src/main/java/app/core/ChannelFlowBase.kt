/*
 * Base for flow operators that read an upstream flow and produce values through the abstract
 * collectFlow, built on the coroutines library's internal ChannelFlow. When no channel was
 * requested, collect runs collectFlow straight in the caller's coroutine, or switches context
 * without dispatching when only non-interceptor elements differ. Otherwise it falls back to the
 * channel path, where collectTo hands collectFlow a collector that sends into the producer scope.
 */
package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.flow.internal.withUndispatchedContextCollector
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowBase<S, T>(
    @JvmField
    protected val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : kotlinx.coroutines.flow.internal.ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // Collects upstream in the new context without dispatching, keeping the original context for emissions
    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // Wrapping the collector first makes emissions go back to the caller's context while
        // upstream runs in newContext.
        val originalContextCollector = collector.withUndispatchedContextCollector(currentCoroutineContext())
        return withContextUndispatched(newContext, originalContextCollector, block = { collectFlow(it) })
    }

    override suspend fun collectTo(scope: ProducerScope<T>) =
        collectFlow(SendingCollector(scope))

    protected abstract suspend fun collectFlow(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // OPTIONAL_CHANNEL means no buffer was asked for, so a channel can be skipped when the
        // contexts allow it.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = currentCoroutineContext()
            val newContext = collectContext.newCoroutineContext(context)
            if (newContext == collectContext) {
                collectFlow(collector)
            } else if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                collectWithContextUndispatched(collector, newContext)
            } else {
                // A different dispatcher needs a real channel between the producing and collecting
                // coroutines.
                super.collect(collector)
            }
        } else {
            super.collect(collector)
        }
    }

    override fun toString(): String = "$upstream -> ${super.toString()}"
}

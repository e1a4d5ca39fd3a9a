/*
 * Runs a suspending transform on each upstream value and cancels the transform still running for
 * the previous value, so only the newest value's work can run to the end. flowCollect collects the
 * upstream flow inside one coroutine scope, and c builds the same operator again with a new
 * context, capacity and overflow setting.
 */
package app.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ChannelFlowTransformLatest<T, R>(
    @JvmField val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ym<T, R>(flow, context, capacity, onBufferOverflow) {
    override fun c(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): tm<R> = ChannelFlowTransformLatest(transform, a, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        coroutineScope {
            // Holds the job of the transform for the most recent value and is read again on each
            // later emission.
            var previousFlow: Job? = null
            a.collect { value ->
                // Cancel the transform of the previous value and wait for it before starting the next one
                previousFlow?.apply {
                    cancel(ChildCancelledException())
                    // Waiting here for the cancelled job to finish means two transforms never emit
                    // to the collector at the same time.
                    join()
                }
                // UNDISPATCHED starts the transform at once in the collecting coroutine and runs
                // it until its first suspension, before the next upstream value is read.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(collector, value)
                }
            }
        }
    }
}

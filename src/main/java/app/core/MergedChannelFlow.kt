/*
 * Merges several flows by collecting all of them at once into one channel, so items from different
 * sources arrive interleaved as they are emitted. Because it extends ChannelFlow, buffer and
 * context operators rebuild it through create with new settings.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch

@OptIn(InternalCoroutinesApi::class)
class MergedChannelFlow<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    // -2 is the optional channel capacity
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Each source gets its own child coroutine and this returns at once; the producer keeps the
     * channel open until every child finishes.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        // One shared collector sends every value into the channel and suspends under the chosen
        // overflow policy when the buffer is full.
        val collector = SendingCollector(scope)
        flows.forEach {
            scope.launch {
                it.collect(collector)
            }
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        mode: BufferOverflow
    ): ChannelFlow<T> {
        return MergedChannelFlow(flows, context, capacity, mode)
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        return scope.produce(context, capacity, block = { collectTo(this) })
    }
}

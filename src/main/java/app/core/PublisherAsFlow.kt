/*
 * Adapts an Observable3 publisher into a ChannelFlow that pulls values in batches. Collection
 * subscribes a PublisherSubscriber, takes and emits values one by one, and asks for more after
 * every getBufferCapacity values; the subscriber is cancelled when the loop ends or fails. collect
 * runs this loop directly when no other dispatcher is requested, otherwise through produceImpl and
 * a channel. create rebuilds the flow with new settings when operators fuse with it.
 */
package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector

class PublisherAsFlow<T>(
    val publisher: Observable3<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) :
    ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Keeps the same publisher and changes only the context and buffering.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> =
        PublisherAsFlow(publisher, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        collectImpl(scope.coroutineContext, SendingCollector(scope.channel))
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        val currentContext = currentCoroutineContext()
        val collectContext = this.context[ContinuationInterceptor.Key]
        // No interceptor, or the caller's own, means no channel is needed: values go straight to
        // the collector in the calling coroutine.
        if (collectContext == null || collectContext == currentContext[ContinuationInterceptor.Key]) {
            collectImpl(currentContext + this.context, collector)
        } else {
            // A different interceptor is requested, so collection runs in its own scope.
            return collectSlowPath(collector)
        }
    }

    private suspend fun collectSlowPath(collector: FlowCollector<T>) {
        coroutineScope {
            collector.emitAll(produceImpl(this))
        }
    }

    suspend fun collectImpl(
        context: CoroutineContext,
        collector: FlowCollector<T>,
    ) {
        // The subscriber receives the channel settings plus the batch size that the loop below
        // uses.
        val subscriber = PublisherSubscriber<T>(capacity, onBufferOverflow, getBufferCapacity())
        // The collector's context is passed to the publisher before subscribing.
        publisher.injectCoroutineContext(context).subscribe(subscriber)
        try {
            var count = 0L
            while (true) {
                // A null from takeNextOrNull ends the loop as completion.
                val value = subscriber.takeNextOrNull() ?: break
                // Cancellation is checked before every emission.
                currentCoroutineContext().ensureActive()
                collector.emit(value)
                count++
                if (count == getBufferCapacity()) {
                    // With capacity 3, for example, a new request goes out after the third, sixth
                    // and ninth emitted values.
                    subscriber.makeRequest()
                    count = 0L
                }
            }
        } finally {
            // Runs on normal end, on errors and on cancellation alike, so the subscription is
            // always released.
            subscriber.cancel()
        }
    }

    // Number of elements consumed before more are requested from the subscriber.
    fun getBufferCapacity(): Long = when {
        // With dropping overflow the count never reaches this value, so no further request is
        // made.
        onBufferOverflow != BufferOverflow.SUSPEND -> Long.MAX_VALUE
        capacity == Channel.BUFFERED -> {
            Channel.Factory.CHANNEL_DEFAULT_CAPACITY.toLong()
        }
        capacity == 0 -> {
            // Rendezvous capacity requests one value at a time.
            1L
        }
        capacity == Int.MAX_VALUE -> {
            Long.MAX_VALUE
        }
        else -> {
            // Any other capacity must be an explicit positive size, or check throws
            // IllegalStateException.
            check(capacity >= 1)
            capacity.toLong()
        }
    }
}

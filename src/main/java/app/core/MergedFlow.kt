/*
 * Merges the inner flows emitted by flows into one channel-backed flow, running at most
 * concurrency inner collections at once. Each inner flow is collected in its own coroutine in the
 * producer scope and sends its values to the shared channel; create and produceImpl let
 * ChannelFlow re-create it with fused buffer, context and overflow settings.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class MergedFlow<T>(
    private val flows: Flow<Flow<T>>,
    private val concurrency: Int,

    /** see [ChannelFlow.context] */
    context: CoroutineContext = EmptyCoroutineContext,

    /** see [ChannelFlow.capacity] */
    capacity: Int = Channel.OPTIONAL_CHANNEL,

    /** see [ChannelFlow.onBufferOverflow] */
    overflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, overflow) {
  override fun create(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): ChannelFlow<T> =
      MergedFlow(flows, concurrency, context, capacity, overflow)

  override fun additionalToStringProps(): String = "concurrency=$concurrency"

  override suspend fun collectTo(scope: ProducerScope<T>) {
    // Semaphore rejects a permit count below one, so concurrency must be positive.
    val jobSemaphore = Semaphore(concurrency)
    val collector = SendingCollector(scope)
    coroutineContext[Job]
        .let { parentJob ->
          flows.collect {
            parentJob?.ensureActive()
            // With concurrency 2 and two inner flows still running, the outer collection suspends
            // here until one finishes.
            jobSemaphore.acquire()
            scope.launch {
              try {
                it.collect(collector)
              } finally {
                // Done in finally so a failing or cancelled inner flow still frees its permit.
                jobSemaphore.release()
              }
            }
          }
        }
  }

  override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
      scope.produce(context, capacity, block = { collectTo(this) })
}

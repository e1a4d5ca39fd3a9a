/*
 * Debounces a flow whose wait time is chosen per value: a producer coroutine feeds source values
 * into a channel, and the loop keeps at most one pending value, emitting it once its timeout
 * passes with no newer value arriving. The NULL and DONE sentinels let null values and source
 * completion share the single holder lastValue.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

@OptIn(ExperimentalCoroutinesApi::class)
class DebounceInternal(
  private val timeoutSelector: (Any?) -> Long,
  private val source: Flow<Any?>,
) {

  suspend fun CoroutineScope.collectDebounced(downstream: FlowCollector<Any?>) {
    // null values travel through the channel as NULL; DONE marks that the source has completed
    val values =
      produce<Any> { ValuesProducer(source).produceTo(this) }
    val lastValue = Ref.ObjectRef<Any?>()
    // Each pass recomputes the timeout for the pending value; a newer value received first
    // replaces it and restarts the wait.
    while (lastValue.element !== DONE) {
      val timeoutMillis = Ref.LongRef()
      val lastValueLocal = lastValue.element
      if (lastValueLocal != null) {
        val timeout = timeoutSelector(if (lastValueLocal === NULL) null else lastValueLocal)
        timeoutMillis.element = timeout
        require(timeout >= 0) { "Debounce timeout should not be negative" }
        // A zero timeout emits at once, so select then waits only on the channel; a selector
        // returning 0 for every value passes each value straight through.
        if (timeout == 0L) {
          val pending = lastValue.element
          downstream.emit(if (pending === NULL) null else pending)
          lastValue.element = null
        }
      }
      select<Unit> {
        // With nothing pending there is no timer, so select blocks until the next value arrives or
        // the channel closes.
        if (lastValue.element != null) {
          onTimeout(timeoutMillis.element) {
            EmitPendingValue(downstream).emitPending(lastValue)
          }
        }
        values.onReceiveCatching { result ->
          ReceiveResultHandler(downstream).handle(result, lastValue)
        }
      }
    }
  }

  class ValuesProducer(private val source: Flow<Any?>) {
    suspend fun produceTo(channel: SendChannel<Any>) {
      source.collect(
        object : FlowCollector<Any?> {
          override suspend fun emit(value: Any?) {
            channel.send(value ?: NULL)
          }
        }
      )
    }
  }

  class EmitPendingValue(private val downstream: FlowCollector<Any?>) {
    suspend fun emitPending(lastValue: Ref.ObjectRef<Any?>) {
      val pending = lastValue.element
      downstream.emit(if (pending === NULL) null else pending)
      lastValue.element = null
    }
  }

  class ReceiveResultHandler(private val downstream: FlowCollector<Any?>) {
    suspend fun handle(result: ChannelResult<Any>, lastValue: Ref.ObjectRef<Any?>) {
      if (result.isSuccess) {
        lastValue.element = result.getOrThrow()
      } else {
        // A failed source rethrows its exception here and drops any pending value, while a normal
        // close flushes the pending value first.
        result.exceptionOrNull()?.let { exception -> throw exception }
        val pending = lastValue.element
        if (pending != null) {
          downstream.emit(if (pending === NULL) null else pending)
        }
        // DONE ends the loop in collectDebounced.
        lastValue.element = DONE
      }
    }
  }
}

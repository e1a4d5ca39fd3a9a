/*
 * Collects a ChannelFlow by opening its producer channel in the given scope through produceImpl,
 * then emitting every received element into the collector.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> ChannelFlow<T>.channelFlowCollectSuspend(flow: FlowCollector<T>, scope: CoroutineScope) =
    flow.emitAll(produceImpl(scope))

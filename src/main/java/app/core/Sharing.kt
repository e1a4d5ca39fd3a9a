/*
 * Turns a flow into a hot SharedFlow or StateFlow controlled by a SharingStarted strategy. Each
 * sharing function takes the upstream, buffer size, overflow policy and context from fuseFlow. It
 * then launches one coroutine in the scope that reacts to commands derived from the subscriber
 * count, collecting upstream on START. The launched job is returned inside a wrapper, and the as-
 * and onSubscription helpers wrap existing flows without one.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch

fun <T> Flow<T>.shareIn(
    scope: CoroutineScope,
    started: SharingStarted,
    replay: Int = 0
): SharedFlow<T> {
    val config = fuseFlow(this,replay)
    val shared =MutableSharedFlow<T>(
        replay = replay,
        extraBufferCapacity = config.extraBufferCapacity,
        onBufferOverflow = config.onBufferOverflow
    )
    // Eagerly uses a normal dispatch; other strategies start undispatched, so the block runs on
    // the caller's thread until it first suspends and is already watching the subscriber count
    // when shareIn returns.
    val job = scope.launch(
        config.context,
        start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
    ) {
        // collectLatest cancels the running block when a new command arrives, so STOP ends a START
        // that is still collecting upstream.
        started.command(shared.subscriptionCount).collectLatest { command ->
            when (command) {
                SharingCommand.STOP -> shared.resetReplayCache()
                SharingCommand.START -> config.upstream.collect(shared)
                // Throwing CancellationException ends only this command's block, so a later START
                // restarts upstream.
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                    shared.resetReplayCache()
                    throw CancellationException()
                }
            }
        }
    }
    return SharedFlowWithJob(shared, job)
}

/**
 * Exposes the flow through the same wrapper as shareIn, with no job attached.
 */
fun <T> MutableSharedFlow<T>.asSharedFlow(): SharedFlow<T> =
    SharedFlowWithJob(
        this,
        null
    )


fun <T> SharedFlow<T>.onSubscription(onSubscription: suspend FlowCollector<T>.() -> Unit): SharedFlow<T> {
    return SharedFlowWrapper(
        this,
        onSubscription
    )
}

fun <T> MutableStateFlow<T>.asStateFlow(): StateFlow<T> =
    StateFlowWrapper(
        this,
        null
    )

fun <T> Flow<T>.stateIn(scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> {
    val config = fuseFlow(this, 1)
    val state = MutableStateFlow(initialValue)
    val job = scope.launch(
        config.context,
        start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
    ) {
        started.command(state.subscriptionCount).collectLatest { command ->
            when (command) {
                // STOP puts back initialValue, so subscribers arriving after sharing stops see the
                // starting value rather than the last upstream one.
                SharingCommand.STOP -> state.value = initialValue
                SharingCommand.START -> config.upstream.collect(state)
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                    state.value = initialValue
                    throw CancellationException()
                }
            }
        }
    }
    return StateFlowWrapper(state, job)
}

/**
 * Suspends until upstream emits once; the state starts from that value, so no initial value is
 * needed. An upstream that ends first throws its failure, or NoSuchElementException when empty.
 */
suspend fun <T> Flow<T>.stateIn(scope: CoroutineScope): StateFlow<T> {
    val config = fuseFlow(this, 1)
    val deferred = CompletableDeferred<StateFlow<T>>()
    // If this coroutine ends before any emission, completing the deferred exceptionally wakes the
    // caller; after a value was emitted it has no effect, since a completed deferred ignores
    // further completion.
    scope.launch(config.context) {
        val upstream = config.upstream
        val job = coroutineContext[Job]
        var state: MutableStateFlow<T>? = null
        // The first emitted value creates the state and completes the deferred result
        upstream.collect { value ->
            val current = state
            if (current == null) {
                val created = MutableStateFlow(value)
                state = created
                deferred.complete(StateFlowWrapper(created, job))
            } else {
                current.value = value
            }
        }
    }.invokeOnCompletion { deferred.completeExceptionally(it ?: NoSuchElementException("Flow is empty")) }
    return deferred.await()
}

// Picks the upstream, buffer capacity, overflow strategy and context for sharing,
// taking them over from a fusible channel flow where possible
private fun <T> fuseFlow(upstream: Flow<T>, extraBufferCapacity: Int): SharedFlowConfig<T> {
    var source: Flow<T> = upstream
    var bufferCapacity = extraBufferCapacity
    // Keeps replay plus extra buffer at CHANNEL_DEFAULT_CAPACITY: for a replay r not above it the
    // extra buffer is the constant minus r, so replay 1 gives one slot fewer than the constant,
    // and a larger replay gives 0.
    bufferCapacity = bufferCapacity.coerceAtLeast(CHANNEL_DEFAULT_CAPACITY) - bufferCapacity

    if (source is ChannelFlow<*>) {
        val channelFlow = source as ChannelFlow<T>
        val fused = channelFlow.dropChannelOperators()
        if (fused != null) {
            val flowCapacity = channelFlow.capacity
            // For capacities -3, -2 and 0 the channel's buffer is not taken over: with SUSPEND a
            // capacity of 0 removes the extra buffer, and the other two keep the computed default.
            if (flowCapacity == -3 || flowCapacity == -2 || flowCapacity == 0) {
                if (channelFlow.onBufferOverflow == BufferOverflow.SUSPEND) {
                    if (flowCapacity == 0) bufferCapacity = 0
                } else {
                    // MutableSharedFlow rejects a dropping overflow policy when replay and extra
                    // buffer are both 0, so shareIn with replay 0 gets one extra slot, while
                    // stateIn, passing 1, gets none.
                    bufferCapacity = if (extraBufferCapacity == 0) 1 else 0
                }
                return SharedFlowConfig(
                    upstream = fused,
                    extraBufferCapacity = bufferCapacity,
                    onBufferOverflow = channelFlow.onBufferOverflow,
                    context = channelFlow.context
                )
            } else {
                // Any other capacity becomes the extra buffer directly, replacing the computed
                // default.
                bufferCapacity = flowCapacity
                return SharedFlowConfig(
                    upstream = fused,
                    extraBufferCapacity = bufferCapacity,
                    onBufferOverflow = channelFlow.onBufferOverflow,
                    context = channelFlow.context
                )
            }
        }
    }
    // Flows that are not fusible channel flows suspend the emitter when full and run in
    // CoroutineContextProvider.
    return SharedFlowConfig(
        upstream = source,
        extraBufferCapacity = bufferCapacity,
        onBufferOverflow = BufferOverflow.SUSPEND,
        context = CoroutineContextProvider
    )
}

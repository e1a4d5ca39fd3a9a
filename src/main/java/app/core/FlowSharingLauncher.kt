/*
 * Starts the collection that feeds a MutableSharedFlow from an upstream flow, according to a
 * SharingStarted strategy. The file-level suppression lets the code reference the library-internal
 * NO_VALUE sentinel. launchSharing suspends for as long as sharing lasts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalCoroutinesApi::class)
internal class FlowSharingLauncher(private val sharingStrategy: SharingStarted, private val upstream: Flow<Any>, private val sharedFlow: MutableSharedFlow<Any>, private val initialValue: Any) {
    suspend fun launchSharing() {
        when (sharingStrategy) {
            SharingStarted.Eagerly -> {
                upstream.collect(sharedFlow)
            }
            SharingStarted.Lazily -> {
                // Wait for the first subscriber before collecting
                sharedFlow.subscriptionCount.first { it > 0 }
                // Once started, Lazily never stops, even when the subscriber count drops back to
                // zero.
                upstream.collect(sharedFlow)
            }
            else ->
                sharingStrategy.command(sharedFlow.subscriptionCount)
                    .distinctUntilChanged()
                    .collectLatest { command ->
                        when (command) {
                            // collectLatest cancels this upstream collection as soon as a
                            // different command arrives, which is how STOP and
                            // STOP_AND_RESET_REPLAY_CACHE halt sharing.
                            SharingCommand.START -> upstream.collect(sharedFlow)
                            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                                when (initialValue) {
                                    // With no initial value the replay cache is cleared; otherwise
                                    // the initial value is emitted to replace it.
                                    NO_VALUE -> sharedFlow.resetReplayCache()
                                    else -> sharedFlow.tryEmit(initialValue)
                                }
                            }
                            SharingCommand.STOP -> { /* do nothing */ }
                        }
                    }
        }
    }
}

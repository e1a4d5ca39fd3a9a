/*
 * Shares a flow as a state flow delivered through a deferred: the first value creates the state
 * flow and later values overwrite it. A collection failure fails the deferred and is rethrown to
 * the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job

@Suppress("unused")
private suspend fun <T> CoroutineScope.collectIntoSharingDeferred(
    flow: Flow<T>,
    sharingDeferred: CompletableDeferred<StateFlow<T>>,
) {
    var localSharedFlow: MutableStateFlow<T>? = null
    try {
        flow.collect {
            localSharedFlow
                ?.run { value = it }
                ?: MutableStateFlow(it).also {
                    // The read-only view is bound to the collecting coroutine's job, so awaiters
                    // receive a flow that already holds its first value.
                    sharingDeferred.complete(ReadonlyStateFlow(it, coroutineContext.job))
                    localSharedFlow = it
                }
        }
    } catch (e: Throwable) {
        sharingDeferred.completeExceptionally(e)
        throw e
    }
}

/*
 * Coroutine builders that merge the caller's scope context with an extra context, build a
 * coroutine object and start it with the chosen start mode. async and launch follow the same steps
 * and differ only in the result they expose: a lazy start mode picks a variant that keeps the
 * block for later, and any other mode starts the block at once. withContext suspends the caller
 * and compares the merged context with the caller's own to pick one of three paths: the identical
 * context, the same dispatcher, or a different dispatcher. The dispatcher invoke operator only
 * forwards to withContext.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    // With CoroutineStart.LAZY the block is stored in the coroutine and does not run until the
    // coroutine is started or awaited, so the start call below runs nothing yet.
    val coroutine: DeferredCoroutine<T> = if (start.isLazy) {
        LazyDeferredCoroutine(newContext, block)
    } else {
        DeferredCoroutine(newContext, true)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Lets a dispatcher be called like a function: dispatcher { ... } behaves the same as
 * withContext(dispatcher) { ... }.
 */
suspend operator fun <T> CoroutineDispatcher.invoke(block: suspend CoroutineScope.() -> T): T =
    withContext(this, block)

fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine: AbstractCoroutine<Unit> = if (start.isLazy) {
        LazyStandaloneCoroutine(newContext, block)
    } else {
        StandaloneCoroutine(newContext, true)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        val oldContext = uCont.context
        val newContext = oldContext.newCoroutineContext(context)
        // Throws at once if the merged context's job is already cancelled, before any path is
        // chosen or the block runs.
        newContext.ensureActive()
        if (newContext === oldContext) {
            val coroutine = ScopeCoroutine(newContext, uCont)
            // Identical context: the block runs in place on the caller's thread, and its value, or
            // the suspension marker if it suspends, goes straight back to the caller.
            return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
        }
        // Same dispatcher: run undispatched, only the thread context is switched
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = UndispatchedCoroutine(newContext, uCont)
            val undispatchedContext = coroutine.context
            // The thread context is switched before the block runs and is restored in the finally
            // block, so it is put back whether the block returns, suspends or throws.
            val oldValue = updateThreadContext(undispatchedContext, null)
            try {
                return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                restoreThreadContext(undispatchedContext, oldValue)
            }
        }
        // Different dispatcher: the block is dispatched and can be cancelled, and getResult
        // returns the suspension marker unless the block has already finished.
        val coroutine = DispatchedCoroutine(newContext, uCont)
        block.startCoroutineCancellable(coroutine, coroutine)
        coroutine.getResult()
    }

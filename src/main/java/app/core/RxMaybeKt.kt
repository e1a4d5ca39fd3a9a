/*
 * Builds a Maybe that runs a suspend block in a coroutine once per subscription. Each subscribe
 * creates an RxMaybeCoroutine tied to the subscriber, registers an RxCancellable for it, and
 * starts the block. The top-level builder uses GlobalScope and rejects a Job in context. The
 * CoroutineScope extension uses the caller's scope instead.
 */
package app.core

import app.core.Maybe
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext

public fun <T> rxMaybe(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Maybe<T> {
    require(context[Job] == null) {
        "Maybe context cannot contain job in it." +
                "Its lifecycle should be managed via Disposable handle. Had $context"
    }
    return rxMaybeInternal(GlobalScope, context, block)
}

private fun <T> rxMaybeInternal(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): Maybe<T> = Maybe.create { subscriber ->
    val newContext = scope.newCoroutineContext(context)
    // A fresh coroutine per subscriber, so subscribing twice runs the block twice.
    val coroutine = RxMaybeCoroutine<T>(newContext, subscriber)
    // Registered before the block starts, so disposing the subscription cancels the running
    // coroutine through RxCancellable.
    subscriber.setCancellable(RxCancellable(coroutine))
    // The coroutine is passed as the block's receiver, so the block runs with it as its
    // CoroutineScope.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
}

public fun <T> CoroutineScope.rxMaybe(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Maybe<T> = rxMaybeInternal(this, context, block)

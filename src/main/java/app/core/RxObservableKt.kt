/*
 * Wraps a suspending producer block into an Observable through CompletableCoroutine, launched
 * either in GlobalScope or in a scope the caller supplies.
 */
package app.core

import app.core.Observable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

fun <T> rxObservable(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend ProducerScope<T>.() -> Unit
): Observable<T> {
    // require throws IllegalArgumentException when the given context already holds a Job.
    require(context[Job] == null) { "Observable context cannot contain job in it." +
            "Its lifecycle should be managed via Disposable handle. Had $context" }
    return Observable.create(CompletableCoroutine(GlobalScope, context, block))
}

/**
 * Unlike the top-level variant, this one skips the Job check and runs in the receiver scope.
 */
fun <T> CoroutineScope.rxObservable(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend ProducerScope<T>.() -> Unit
): Observable<T> = Observable.create(CompletableCoroutine(this, context, block))

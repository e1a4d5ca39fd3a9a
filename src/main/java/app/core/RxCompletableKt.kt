/*
 * Wraps a suspend block as a Completable, launched either in GlobalScope or in the receiver scope;
 * both paths pass scope, context and block to Yv1 through Completable.create.
 */
package app.core

import app.core.Completable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

public fun rxCompletable(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Completable {
    // A context that holds a Job fails here with IllegalArgumentException; the extension form
    // below does not make this check.
    require(context[Job.Key] == null) { "Completable context cannot contain job in it. " +
            "Its lifecycle should be managed via Disposable handle. Had $context" }
    return Completable.create(Yv1(GlobalScope, context, block))
}

public fun CoroutineScope.rxCompletable(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit):
        Completable = Completable.create(Yv1(this, context, block))

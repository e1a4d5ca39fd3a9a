/*
 * Builds WF1 singles from a suspending block, either on GlobalScope or on a caller scope, with
 * subscription handled by RxSingleOnSubscribe.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import app.core.WF1

public fun <T : Any> rxSingle(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): WF1<T> {
    // A context holding a Job fails with IllegalArgumentException naming that context.
    require(context[Job] == null) { "Single context cannot contain job in it." +
        "Its lifecycle should be managed via Disposable handle. Had $context" }
    return GlobalScope.rxSingle(context, block)
}

public fun <T : Any> CoroutineScope.rxSingle(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): WF1<T> {
    return WF1.create(
        RxSingleOnSubscribe(
            this, context,
            block
        )
    )
}

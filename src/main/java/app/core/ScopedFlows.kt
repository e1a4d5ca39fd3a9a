/*
 * Builds flows whose collection runs inside a new coroutine scope; the suppression gives access to
 * the internal FlowCoroutine and startUndispatchedOrReturn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FlowCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun <R> flowScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = FlowCoroutine(uCont.context, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }


// kotlin's internal api
fun <R> scopedFlow(block: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> {
    // Each collect opens its own scope, so coroutines that block launches are its children and
    // collect returns only after all of them finish.
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            flowScope {
                block(collector)
            }
        }
    }
}

/*
 * A coroutine that, when it completes, resumes the outer continuation uCont with its final state.
 * recoverResult turns that state into a Result. afterCompletion resumes through uCont's
 * interceptor, in cancellable mode, while afterResume resumes uCont directly. It reports itself as
 * scoped and offers uCont as its caller frame.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

open class CompletableCoroutine<T>(
    parentContext: CoroutineContext,
    @JvmField val uCont: Continuation<T>
) : AbstractCoroutine<T>(parentContext, initParentJob = true, active = true), CoroutineStackFrame {

    final override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame

    /**
     * Returns null, so this coroutine adds no stack trace element of its own.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null

    final override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
    }

    override fun afterResume(state: Any?) {
        uCont.resumeWith(recoverResult(state, uCont))
    }
}

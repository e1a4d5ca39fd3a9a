package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException

@InternalCoroutinesApi
public abstract class CoroutineJob<in T>(
    parentContext: CoroutineContext,
    initParent: Boolean,
    active: Boolean
) : CompletableBase(active), Continuation<T>, CoroutineScope {
    // Attaches this coroutine to the job of the parent context when requested.
    init { if (initParent) initParentJob(parentContext[Job]) }

    /**
     * Adding this job to the context makes coroutines started in this scope its children.
     */
    final override val context: CoroutineContext = parentContext + this
    public override val coroutineContext: CoroutineContext get() = context

    /** Called when the coroutine completes with a value. */
    public open fun onCompleted(value: T) { }

    /** Called when the coroutine completes with an exception; [handled] tells whether it was already handled. */
    public open fun onCompletedExceptionally(cause: Throwable, handled: Boolean) { }

    override fun describeCancellation(): String = this.classSimpleName + " was cancelled"

    override val isActive: Boolean  get() = super.isActive

    override fun nameString(): String {
        // A named context prefixes the quoted name, e.g. "loader" gives "\"loader\":" plus the
        // default name.
        val coroutineName = context.getCoroutineName() ?: return super.nameString()
        return "\"" + coroutineName + "\":" + super.nameString()
    }

    /**
     * Any state that is not CompletedExceptionally is taken as a T value through an unchecked
     * cast.
     */
    final override fun onCompletionInternal(state: Any?) = when (state) {
        is CompletedExceptionally -> { onCompletedExceptionally(state.cause, state.handled) }
        else -> @Suppress("UNCHECKED_CAST") onCompleted(state as T)
    }

    /**
     * Completion is recorded once; when children are still running, afterResume is skipped here
     * and completion finishes later.
     */
    final override fun resumeWith(result: Result<T>): Unit = makeCompletingOnce(result.toState()).let {
      if (it === COMPLETING_WAITING_CHILDREN) return
      afterResume(it)
    }

    /** Starts [block] with the given [receiver] and this coroutine as its completion. */
    public fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        start(block, receiver, this)
    }

    /**
     * Exceptions thrown by completion handlers go to the context's exception handling.
     */
    final override fun handleOnCompletionException(exception: Throwable): Unit =
        handleCoroutineException(context, exception)
}

/*
 * Resumes continuations either through their dispatcher or directly on the current thread's event
 * loop, with a shared unconfined path for nested resumptions. resumeCancellableWith turns the
 * result into a state. When the dispatcher asks for dispatch, it stores that state and mode on the
 * continuation before handing it off; otherwise it takes the unconfined path. executeUnconfined
 * and execute queue the continuation when the thread's unconfined loop is already running.
 * Otherwise they run the block at once and drain queued unconfined events, bracketed by a
 * use-count increment and decrement.
 */
package app.core

@JvmField
val UNDEFINED = SentinelValue("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = SentinelValue("REUSABLE_CLAIMED")

public fun <T> Continuation2<T>.resumeCancellableWith(
    result: Result2<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    when (this) {
        is DispatchedContinuation -> {
            val state = result.toState(onCancellation)
            if (dispatcher.isDispatchNeeded(context)) {
                // State and mode are stored before dispatch so they are already in place when the
                // dispatched continuation runs.
                _state = state
                resumeMode = MODE_CANCELLABLE
                dispatcher.dispatch(context, this)
            } else {
                executeUnconfined(state, MODE_CANCELLABLE, doYield = false) {
                    val job = context[Job]

                    if (job != null && !job.isActive) {
                        // The job was cancelled before the result could be delivered
                        val cause = job.getCancellationException()
                        // The state's cancellation handling runs first, then the continuation is
                        // resumed with the cancellation exception instead of the result.
                        cancelCompletedResult(state, cause)
                        resumeWith(Result2.failure(cause))
                    } else {
                        val continuationContext = continuation.context
                        val oldValue = updateThreadContext(continuationContext, countOrElement)
                        // Undispatched completion is tracked only when thread context elements
                        // were installed; NO_THREAD_ELEMENTS means there is nothing to restore
                        // later.
                        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                            continuation.updateUndispatchedCompletion(continuationContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            // The old context is restored unless an undispatched completion exists
                            // and reports that it must not be cleared yet.
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                restoreThreadContext(continuationContext, oldValue)
                            }
                        }
                    }
                }
            }
        }
        else -> resumeWith(result)
    }
}

/**
 * Returns true only when the continuation was queued behind other unconfined work; an empty queue
 * or running run() here gives false.
 */
public fun DispatchedContinuation<Unit>.yieldUndispatched(): Boolean =
    execute(Unit, MODE_CANCELLABLE, true) {
        run()
    }


private inline fun DispatchedContinuation<*>.executeUnconfined(
    contState: Any?,
    mode: Int,
    doYield: Boolean,
    block: () -> Unit
): Boolean {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedQueueEmpty) {
        // Nothing else is queued, so there is nothing to yield to
        if (doYield) {
            return false
        }
    }

    // A loop already running higher up the stack gets the continuation queued instead of run here,
    // which keeps nested resumptions from deepening the stack; true reports the queuing.
    return if (eventLoop.isUnconfinedLoopActive) {
        _state = contState
        resumeMode = mode
        eventLoop.dispatchUnconfined(this)
        true
    } else {
        eventLoop.incrementUseCount(unconfined = true)

        try {
            block()
            // Drains every event that was queued while block ran, before the use count drops.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            // Decrementing in finally keeps the count balanced even when block throws.
            eventLoop.decrementUseCount(unconfined = true)
        }
        false
    }
}

private inline fun DispatchedContinuation<*>.execute(
    contState: Any?,
    mode: Int,
    doYield: Boolean,
    block: () -> Unit
): Boolean {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedQueueEmpty) {
        // Nothing else is queued, so there is nothing to yield to
        if (doYield) {
            return false
        }
    }

    return if (eventLoop.isUnconfinedLoopActive) {
        _state = contState
        resumeMode = mode
        eventLoop.dispatchUnconfined(this)
        true
    } else {
        eventLoop.incrementUseCount(unconfined = true)

        try {
            block()
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
        false
    }
}

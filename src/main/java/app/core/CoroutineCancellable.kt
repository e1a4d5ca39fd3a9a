package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/**
 * Starts a new coroutine with this function as its code and resumes it in a cancellable way.
 */
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>): Unit =
    runSafely(completion) {
        // The coroutine is created without an interceptor, then intercepted so its first step runs
        // through the completion context's dispatcher.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Starts a new coroutine with this function as its code and resumes it in a cancellable way.
 */
public fun <R, T> (suspend (R) -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>,
                                                               onCancellation: ((cause: Throwable) -> Unit)? = null): Unit =
    runSafely(completion) {
        // onCancellation gets the cause if the job is cancelled before the start value is
        // delivered.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    }

/**
 * Resumes this continuation in a cancellable way, failing [completion] if that throws.
 */
public fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>): Unit =
    runSafely(completion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Runs given block and completes completion with its exception if it occurs.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        // A failure while starting completes the completion with that error and is then rethrown,
        // so the caller sees it too.
        completion.resumeWithException(e)
        throw e
    }
}

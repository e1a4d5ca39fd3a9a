package app.core

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits the completion of the [Task] non-blockingly. This suspend function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function
 * is waiting, this function stops waiting for the complete and immediately resumes with [CancellationException].
 *
 * @throws Exception
 * - any exception that was set to the [Task] when it completed unsuccessfully
 * - [CancellationException] if the task was cancelled normally
 */
suspend fun <T> Task<T>.await(): T {
    // fast path
    if (this.isComplete) {
        // A completed task returns or throws without suspending. The exception is checked before
        // isCanceled, so a failure takes precedence.
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor) {
            val e = exception
            if (e == null) {
                // A cancelled task cancels the coroutine, so the caller sees
                // CancellationException.
                if (isCanceled) cont.cancel() else cont.resume(result)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}

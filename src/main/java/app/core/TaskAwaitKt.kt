/*
 * Suspends until an hmf Task finishes, then returns its result, throws its exception or cancels. A
 * task that is already complete is resolved at once, without suspending.
 */
package app.core

import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Task<T>.await(): T =
        if (!isComplete) suspendCancellableCoroutine { cont ->
                addOnCompleteListener(DirectExecutor, OnCompleteListener {
                        // The listener runs on the completing thread through DirectExecutor. An
                        // exception takes precedence over cancellation, and a cancelled task
                        // cancels the waiting coroutine.
                        exception?.let { exception ->
                                cont.resumeWithException(exception)
                        } ?: if (isCanceled) cont.cancel() else cont.resume(result)
                })
        } else exception?.let { exception ->
                throw exception
        } ?: if (isCanceled) throw CancellationException("Task $this was cancelled normally.") else result

/*
 * Adapts a coroutine Job to Cancellable; cancel() cancels that Job.
 */
package app.core

import kotlinx.coroutines.Job

internal class JobCancellable(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}

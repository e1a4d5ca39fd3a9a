/*
 * Passed to takeUntil in bindWorker, so the worker's stream completes after STOPPED.
 */
package cab.snapp.arch2.android

object IsWorkerStoppedPredicate : (WorkerLifecycleEvent) -> Boolean {

    override fun invoke(workerEvent: WorkerLifecycleEvent): Boolean {
        return workerEvent == WorkerLifecycleEvent.STOPPED
    }
}

/*
 * Subscribes to a worker's event stream. STARTED calls the listener's onStart, STOPPED calls the
 * injected unbind function, and NOTHING or null does nothing.
 */
package cab.snapp.arch2.android

class WorkerEventHandler(
    private val listener: JobWorker.WorkStatusListener,
    private val unbindWorker: (JobWorker.WorkStatusListener?) -> Unit) : (WorkerLifecycleEvent?) -> Unit
{
    override fun invoke(workerEvent: WorkerLifecycleEvent?) {
        when (workerEvent) {
            WorkerLifecycleEvent.STARTED -> listener.onStart()
            WorkerLifecycleEvent.STOPPED -> unbindWorker(listener)
            else ->  { }
        }
    }
}

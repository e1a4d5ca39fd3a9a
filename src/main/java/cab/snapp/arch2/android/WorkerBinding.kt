/*
 * Handle that bindWorker returns. unbind first pushes STOPPED into the relay, which leads the
 * event handler to unbindWorker. It then detaches the router if its activity is destroyed, and
 * disposes the subscription.
 */
package cab.snapp.arch2.android

import com.jakewharton.rxrelay2.PublishRelay
import core.WorkerHandle
import io.reactivex.disposables.Disposable

class WorkerBinding(private val relay: PublishRelay<WorkerLifecycleEvent>, private val router: ActivityRouter<*, *>, private val disposable: Disposable) : WorkerHandle {

    override fun unbind() {
        relay.accept(WorkerLifecycleEvent.STOPPED)
        val activityStarter = router.activityStarter
        // the activity is already destroyed, so the router is detached here
        if (activityStarter != null && activityStarter.isDestroyed) {
            router.onDetach()
        }
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}

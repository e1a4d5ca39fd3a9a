package cab.snapp.arch2.android

import app.core.ActionRelay
import app.core.Disposable2
import app.core.Unbindable

class WorkerBinding(private val relay: ActionRelay<WorkerLifecycleEvent>, private val router: ActivityRouter<*, *>, private val disposable: Disposable2) : Unbindable {

    override fun unbind() {
        // STOPPED makes the worker handler call unbindWorker, which cancels the work and calls
        // onStop.
        relay.accept(WorkerLifecycleEvent.STOPPED)
        val activityStarter = router.activityStarter
        // the activity is already destroyed, so the router is detached here
        if (activityStarter != null && activityStarter.isDestroyed) {
            router.onDetach()
        }
        // Guards against disposing twice when unbind is called again.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}

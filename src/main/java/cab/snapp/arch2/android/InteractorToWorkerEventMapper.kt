/*
 * Translates interactor lifecycle events into worker events, so a worker bound to the interactor
 * lifecycle starts on ATTACHED and stops on DETACHED; all other events map to NOTHING.
 */
package cab.snapp.arch2.android

import app.core.ThrowingMapper
import cab.snapp.arch2.core.InteractorLifecycleEvent

class InteractorToWorkerEventMapper : ThrowingMapper<InteractorLifecycleEvent, WorkerLifecycleEvent> {

    override fun apply(interactorEvent: InteractorLifecycleEvent) : WorkerLifecycleEvent {
        return when (interactorEvent) {
            InteractorLifecycleEvent.ATTACHED -> WorkerLifecycleEvent.STARTED
            InteractorLifecycleEvent.DETACHED -> WorkerLifecycleEvent.STOPPED
            else -> WorkerLifecycleEvent.NOTHING
        }
    }
}

/*
 * Handles each lifecycle event without reading its value. It asks the call controller for its
 * current state, and if that state holds a call, it refreshes the notification shown over the
 * call.
 */
package app.core

import cab.snapp.arch2.android.ActivityLifeCycleEvent
import kotlinx.coroutines.flow.FlowCollector

class LifeCycleCollector(private val interactor: CallInteractor) : FlowCollector<ActivityLifeCycleEvent> {
    override suspend fun emit(value: ActivityLifeCycleEvent) {
        if (interactor.hasCall((interactor.dakal.get() as CallController).getCurrentState())) {
            interactor.updateNotificationOverCallState((interactor.dakal.get() as CallController).getCurrentState())
        }
    }
}

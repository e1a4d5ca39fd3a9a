package app.core

import cab.snapp.arch2.android.ActivityLifeCycleEvent
import com.trello.rxlifecycle3.OutsideLifecycleException
import io.reactivex.functions.Function

/**
 * Maps an activity lifecycle event to the event that ends it, for RxLifecycle.bind: a stream bound
 * while CREATED ends at DESTROYED, while STARTED at STOPPED, while RESUMED at PAUSED. [kind] 0 is the
 * only mapping (activity events).
 */
class ActivityLifeCycle(private val kind: Int) : Function<ActivityLifeCycleEvent, ActivityLifeCycleEvent> {
    override fun apply(event: ActivityLifeCycleEvent): ActivityLifeCycleEvent = when (event) {
        ActivityLifeCycleEvent.CREATED -> ActivityLifeCycleEvent.DESTROYED
        ActivityLifeCycleEvent.STARTED -> ActivityLifeCycleEvent.STOPPED
        ActivityLifeCycleEvent.RESUMED -> ActivityLifeCycleEvent.PAUSED
        ActivityLifeCycleEvent.PAUSED -> ActivityLifeCycleEvent.STOPPED
        ActivityLifeCycleEvent.STOPPED -> ActivityLifeCycleEvent.DESTROYED
        ActivityLifeCycleEvent.DESTROYED -> throw OutsideLifecycleException("Cannot bind to Activity lifecycle after destroy.")
    }
}

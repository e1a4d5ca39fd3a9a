/*
 * Tracks the resumed activity as a flow: resuming emits that activity and pausing emits null,
 * while the other lifecycle callbacks do nothing.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * One replay slot with DROP_OLDEST lets tryEmit always succeed by replacing the stored value,
     * so new collectors get only the latest.
     */
    val currentActivity =
        MutableSharedFlow<Activity?>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity.tryEmit(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity.tryEmit(null)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}

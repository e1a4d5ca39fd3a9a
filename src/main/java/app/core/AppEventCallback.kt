package app.core

import cab.snapp.driver.App
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A universal callback that receives an event data and calls proper functions of the App class
 *
 * @param mode 0 -> onTokenRefreshed(String), any other value -> in-app update state handling
 */
class AppEventCallback(
    private val app: App,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // A null payload returns without calling the App; a non-String payload throws
            // ClassCastException.
            0 -> app.onTokenRefreshed(p1 as String? ?: return)
            else -> {
                // Every mode other than 0 expects an AppUpdateInfo, otherwise the cast throws.
                // Availability values outside 0-3 are ignored.
                val info = (p1 as AppUpdateInfo)
                // 0: unknown, 1: not available, 2: available, 3: developer triggered update in progress
                when (info.updateAvailability()) {
                    0 -> app.chuckerLogger.log(
                        "In-App Update",
                        "unknown update state"
                    )
                    1 -> app.chuckerLogger.log(
                        "In-App Update",
                        "App not available"
                    )
                    2 -> {
                        app.chuckerLogger.log("In-App Update", "Update available")
                        // The previous job is cancelled before being replaced, so repeated
                        // "available" events leave only the latest job referenced.
                        app.pendingCancelJob?.cancel()
                        app.pendingCancelJob = CoroutineScope(Dispatchers.Default).launch {
                            InAppUpdateJob(app = app, appUpdateInfo = info)
                        }
                    }
                    3 -> {
                        app.chuckerLogger.log(
                            "In-App Update",
                            "Triggered update in progress"
                        )
                    }
                }
            }
        }
    }
}

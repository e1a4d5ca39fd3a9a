package app.core

import cab.snapp.driver.App
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

const val IN_APP_UPDATE_REQUEST_CODE = 1_530

/**
 * Starts the flexible update flow for an available update once an activity is on screen; the
 * install itself is finished by InAppUpdateStateListener.
 */
suspend fun InAppUpdateJob(app: App, appUpdateInfo: AppUpdateInfo) {
    if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
        app.chuckerLogger.log("In-App Update", "Flexible update not allowed")
        return
    }
    val activity = app.activityLifeCycle.currentActivity.filterNotNull().first()
    withContext(Dispatchers.Main) {
        app.appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activity,
            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
            IN_APP_UPDATE_REQUEST_CODE
        )
    }
}

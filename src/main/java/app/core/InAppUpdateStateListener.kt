package app.core

import cab.snapp.driver.App
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Follows a flexible update: logs each state and, once the download has finished, asks Play to
 * install it (the app restarts into the new version).
 */
class InAppUpdateStateListener(private val app: App) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> app.chuckerLogger.log(
                "In-App Update",
                "Downloading ${state.bytesDownloaded()}/${state.totalBytesToDownload()}"
            )
            InstallStatus.DOWNLOADED -> {
                app.chuckerLogger.log("In-App Update", "Downloaded, installing")
                app.appUpdateManager.completeUpdate()
            }
            InstallStatus.FAILED -> app.chuckerLogger.log("In-App Update", "Failed: ${state.installErrorCode()}")
            else -> app.chuckerLogger.log("In-App Update", "State ${state.installStatus()}")
        }
    }
}

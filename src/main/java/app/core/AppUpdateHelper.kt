/*
 * Puts the Play Core AppUpdateManager behind an interface, so callers can add and remove
 * install-state listeners without holding the manager. The implementation forwards each call
 * directly to the manager.
 */
package app.core

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * Watches a running flexible in-app update (download progress, downloaded, installed).
 */
interface AppUpdateHelper {
    fun registerUpdateListener(listener: InstallStateUpdatedListener)

    fun unregisterUpdateListener(listener: InstallStateUpdatedListener)
}

class AppUpdateHelperImpl(private val appUpdateManager: AppUpdateManager) : AppUpdateHelper {
    override fun registerUpdateListener(listener: InstallStateUpdatedListener) {
        appUpdateManager.registerListener(listener)
    }

    override fun unregisterUpdateListener(listener: InstallStateUpdatedListener) {
        // A registered listener keeps receiving install states until it is removed here, so each
        // register call needs a matching unregister.
        appUpdateManager.unregisterListener(listener)
    }
}

package core

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Activity-level lock-screen switches (API 27+), used by MainActivity to show over the keyguard
 * and wake the screen; older versions rely on the window flags instead.
 */
@RequiresApi(Build.VERSION_CODES.O_MR1)
object LockScreenCompat {
    fun showWhenLocked(activity: Activity) {
        activity.setShowWhenLocked(true)
    }

    fun turnScreenOn(activity: Activity) {
        activity.setTurnScreenOn(true)
    }
}

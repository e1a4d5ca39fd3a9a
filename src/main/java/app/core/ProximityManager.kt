package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager

/**
 * Turns the screen off while the phone is held to the ear during a call (CallInteractor starts it
 * while a call is live and stops it otherwise), through the proximity wake lock.
 */
class ProximityManager private constructor(context: Context, tag: String) {

    private val wakeLock: PowerManager.WakeLock? =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
            ?.takeIf { it.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK) }
            ?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "$tag:proximity")
            ?.apply { setReferenceCounted(false) }

    @SuppressLint("WakelockTimeout")
    fun start() {
        wakeLock?.takeIf { !it.isHeld }?.acquire()
    }

    fun stop() {
        wakeLock?.takeIf { it.isHeld }?.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
    }

    companion object {
        @Volatile
        private var instance: ProximityManager? = null

        /** One manager per process; the tag names its wake lock. */
        @JvmStatic
        fun getInstance(context: Context, tag: String): ProximityManager =
            instance ?: synchronized(this) {
                instance ?: ProximityManager(context.applicationContext, tag).also { instance = it }
            }
    }
}

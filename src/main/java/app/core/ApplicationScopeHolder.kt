package app.core

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

/**
 * Reads the device's secure id (Settings.Secure.ANDROID_ID, fixed per app signing key and user)
 * for the network layer; an empty string when the system does not give one.
 */
class ApplicationScopeHolder(private val application: Application) {
    @SuppressLint("HardwareIds")
    fun getSecureDeviceId(): String =
        try {
            Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        } catch (ignored: Exception) {
            ""
        }
}

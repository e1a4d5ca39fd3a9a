package app.core

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Shows the system dialog that resolves a location-settings failure (turn GPS on, etc.); other
 * exceptions have no resolution and are ignored.
 */
object ResolutionHelper {
    @JvmStatic
    @Throws(IntentSender.SendIntentException::class)
    fun startResolutionForResult(activity: Activity, e: Exception, requestCode: Int) {
        if (e is ResolvableApiException) {
            e.startResolutionForResult(activity, requestCode)
        }
    }
}

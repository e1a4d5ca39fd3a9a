/*
 * Reports whether the device is locked, querying the keyguard system service on each call.
 */
package app.core

import android.app.KeyguardManager
import android.content.Context

class LockScreenChecker(private val context: Context) {
  fun isLockScreen(): Boolean {
    val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    return keyguardManager.isDeviceLocked
  }
}

package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler

/**
 * Extension functions for registering a BroadcastReceiver with compatibility handling for Android versions.
 *
 * @param receiver The BroadcastReceiver instance to be registered.
 * @param action The action for the broadcast intent filter.
 * @param flag The flags passed to registerReceiver when the device runs at least [sdkVersion].
 * @param sdkVersion An optional parameter to specify the Android version from which the flags are passed.
 * @return The result of registerReceiver.
 */

fun <T : BroadcastReceiver> ContextBroadcaster.registerReceiverWithFlag(
    receiver: T?,
    action: String?,
    flag: Int,
    sdkVersion: Int = Build.VERSION_CODES.TIRAMISU
): Intent? {
    // The flagged registerReceiver is called only when SDK_INT is at least sdkVersion, which
    // defaults to Tiramisu. On older devices flag is dropped and the receiver is registered
    // without it.
    return if (Build.VERSION.SDK_INT >= sdkVersion) {
        registerReceiver(receiver, IntentFilter(action), flag)
    } else {
        registerReceiver(receiver, IntentFilter(action))
    }
}

fun <T : BroadcastReceiver> ContextBroadcaster.registerReceiverWithFlag(
    receiver: T?,
    action: String?,
    flag: Int,
    broadcastPermission: String?,
    scheduler: Handler?,
    sdkVersion: Int = Build.VERSION_CODES.TIRAMISU
): Intent? {
    // Same version split, with broadcastPermission and scheduler passed in both branches. Only
    // flag depends on the version.
    return if (Build.VERSION.SDK_INT >= sdkVersion) {
        registerReceiver(receiver, IntentFilter(action), broadcastPermission, scheduler, flag)
    } else {
        registerReceiver(receiver, IntentFilter(action), broadcastPermission, scheduler)
    }
}

/**
 * Same behaviour as the first ContextBroadcaster variant, for a plain Context.
 */
fun <T : BroadcastReceiver> Context.registerReceiverWithFlag(
    receiver: T?,
    action: String?,
    flag: Int,
    sdkVersion: Int = Build.VERSION_CODES.TIRAMISU
): Intent? {
    return if (Build.VERSION.SDK_INT >= sdkVersion) {
        registerReceiver(receiver, IntentFilter(action), flag)
    } else {
        registerReceiver(receiver, IntentFilter(action))
    }

}
/**
 * Plain Context counterpart of the permission-and-handler variant. Flag is passed only from
 * sdkVersion upward.
 */
fun <T : BroadcastReceiver> Context.registerReceiverWithFlag(
    receiver: T?,
    action: String?,
    flag: Int,
    broadcastPermission: String?,
    scheduler: Handler?,
    sdkVersion: Int = Build.VERSION_CODES.TIRAMISU
): Intent? {
    return if (Build.VERSION.SDK_INT >= sdkVersion) {
        registerReceiver(receiver, IntentFilter(action), broadcastPermission, scheduler, flag)
    } else {
        registerReceiver(receiver, IntentFilter(action), broadcastPermission, scheduler)
    }
}

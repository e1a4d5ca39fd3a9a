package app.core

import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * API 26+ helpers App uses for its notification channels and builders. The channel ids and names
 * are the ones App declares (HIGH_IMPORTANCE_NOTIFICATION_CHANNEL_ID, ...); the pre-O branches in
 * App.getSystemService set the same sound / priority on each builder instead.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationHelper {
    private const val RIDE_CHANNEL_ID = "cab.snapp.driver.ride.ANDROID"
    private const val RIDE_CHANNEL_NAME = "Ride Notifications"
    private const val FIREBASE_CHANNEL_ID = "com.baly.bikerapp.firebase.message.ANDROID"
    private const val FIREBASE_CHANNEL_NAME = "Foreground Firebase Message Notifications"
    private const val CHAT_CHANNEL_ID = "cab.snapp.driver.chat.ANDROID"
    private const val CHAT_CHANNEL_NAME = "Chat Notifications"
    private const val DEFAULT_CHANNEL_ID = "cab.snapp.arash.public.ANDROID"

    /** Listens only to accounts of the given types, on the main thread, without an initial call. */
    @JvmStatic
    fun addOnAccountsUpdatedListener(
        accountManager: AccountManager,
        listener: OnAccountsUpdateListener,
        accountTypes: Array<String?>,
    ) {
        accountManager.addOnAccountsUpdatedListener(listener, null, false, accountTypes)
    }

    /** High importance and vibration, no sound (the ride screens play their own). */
    @JvmStatic
    fun rideChannel(): NotificationChannel =
        NotificationChannel(RIDE_CHANNEL_ID, RIDE_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
            setSound(null, null)
            enableVibration(true)
        }

    /** Firebase messages shown while the app is in the foreground. */
    @JvmStatic
    fun firebaseMessageChannel(): NotificationChannel =
        NotificationChannel(FIREBASE_CHANNEL_ID, FIREBASE_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

    /** App sets the passenger-message sound on it before creating it. */
    @JvmStatic
    fun chatChannel(): NotificationChannel =
        NotificationChannel(CHAT_CHANNEL_ID, CHAT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)

    @JvmStatic
    fun rideNotificationBuilder(context: Context): Notification.Builder =
        Notification.Builder(context, RIDE_CHANNEL_ID)

    /** The foreground service's public channel (SnappForegroundService.DEFAULT_CHANNEL_ID). */
    @JvmStatic
    fun defaultNotificationBuilder(context: Context): Notification.Builder =
        Notification.Builder(context, DEFAULT_CHANNEL_ID)

    @JvmStatic
    fun chatNotificationBuilder(context: Context): Notification.Builder =
        Notification.Builder(context, CHAT_CHANNEL_ID)

    /** Firebase notification payloads shown by BalyFirebaseMessagingService. */
    @JvmStatic
    fun firebaseMessageNotificationBuilder(context: Context): Notification.Builder =
        Notification.Builder(context, FIREBASE_CHANNEL_ID)
}

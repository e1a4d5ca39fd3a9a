/*
 * Receives Firebase Cloud Messaging pushes. For each one, it logs the payload and makes sure the
 * report module is initialized, then routes the message. Freshchat messages go to Freshchat, and
 * data with source "webengage" goes to WebEngage. Any other message with a notification payload
 * becomes a local notification that opens a deep link. Refreshed tokens are passed to the
 * application's push token callback.
 */
package cab.snapp.driver.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import cab.snapp.driver.App
import cab.snapp.driver.R
import app.core.ApplicationReportInitializerAPI
import app.core.NotificationHelper
import app.core.getPendingIntentFlagForApiCodeS
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage

/**
 * fcm messaging handler class
 */
class BalyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Every notification uses this fixed id, so a new one replaces the previous one instead of
         * stacking.
         */
        private const val NOTIFICATION_ID = 100010
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Each entry is logged as "key : value," on its own line, wrapped in braces. For example,
        // data {a=1} logs "{", "a : 1,", "}".
        if ((application as? App)?.chuckerLogger != null && remoteMessage.data != null) {
            (application as? App)
                ?.chuckerLogger
                ?.log("Push Notification", "{\n" + remoteMessage.data.keys.joinToString("") { s -> "$s : ${remoteMessage.data[s]},\n" }.plus("}"))
        }
        // Any failure is swallowed, including a failed cast when the application lacks the
        // interface, so routing still goes on.
        try {
            (application as ApplicationReportInitializerAPI)
                .initializeReportModuleIfNotInitializedYet()
        } catch (ignored: Exception) {
        }
        val data = remoteMessage.data
        val notificationModel = remoteMessage.notification
        // The branches are checked in order, and a message is handled only by the first one that
        // matches.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage)
        } else if (data.containsKey("source") && data["source"] == "webengage") {
            WebEngage.get().receive(data)
        } else if (notificationModel != null) {
            val title = notificationModel.title
            val text = notificationModel.body
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (mNotificationManager != null) {
                val mBuilder: Notification.Builder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationHelper.firebaseMessageNotificationBuilder(this)
                } else {
                    Notification.Builder(this)
                }
                // Before Android O, the builder itself carries the priority and vibration
                // defaults.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    mBuilder.setPriority(Notification.PRIORITY_HIGH)
                    mBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
                }
                mBuilder.setSmallIcon(R.drawable.ic_snapp_notif).setContentTitle(title).setContentText(text)
                val deepLinkIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("ridebiker://open")
                )
                deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                // PendingIntent for the same deep link.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    deepLinkIntent,
                    getPendingIntentFlagForApiCodeS(PendingIntent.FLAG_UPDATE_CURRENT),
                    null
                )
                mBuilder.setContentIntent(pendingIntent)
                mBuilder.setShowWhen(true)
                // Tapping the notification also dismisses it.
                mBuilder.setAutoCancel(true)
                mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build())
            }
        }
    }

    override fun onNewToken(newToken: String) {
        // If the callback is null, the new token is not passed on.
        super.onNewToken(newToken)
        (application as App).pushTokenUpdateCallback?.onTokenRefreshed(newToken)
    }
}

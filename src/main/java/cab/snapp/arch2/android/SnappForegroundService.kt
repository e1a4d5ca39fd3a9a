/*
 * A start-only foreground service whose notification is configured entirely from a nested Bundle
 * in the starting Intent. For each foreground-service type not already tracked, onStartCommand
 * does the following: it reads the notification settings, configures a channel on Android 8 and
 * later, builds the notification and promotes the service with that type. It then registers the
 * service with the application as its activity starter and locale listener. serviceTypesRunning
 * stops repeat starts of the same type from rebuilding anything. A locale change or onDestroy
 * clears that tracking, and onDestroy also removes the registrations from the application.
 */
package cab.snapp.arch2.android

import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import cab.snapp.arch2.R
import app.core.ActivityStarter
import app.core.ChannelConfigurator
import app.core.NotificationChannelFactory
import cab.snapp.arch2.android.BaseApplication as SnappApplication

@StabilityInferred(parameters = 0)
class SnappForegroundService : Service(), ActivityStarter, SnappApplication.LocaleChangedListener {

    var notificationTitle: String? = null
    var notificationText: String? = null
    private var autoCancel = false
    private var visibleOnLockScreen = false
    private var vibration = false
    private var showBadge = false
    /**
     * This holds a color resource id, not an ARGB value. It is resolved through getColor before
     * use, and 0 turns lights off.
     */
    private var lightColor: Int = android.R.color.holo_blue_light
    private var lightOnMilliSeconds = 0
    private var lightOffMilliSeconds = 0
    private var notificationIntent: Intent? = null
    private var action1: NotificationAction? = null
    private var action2: NotificationAction? = null
    private var action3: NotificationAction? = null
    private var smallIcon = R.mipmap.ic_launcher
    /**
     * This is copied from smallIcon's default when the instance is created, so without a bundle
     * value both icons are the launcher icon.
     */
    private var largeIcon = smallIcon
    /**
     * The same id is used for startForeground and for the fallback notify, so the fallback posts
     * the same notification slot.
     */
    private var notificationId = 9890
    /**
     * These are the foreground-service type values already promoted by this instance. A start
     * command carrying one of them does nothing but return.
     */
    private val serviceTypesRunning: MutableSet<Int> = mutableSetOf()
    /**
     * Clearing the set makes the next start command for a type build the notification again,
     * re-resolving title and text from their resource ids under the new locale.
     */
    override fun onChange() {
        (applicationContext as SnappApplication).removeForegroundServiceRunning()
        serviceTypesRunning.clear()
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Returning null means the service does not support binding.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        (applicationContext as SnappApplication).removeForegroundServiceRunning()
        (applicationContext as SnappApplication).snappActivityStarter = null
        (applicationContext as SnappApplication).onLocaleChangedListener = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A start Intent with no extras fails here with an IllegalStateException.
        checkNotNull(intent.extras) { "The foreground service must be started with extra bundle inside starting intent" }
        // The type defaults to 0 when the nested bundle or the type key is missing. For example,
        // two starts without a type both map to 0, and the second is skipped.
        var foreground = 0
        intent.extras?.getBundle(KEY_EXTRA_BUNDLE)?.let { bundle ->
            if (bundle.containsKey(KEY_FOREGROUND_SERVICE_TYPE))
                foreground = bundle.getInt(KEY_FOREGROUND_SERVICE_TYPE)
        }
        if (!serviceTypesRunning.contains(foreground)) {
            checkNotNull(intent.extras) { "The foreground service must be started with extra bundle inside starting intent" }
            intent.extras?.getBundle(KEY_EXTRA_BUNDLE)?.let { bundle ->
                this.smallIcon =
                    bundle.getInt(KEY_NOTIFICATION_SMALL_ICON, this.smallIcon)
                this.largeIcon =
                    bundle.getInt(KEY_NOTIFICATION_LARGE_ICON, this.largeIcon)
                // The bundle carries string resource ids, not text. They are resolved here, and
                // app_name is used when a key is absent.
                this.notificationTitle =
                    getString(bundle.getInt(KEY_NOTIFICATION_TITLE, R.string.app_name))
                this.notificationText =
                    getString(bundle.getInt(KEY_NOTIFICATION_TEXT, R.string.app_name))
                this.autoCancel =
                    bundle.getBoolean(KEY_NOTIFICATION_AUTO_CANCEL, this.autoCancel)
                this.visibleOnLockScreen =
                    bundle.getBoolean(KEY_NOTIFICATION_VISIBLE_ON_LOCK_SCREEN, this.visibleOnLockScreen)
                this.vibration =
                    bundle.getBoolean(KEY_NOTIFICATION_VIBRATION, this.vibration)
                this.showBadge =
                    bundle.getBoolean(KEY_NOTIFICATION_SHOW_BADGE, this.showBadge)
                this.lightColor =
                    bundle.getInt(KEY_NOTIFICATION_LIGHT_COLOR, this.lightColor)
                this.lightOnMilliSeconds =
                    bundle.getInt(KEY_NOTIFICATION_LIGHT_ON_MILLI_SECONDS, this.lightOnMilliSeconds)
                this.lightOffMilliSeconds =
                    bundle.getInt(KEY_NOTIFICATION_LIGHT_OFF_MILLI_SECONDS, this.lightOffMilliSeconds)
                this.notificationId =
                    bundle.getInt(KEY_NOTIFICATION_ID, this.notificationId)
                // A missing Intent or action key leaves that field null, so no content intent or
                // button is added.
                this.notificationIntent =
                    bundle.getParcelable(KEY_NOTIFICATION_INTENT)
                this.action1 =
                    bundle.getParcelable(KEY_NOTIFICATION_ACTION_1)
                this.action2 =
                    bundle.getParcelable(KEY_NOTIFICATION_ACTION_2)
                this.action3 =
                    bundle.getParcelable(KEY_NOTIFICATION_ACTION_3)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelConfigurator.doNothing()
                val channel = NotificationChannelFactory.createChannel()
                // A non-zero color resource id both enables the channel lights and sets their
                // resolved color.
                if (this.lightColor != 0) {
                    ChannelConfigurator.enableLights(channel)
                    channel.setLightColor(resources.getColor(this.lightColor, null))
                }
                channel.enableVibration(this.vibration)
                channel.setShowBadge(this.showBadge)
                ChannelConfigurator.disableSound(channel)
                if (this.visibleOnLockScreen)
                    ChannelConfigurator.showOnLockscreen(channel)
                else
                    ChannelConfigurator.hideOnLockscreen(channel)
                (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(channel)
            }

            val notification = NotificationCompat
                .Builder(this, DEFAULT_CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, largeIcon))
                .setContentTitle(this.notificationTitle)
                .setSound(null)
                .setAutoCancel(this.autoCancel)
                .setLights(
                    if (lightColor != 0) ContextCompat.getColor(this, lightColor) else 0,
                    this.lightOnMilliSeconds,
                    this.lightOffMilliSeconds
                )
                .setContentText(this.notificationText)

            this.notificationIntent?.let { notificationIntent ->
                //set Intent for notification
                val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                // Request code 0 is used here, as in NotificationAction, with the same per-version
                // flag choice.
                val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, flag)
                notification.setContentIntent(pendingIntent)
            }

            // Up to three buttons are added, in the order action1, action2, action3, and only the
            // ones present are added.
            this.action1?.let { action ->
                notification.addAction(action.getAction(this))
            }
            this.action2?.let { action ->
                notification.addAction(action.getAction(this))
            }
            this.action3?.let { action ->
                notification.addAction(action.getAction(this))
            }

            /*
                If the service can't be moved to the foreground, the notification is still posted;
                security exceptions are ignored, anything else is rethrown
             */
            try {
                // The type passed here is the same value used for tracking, so each distinct type
                // promotes the service once.
                ServiceCompat.startForeground(
                    this,
                    notificationId,
                    notification.build(),
                    foreground
                )
            } catch (throwable: Throwable) {
                // On Android 12 and later, a start that is not allowed in the current app state
                // falls back to posting the notification normally.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && throwable is ForegroundServiceStartNotAllowedException) {
                    // App not in a valid state to start foreground service
                    // (e.g started from bg)
                    NotificationManagerCompat.from(applicationContext).notify(notificationId, notification.build())
                } else if (throwable !is SecurityException) {
                    // A SecurityException is swallowed, and the code continues to the registration
                    // below.
                    throw throwable
                }
            }

            (applicationContext as SnappApplication).addForegroundServiceRunning(foreground)
            (applicationContext as SnappApplication).snappActivityStarter = this
            (applicationContext as SnappApplication).onLocaleChangedListener = this
            serviceTypesRunning.add(foreground)
        }
        // The system restarts the service and redelivers the last Intent, which keeps the non-null
        // Intent parameter valid.
        return START_REDELIVER_INTENT
    }

    /**
     * This builds an explicit Intent for the class and hands it to the Intent overload below.
     */
    override fun startActivity(activityClass: Class<*>?) {
        val intent = Intent(this, activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this@SnappForegroundService.startActivity(intent)
    }

    override fun startActivity(intent: Intent?) {
        // FLAG_ACTIVITY_NEW_TASK is needed when a Service context starts an activity. A null
        // Intent skips the flag and is passed on unchanged.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        super.startActivity(intent)
    }

    /**
     * Resource lookups made through resources in this class, such as the getColor, decodeResource
     * and getString calls above, read from the application context's resources.
     */
    override fun getResources(): Resources {
        return applicationContext.resources
    }

    companion object {
        const val DEFAULT_CHANNEL_ID = "cab.snapp.arash.public.ANDROID"
        const val DEFAULT_CHANNEL_NAME = "Public Notification"
        /**
         * Every bundle key below starts with a leading space, and senders must use these constants
         * verbatim.
         */
        const val KEY_EXTRA_BUNDLE = " Key Extra Bundle"
        const val KEY_FOREGROUND_SERVICE_TYPE = " Key foreground service type"
        const val KEY_NOTIFICATION_ID = " Key notification ID"
        const val KEY_NOTIFICATION_TITLE = " Key notification Title"
        const val KEY_NOTIFICATION_TEXT = " Key notification Text"
        const val KEY_NOTIFICATION_AUTO_CANCEL = " Key notification Auto Cancel"
        const val KEY_NOTIFICATION_VISIBLE_ON_LOCK_SCREEN = " Key notification Visible On Lock Screen"
        const val KEY_NOTIFICATION_VIBRATION = " Key notification Vibration"
        const val KEY_NOTIFICATION_SHOW_BADGE = " Key notification Show Badge"
        const val KEY_NOTIFICATION_LIGHT_COLOR = " Key notification Light Color"
        const val KEY_NOTIFICATION_LIGHT_ON_MILLI_SECONDS = " Key notification Light On MilliSeconds"
        const val KEY_NOTIFICATION_LIGHT_OFF_MILLI_SECONDS = " Key notification Light Off MilliSeconds"
        const val KEY_NOTIFICATION_INTENT = " Key notification Intent"
        const val KEY_NOTIFICATION_SMALL_ICON = " Key notification Small Icon"
        const val KEY_NOTIFICATION_LARGE_ICON = " Key notification Large Icon"
        const val KEY_NOTIFICATION_ACTION_1 = " Key notification Action 1"
        const val KEY_NOTIFICATION_ACTION_2 = " Key notification Action 2"
        const val KEY_NOTIFICATION_ACTION_3 = " Key notification Action 3"
    }
}

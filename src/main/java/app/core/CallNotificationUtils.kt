/*
 * Builds and posts the custom call notification, choosing buttons, icons and click actions from
 * the current DakalCallState. updateCallNotification is the entry point: it picks which
 * PendingIntents back each button, calls createCallRemoteViews twice (collapsed and expanded
 * layouts) and configures a builder obtained through the ServiceProvider. It then posts the result
 * under virtualPhoneNumber as the notification id. removeCallNotification cancels by that same id,
 * so updates and removal must use one consistent number per call.
 */
package app.core

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import core.ResourceProvider
import core.ServiceProvider
import cab.snapp.call.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val ACCEPT_CALL_REQUEST_CODE = 100
const val REJECTED_CALL_REQUEST_CODE = 101
const val END_CALL_REQUEST_CODE = 102
const val RE_CALL_REQUEST_CODE = 103
const val SEND_MESSAGE_REQUEST_CODE = 104

const val CALL_NOTIFICATION_ACTION_INTENT = "CALL_NOTIFICATION_ACTION_INTENT"
const val CALL_ACCEPT_INTENT = "CALL_ACCEPT_INTENT"
const val CALL_REJECTED_INTENT = "CALL_REJECTED_INTENT"
const val CALL_END_INTENT = "CALL_END_INTENT"
const val CALL_AGAIN_INTENT = "CALL_AGAIN_INTENT"

/**
 * Returns null when resourceProvider is null. The when checks virtualPhoneNumber == 1002 first, so
 * for that number the plain open link wins even if dial is true; otherwise dial selects the
 * permission path and false selects the in-call path.
 */
fun getDeepLinkIntent(resourceProvider: ResourceProvider?, virtualPhoneNumber: Int, dial: Boolean): PendingIntent? {
    return resourceProvider?.run {
        val returnIntent = Intent().setData(
            Uri.parse(
                when {
                    virtualPhoneNumber == 1002 -> {
                        "balybiker://open"
                    }
                    // Dial
                    dial -> {
                        "balybiker://open/incall/permission"
                    }
                    else -> {
                        "balybiker://open/incall"
                    }
                }
            )
        )
        // Every link uses request code 0; the PendingIntents stay separate because their data URIs
        // differ, and FLAG_UPDATE_CURRENT refreshes an existing matching one.
        getPendingIntentForActivity(0, returnIntent, getPendingIntentFlagForApiCodeS(PendingIntent.FLAG_UPDATE_CURRENT), null)
    }
}

/**
 * Returns null for any state other than Dialing, Idle, InCall, Busy or Rejected, and the caller
 * then sets a null custom view. isCollapse selects the collapsed layout, where the action ids are
 * image views set with icons, or the expanded layout, where they are text views set with labels.
 */
fun createCallRemoteViews(
    callCurrentState: DakalCallState?,
    resourceProvider: ResourceProvider?,
    acceptAction: PendingIntent?,
    rejectAction: PendingIntent?,
    endCallAction: PendingIntent?,
    callAgainAction: PendingIntent?,
    sendMessageAction: PendingIntent?,
    isCollapse: Boolean,
): RemoteViews? {

    val title = resourceProvider?.let { CallNotificationTexts.getTitle(it, callCurrentState) }
    val content = resourceProvider?.let { CallNotificationTexts.getContent(it, callCurrentState) }
    // The three action ids are reused by each branch, so one slot can mean different actions: in
    // Busy/Rejected the accept slot holds call-again and the more slot holds send-message.
    val acceptTextViewId = if (isCollapse) R.id.ivAccept else R.id.txtAccept
    val declineTextViewId = if (isCollapse) R.id.ivDecline else R.id.txtDecline
    val txtMoreTextView = if (isCollapse) R.id.ivMore else R.id.txtMore

    val remoteViews = RemoteViews(
        resourceProvider?.packageName, if (isCollapse) {
            R.layout.call_notification_collapse_view
        } else {
            R.layout.call_notification_expand_view
        }
    ).apply {
        setTextViewText(R.id.title, title)
        setTextViewText(R.id.text, content)
        // All optional views are hidden first so each state branch only has to reveal its own
        // controls; without this, views from the layout's default visibility could show in the
        // wrong state.
        setViewVisibility(acceptTextViewId, View.GONE)
        setViewVisibility(declineTextViewId, View.GONE)
        setViewVisibility(txtMoreTextView, View.GONE)
        setViewVisibility(R.id.timer, View.GONE)
        setViewVisibility(R.id.linearPadding, View.GONE)
        when (callCurrentState) {
            is DakalCallState.Dialing -> {
                if (isCollapse) {
                    setImageViewResource(acceptTextViewId, R.drawable.ic_notification_accept_call)
                    setImageViewResource(declineTextViewId, R.drawable.ic_notification_decline_call)
                } else {
                    setImageViewResource(R.id.image, R.drawable.ic_incoming_call)
                    setTextViewText(acceptTextViewId, resourceProvider?.loadString(R.string.in_call_accept))
                    setTextViewText(declineTextViewId, resourceProvider?.loadString(R.string.in_call_reject))
                }
                setOnClickPendingIntent(acceptTextViewId, acceptAction)
                setOnClickPendingIntent(declineTextViewId, rejectAction)
                setViewVisibility(acceptTextViewId, View.VISIBLE)
                setViewVisibility(declineTextViewId, View.VISIBLE)
            }
            is DakalCallState.Idle, is DakalCallState.InCall -> {
                if (isCollapse) {
                    setImageViewResource(txtMoreTextView, R.drawable.ic_notification_end_call)
                } else {
                    // The expanded icon depends on call direction: outgoing when iAmCaller() is
                    // true, incoming otherwise.
                    val iconId = if (callCurrentState.iAmCaller()) {
                        R.drawable.ic_outgoing_call
                    } else {
                        R.drawable.ic_incoming_call
                    }
                    setImageViewResource(R.id.image, iconId)
                    setTextViewText(txtMoreTextView, resourceProvider?.loadString(R.string.in_call_end_call))
                }
                // Idle (not yet connected) reuses rejectAction for the end button, while a
                // connected InCall uses endCallAction.
                val endCallIntent = if (callCurrentState is DakalCallState.Idle) {
                    rejectAction
                } else {
                    endCallAction
                }
                setOnClickPendingIntent(txtMoreTextView, endCallIntent)
                setViewVisibility(txtMoreTextView, View.VISIBLE)
            }

            is DakalCallState.Busy, is DakalCallState.Rejected -> {
                if (isCollapse) {
                    setImageViewResource(acceptTextViewId, R.drawable.ic_notification_recall)
                    setImageViewResource(txtMoreTextView, R.drawable.ic_notification_message)
                } else {
                    setImageViewResource(R.id.image, R.drawable.ic_missed_call_red)
                    setTextViewText(acceptTextViewId, resourceProvider?.loadString(R.string.in_call_again))
                    setTextViewText(txtMoreTextView, resourceProvider?.loadString(R.string.call_send_message))
                }

                setOnClickPendingIntent(acceptTextViewId, callAgainAction)
                setOnClickPendingIntent(txtMoreTextView, sendMessageAction)
                setViewVisibility(acceptTextViewId, View.VISIBLE)
                setViewVisibility(txtMoreTextView, View.VISIBLE)
                setViewVisibility(R.id.linearPadding, View.VISIBLE)
                setViewVisibility(R.id.timer, View.VISIBLE)
                // The timer shows the wall-clock time the call ended, not a duration; at 14:05 the
                // format yields "14:05". Locale.US keeps ASCII digits before convertToArabicNumber
                // is applied.
                val currentTime = System.currentTimeMillis()
                val currentDate = Date(currentTime)
                val sdf = SimpleDateFormat("HH:mm", Locale.US)
                val dateText = sdf.format(currentDate)
                setTextViewText(R.id.timer, dateText.convertToArabicNumber())
            }

            else -> return null
        }
    }

    return remoteViews
}

@Suppress("LongParameterList")
fun ServiceProvider.updateCallNotification(
    resourceProvider: ResourceProvider?,
    acceptCallIntent: PendingIntent?,
    declineCallIntent: PendingIntent?,
    endCallIntent: PendingIntent?,
    callAgainIntent: PendingIntent?,
    sendMessageIntent: PendingIntent?,
    callCurrentState: DakalCallState,
    vibrationEnabled: Boolean,
    virtualPhoneNumber: Int,
    isForeground: Boolean
) {
    // Deep link to the call picker dialog; used as the call-again action when vibrationEnabled is
    // false.
    val callPickerNotificationIntent = resourceProvider?.getPendingIntentForActivity(
        0,
        Intent().setData(
            Uri.parse("balybiker://open/callPickerDialog")
        ),
        getPendingIntentFlagForApiCodeS(
            PendingIntent.FLAG_UPDATE_CURRENT
        ),
        null
    )
    // vibrationEnabled decides what the accept and call-again buttons do: the caller-supplied
    // intents when true, or deep links (dial permission screen, call picker) when false.
    val notificationIntent = if (vibrationEnabled) {
        acceptCallIntent
    } else {
        getDeepLinkIntent(
            resourceProvider,
            virtualPhoneNumber,
            true
        )
    }
    val notificationCallAgainIntent = if (vibrationEnabled) {
        callAgainIntent
    } else {
        callPickerNotificationIntent
    }

    // If the notification service or the builder looked up under "call_notification_builder" is
    // missing or of another type, nothing is posted and the call returns silently.
    val notificationManager = getSystemService(Service.NOTIFICATION_SERVICE) as? NotificationManager
    val notificationBuilder = notificationManager?.let {
        getSystemService("call_notification_builder") as? NotificationCompat.Builder?
    }

    if (notificationManager != null && notificationBuilder != null) {
        val collapseView = createCallRemoteViews(
            callCurrentState,
            resourceProvider,
            notificationIntent,
            declineCallIntent,
            endCallIntent,
            notificationCallAgainIntent,
            sendMessageIntent,
            true
        )

        val expandView = createCallRemoteViews(
            callCurrentState,
            resourceProvider,
            notificationIntent,
            declineCallIntent,
            endCallIntent,
            notificationCallAgainIntent,
            sendMessageIntent,
            false
        )

        // Default small icon; the state checks below replace it for every handled state.
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        notificationBuilder.setContentIntent(
            getDeepLinkIntent(
                resourceProvider,
                virtualPhoneNumber,
                false
            )
        )

        // When not in the foreground the full-screen intent opens the in-call deep link; in the
        // foreground it points at an empty Intent with request code 1.
        if (!isForeground) {
            notificationBuilder.setFullScreenIntent(
                getDeepLinkIntent(
                    resourceProvider,
                    virtualPhoneNumber,
                    false
                ),
                true
            )
        } else {
            notificationBuilder.setFullScreenIntent(
                resourceProvider?.getPendingIntentForActivity(
                    1,
                    Intent(),
                    getPendingIntentFlagForApiCodeS(PendingIntent.FLAG_UPDATE_CURRENT),
                    null
                ),
                true
            )
        }
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setOngoing(true)
        // Only-alert-once keeps repeated updates of an ongoing call (such as timer ticks) from
        // sounding again; Dialing turns it back off below.
        notificationBuilder.setOnlyAlertOnce(true)

        notificationBuilder.setCustomContentView(collapseView)
        notificationBuilder.setCustomBigContentView(expandView)
        notificationBuilder.createHeadsUpContentView()

        // Per-state overrides run after the views were passed to the builder but before build() at
        // the end, so the timer edits below still take effect.
        if (callCurrentState is DakalCallState.Dialing) {
            notificationBuilder.setSmallIcon(R.drawable.ic_incoming_call)
            // An incoming ring may re-alert on each update.
            notificationBuilder.setOnlyAlertOnce(false)
        } else if (callCurrentState is DakalCallState.Idle) {
            notificationBuilder.setSmallIcon(R.drawable.ic_outgoing_call)
        } else if (callCurrentState is DakalCallState.InCall) {
            notificationBuilder.setSmallIcon(
                if (callCurrentState.iAmCaller()) {
                    R.drawable.ic_outgoing_call
                } else {
                    R.drawable.ic_incoming_call
                }
            )
            // InCall duration is in seconds: a duration of 75 formats as "01:15" before digit
            // conversion, set on both layouts.
            collapseView?.setViewVisibility(R.id.timer, View.VISIBLE)
            expandView?.setViewVisibility(R.id.timer, View.VISIBLE)
            collapseView?.setTextViewText(
                R.id.timer,
                DateUtils.formatElapsedTime(callCurrentState.duration).convertToArabicNumber()
            )
            expandView?.setTextViewText(
                R.id.timer,
                DateUtils.formatElapsedTime(callCurrentState.duration).convertToArabicNumber()
            )
        } else if (callCurrentState is DakalCallState.Rejected ||
            callCurrentState is DakalCallState.Busy
        ) {
            notificationBuilder.setSmallIcon(R.drawable.ic_missed_call_red)
            // A rejected or busy call is no longer ongoing, so the user can swipe the notification
            // away.
            notificationBuilder.setOngoing(false)
        }
        // Using virtualPhoneNumber as the id makes each update replace the previous notification
        // for that number.
        notificationManager.notify(virtualPhoneNumber, notificationBuilder.build())
    }
}

fun ServiceProvider.removeCallNotification(virtualPhoneNumber: Int) {
    // Unlike updateCallNotification, this uses a hard cast, so a non-NotificationManager result
    // throws instead of being skipped.
    val notificationManager =
        getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(virtualPhoneNumber)
}

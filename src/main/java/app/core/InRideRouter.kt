/*
 * Manages the child units of the online ride flow. Each child is built from its builder, attached
 * to a named container and remembered by its tag, and a null tag means that child is not attached.
 * The attach calls return early when a tag is already set, and the detach calls clear the tag, so
 * they can be repeated safely. The offer and in-ride-offer routes also bring the launcher activity
 * forward and post a delayed notification task. The router also keeps its own foreground-worker
 * binding flag and owns one allotment broadcast receiver, which it unregisters when it is
 * detached.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context.RECEIVER_NOT_EXPORTED
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import cab.snapp.driver.ride.units.inrideoffer.InRideAllotmentNotificationBroadcastAction

class InRideRouter(
    component: ComponentBase<in OnlineInteractor, *>,
    interactor: OnlineInteractor,
    private val inRideBuilder: StabilizedBuilder<*>,
    private val offerBuilder: StabilizedBuilder<*>,
    private val postRideBuilder: StabilizedBuilder<*>,
    private val inRideOfferBuilder: StabilizedBuilder<*>,
    private val nextRideBuilder: StabilizedBuilder<*>,
    val openAppApi: OpenAppApi,
    composableHolders: ComposableRegistry
) : ComposeRouter<InRideRouter, OnlineInteractor>(component, interactor, composableHolders) {

    /**
     * Each tag is set from the built child's `tag` on attach and reset to null on detach. The
     * null-or-empty checks on these tags are what stop a second copy of a child from being
     * attached.
     */
    private var inRideTag: String? = null
    private var offerTag: String? = null
    private var postRideTag: String? = null
    private var inRideOfferTag: String? = null
    private var nextRideTag: String? = null

    /**
     * This flag follows the base class's bind and unbind calls. `setForegroundWorkerBound` can
     * also overwrite it without calling either of them.
     */
    private var foregroundWorkerBound2: Boolean = false

    private var broadcastReceiver: InRideAllotmentNotificationBroadcastReceiver? = null

    fun routeToInRide() {
        if (inRideTag.isNullOrEmpty()) {
            inRideBuilder.build().also {
                attachChild(
                    it,
                    "IN_RIDE_CONTAINER"
                )
                inRideTag = it.tag
            }
        }
    }

    @SuppressLint("CheckResult")
    fun routeToOffer(useNotification: Boolean, powerManager: PowerManager?) {
        // If an offer child is already tracked, the method returns before the activity launch and
        // before the notification task is posted.
        if (!offerTag.isNullOrEmpty()) return

        // When `isActivityKilled` is true, no child is built and `offerTag` stays null, so a later
        // call can still attach the offer. The activity launch and the delayed task below still
        // run.
        if (!openAppApi.isActivityKilled) {
            offerBuilder.build().also {
                attachChild(
                    it,
                    "ONLINE_CONTAINER"
                )
                offerTag = it.tag
            }
        }

        startSnappActivity(openAppApi.launcherActivityClass)

        // Runs `NotificationProxyTask` on the main looper 500 ms later, with this router as an
        // argument and the caller's `useNotification` and `powerManager` values.
        Handler(Looper.getMainLooper()).postDelayed(
            NotificationProxyTask(useNotification, this, powerManager, 1),
            500
        )
    }

    fun routeToRideRating() {
        // The flag is true when no child exists for `postRideTag`, including when the tag is null.
        // In that case one post-ride child is built and then shared by the rating, cash-adjustment
        // and feedback routes.
        val isRatingAttached = !containsChild(postRideTag)
        if (isRatingAttached) {
            postRideBuilder.build().also {
                attachChild(it, "ONLINE_CONTAINER")
                postRideTag = it.tag
            }
        }
        (children[postRideTag] as? PostRideChild)?.attachRideRating()
    }

    fun routeToPostRideCashAdjustment() {
        val isCashAdjustmentAttached = !containsChild(postRideTag)
        if (isCashAdjustmentAttached) {
            postRideBuilder.build().also {
                attachChild(it, "ONLINE_CONTAINER")
                postRideTag = it.tag
            }
        }

        (children[postRideTag] as? PostRideChild)?.attachCashAdjustment()
    }

    /**
     * Returns false when no post-ride child is tracked or when the child is not a `PostRideChild`.
     */
    fun isCashAdjustAttached(): Boolean {
        val tag = postRideTag ?: return false
        return (children[tag] as? PostRideChild)?.cashAdjustmentAttached == true
    }

    fun routeToPostRideFeedback() {
        val isFeedbackAttached = !containsChild(postRideTag)
        if (isFeedbackAttached) {
            postRideBuilder.build().also {
                attachChild(it, "ONLINE_CONTAINER")
                postRideTag = it.tag
            }
        }
        (children[postRideTag] as? PostRideChild)?.attachFeedback()
    }

    /**
     * Unlike the post-ride detach, this method detaches by tag alone, without first calling
     * `containsChild`.
     */
    fun detachOffer() {
        offerTag?.let {
            detachChild(it)
            offerTag = null
        }
    }

    fun detachPostRide() {
        if (containsChild(postRideTag)) {
            postRideTag?.let {
                detachChild(it)
                postRideTag = null
            }
        }
    }

    fun detachNextRide() {
        if (containsChild(nextRideTag)) {
            nextRideTag?.let {
                detachChild(it)
                nextRideTag = null
            }
        }
    }

    fun detachInRideOffer() {
        if (containsChild(inRideOfferTag)) {
            inRideOfferTag?.let {
                detachChild(it)
                inRideOfferTag = null
            }
        }
    }

    fun detachInRide() {
        inRideTag?.let {
            detachChild(it)
            inRideTag = null
        }
    }

    override fun unbindForegroundWorker() {
        super.unbindForegroundWorker()
        foregroundWorkerBound2 = false
    }

    override fun bindForegroundWorker(connection: Bundle?) {
        super.bindForegroundWorker(connection)
        foregroundWorkerBound2 = true
    }

    fun isForegroundWorkerBound(): Boolean {
        return foregroundWorkerBound2
    }

    /**
     * Changes only the local flag and does not bind or unbind the worker.
     */
    fun setForegroundWorkerBound(isBind: Boolean) {
        this.foregroundWorkerBound2 = isBind
    }

    override fun handleBackPress(): Boolean {
        return interactor.onBackPressed()
    }

    /**
     * Unregistering here stops the allotment receiver from staying registered after the router is
     * detached.
     */
    override fun onDetach() {
        super.onDetach()
        unregisterBroadcastReceiver()
    }

    fun registerBroadcastReceiver(
        notificationBroadcastAction: SharedEventFlow<InRideAllotmentNotificationBroadcastAction>,
        intentFilterAction: String?
    ) {
        // A null action registers nothing and leaves any existing receiver reference in place. The
        // receiver reports notification actions to the interactor and is registered as not
        // exported.
        intentFilterAction?.let { action ->
            broadcastReceiver = InRideAllotmentNotificationBroadcastReceiver(
                notificationBroadcastAction
            ) { interactor.onNotificationActionReceived() }.also {
                broadcastStarter?.registerReceiverWithFlag(
                    receiver = it,
                    action = action,
                    flag = RECEIVER_NOT_EXPORTED
                )
            }
        }
    }

    /**
     * Registering a null receiver for the sticky battery-changed action registers no receiver; it
     * returns the last battery intent, or null if `broadcastStarter` is null. From Android 13
     * (Tiramisu) onward the overload that takes the not-exported flag is used.
     */
    fun registerBatteryBroadcast(): Intent? {
        return broadcastStarter?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                    RECEIVER_NOT_EXPORTED
                )
            } else {
                it.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            }
        }
    }

    fun unregisterBroadcastReceiver() {
        broadcastReceiver?.let { receiver ->
            broadcastStarter?.unregisterReceiver(receiver)
        }
        // The reference is cleared even when `broadcastStarter` is null and nothing could be
        // unregistered.
        broadcastReceiver = null
    }

    /**
     * Works like `routeToOffer`, but for the in-ride offer child and `inRideOfferTag`.
     */
    fun attachInRideOffer(useNotification: Boolean, powerManager: PowerManager?) {
        if (!inRideOfferTag.isNullOrEmpty()) return

        if (!openAppApi.isActivityKilled) {
            inRideOfferBuilder.build().also {
                attachChild(
                    it,
                    "ONLINE_CONTAINER"
                )
                inRideOfferTag = it.tag
            }
        }

        startSnappActivity(openAppApi.launcherActivityClass)

        Handler(Looper.getMainLooper()).postDelayed(
            NotificationProxyTask(useNotification, this, powerManager, 1),
            500
        )
    }

    /**
     * The next ride is attached only once; later calls do nothing until `detachNextRide` clears
     * its tag.
     */
    fun attachNextRide() {
        if (nextRideTag.isNullOrEmpty()) {
            nextRideBuilder.build().also {
                attachChild(
                    it,
                    "ONLINE_CONTAINER"
                )
                nextRideTag = it.tag
            }
        }
    }
}

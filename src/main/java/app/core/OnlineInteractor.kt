package app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import cab.snapp.arch2.android.SnappForegroundService
import cab.snapp.driver.models.actions.LocationConnectivityActions
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.models.entities.offer.BikerStatus
import cab.snapp.driver.ride.units.inride.api.InRideActions
import cab.snapp.driver.ride.units.inrideoffer.InRideAllotmentNotificationBroadcastAction
import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions
import cab.snapp.driver.ride.units.nextride.api.NextRideActions
import cab.snapp.driver.ride.units.online.publics.OnlineActions
import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions
import cab.snapp.driver.ride.units.postride.api.PostRideActions
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * The online unit: parent of offer, in-ride offer, in-ride, next ride and post-ride. It follows the
 * driver state, offers and status pushed by the event manager and routes between its children;
 * the children talk back through the action flows collected in [onAttach].
 * Fields are filled by RideScreenMembersInjector (RideComponentFactory.injectModules).
 */
class OnlineInteractor :
    BaseInteractor<OnlineInteractor, InRideRouter, OnlineInteractor.View2, OnlineDataProvider>() {

    @Inject lateinit var offerActions: SharedEventFlow<OfferAction>
    @Inject lateinit var locationUtil: LocationDataManager
    @Inject lateinit var inRideRelatedEvents: SharedEventFlow<Pair<String, Any?>>
    @Inject lateinit var nextRideEvents: MutableStateFlow<String?>
    @Inject lateinit var inRideActions: SharedEventFlow<InRideActions>
    @Inject lateinit var inRideOfferActions: SharedEventFlow<InRideOfferActions>
    @Inject lateinit var nextRideActions: SharedEventFlow<NextRideActions>
    @Inject lateinit var locationConnectivityActions: PublishRelay<LocationConnectivityActions>
    @Inject lateinit var onlineActions: SharedEventFlow<OnlineActions>
    @Inject lateinit var gson: Gson
    @Inject lateinit var inRideSupportRepository: Lazy<InRideSupportRepository>
    @Inject lateinit var eventManagerRepository: RideConfigManager
    @Inject lateinit var postRideActions: SharedEventFlow<PostRideActions>
    @Inject lateinit var postRideEvents: FlowCollector<@JvmSuppressWildcards Pair<String, Any>>
    @Inject lateinit var postRideFeedbackActions: SharedEventFlow<PostRideFeedbackActions>
    @Inject lateinit var cashAdjustmentActions: SharedEventFlow<CashState>
    @Inject lateinit var rideOptionEqualityChecker: RideOptionsChangeChecker
    @Inject lateinit var rideRatingData: RideRatingData
    @Inject lateinit var postRideToRatingAction: SharedEventFlow<PostRideToRatingAction>
    @Inject lateinit var rideRatingActions: SharedEventFlow<RideRatingActions>
    @Inject lateinit var chuckerCollector: ChuckerCollector
    @Inject lateinit var acceptancePenaltyStateFlow: SharedEventFlow<PenaltyState>
    @Inject lateinit var mqttConnection: GsonConnectionBase
    @Inject lateinit var authRefreshTokenController: AuthRefreshTokenController
    @Inject internal lateinit var state: StateStore<OnlineUiState, ScreenEvent>
    @Inject lateinit var localeManager: LocaleChanger
    @Inject lateinit var localeHolder: LocaleManager
    @Inject lateinit var context: Context
    @Inject lateinit var inRideOfferBroadcastAction: SharedEventFlow<InRideAllotmentNotificationBroadcastAction>

    /** Read once per ride finish by AvailabilityAfterRideCollector, which clears it. */
    var sendAdvancedStateError: Boolean = false

    /** True while the driver asked (in post-ride feedback) to go offline after the ride. */
    var postRideFeedbackPending: Boolean = false

    /** True between onActive and onDeactive, i.e. while the driver sees the app. */
    var isActive: Boolean = false
        private set

    override fun getSavedInstanceTag(): String = "Online_TAG"

    override fun getSavedInstanceState(): Bundle? = null

    /** Back goes to the ride children (the in-ride unit closes its order details, chat, dialogs). */
    override fun onBackPressed(): Boolean = router.anyChildHandleBackPress()

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // The container screen reports a shown toast with Dismiss; both toast texts are cleared.
        state.collectEvents { if (it is ScreenEvent.Dismiss) state.update { s -> s.copy(errorTextToast = null, infoTextToast = null) } }
        val ignoreErrors = CoroutineExceptionHandler { _, _ -> }
        interactorScope.launch(ignoreErrors) { offerActions.collect(OfferActionCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { inRideActions.collect(InRideActionCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { inRideOfferActions.collect(InRideOfferActionCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { nextRideActions.collect(NextRideActionCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { postRideActions.collect(PostRideActionCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { postRideFeedbackActions.collect(PostRideFeedbackCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { rideRatingActions.collect(RideRatingActionCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { postRideToRatingAction.collect(RatingCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { cashAdjustmentActions.collect(FinishResultCollector(this@OnlineInteractor)) }
        interactorScope.launch(ignoreErrors) { inRideOfferBroadcastAction.collect(AllotmentNotificationCollector(this@OnlineInteractor)) }

        // Driver state (online/offering/in ride), status (availability) and in-ride offers.
        interactorScope.launch(ignoreErrors) {
            dataProvider.stateUpdates().asFlow().collect { InRideOfferObserver(this@OnlineInteractor, 1).invoke(it) }
        }
        interactorScope.launch(ignoreErrors) {
            dataProvider.statusUpdates().asFlow().collect { InRideOfferObserver(this@OnlineInteractor, 5).invoke(it) }
        }
        interactorScope.launch(ignoreErrors) {
            dataProvider.inRideOffer().asFlow().collect { InRideOfferObserver(this@OnlineInteractor, 2).invoke(it) }
        }
        // Offers outside a ride: one or more turns the state to offering, none back to online.
        interactorScope.launch(ignoreErrors) {
            dataProvider.offers().asFlow().collect { InRideOfferObserver(this@OnlineInteractor, 2).invoke(it) }
        }
        // The backend's courier ride events: back-office update, cancel, force finish, payment approval.
        interactorScope.launch(ignoreErrors) { dataProvider.eventUpdates().collect(BikerEventCollector<Unit>(this@OnlineInteractor)) }
        dataProvider.initAndStartEventManager(interactorScope)
        dataProvider.startPolling()
    }

    override fun onActive() {
        super.onActive()
        isActive = true
    }

    override fun onDeactive() {
        isActive = false
        super.onDeactive()
    }

    override fun onDetach() {
        dataProvider.stopPolling()
        dataProvider.stopEventManager()
        super.onDetach()
    }

    /** Accepts the in-ride offer (e.g. from its notification); success reports ACCEPTED. */
    suspend fun acceptInRideOffer() {
        val response = runCatching { dataProvider.acceptInRideOfferRequest() }.getOrNull()
        if (response != null) inRideOfferActions.emit(InRideOfferActions.ACCEPTED)
    }

    /** The in-ride offer became the next ride: show it on top of the current ride. */
    fun onNextRideAccepted() {
        if (dataProvider.hasNextRide) router.attachNextRide()
    }

    fun clearNextRide() {
        nextRideEvents.value = null
        router.detachNextRide()
    }

    fun detachInRide() {
        router.detachInRide()
    }

    /**
     * Called when the driver acts on the in-ride offer notification; returns the scope the
     * allotment receiver emits its action in.
     */
    fun onNotificationActionReceived(): CoroutineScope {
        notificationManager()?.cancel(IN_RIDE_OFFER_NOTIFICATION_ID)
        return interactorScope
    }

    /**
     * Moves the biker order to its next status (arrived, picked up, arrived at drop-off,
     * delivered). [skipWarning] is true when the driver already confirmed the warning dialog.
     */
    suspend fun advanceState(skipWarning: Boolean) {
        val location = locationUtil.lastLocation
        val response = try {
            dataProvider.updateOrderStatus(location?.latitude, location?.longitude, skipWarning = skipWarning)
        } catch (e: Throwable) {
            inRideRelatedEvents.emit(Pair("ADVANCE_STATE_ERROR", e.message))
            return
        }
        if (response != null) handleBikerStatus(dataProvider.bikerRideState)
    }

    /** Applies [status] to the driver state and finishes the ride once the order is delivered. */
    suspend fun handleBikerStatus(status: BikerStatus?) {
        status ?: return
        MapRideStatusCoroutine(status, this).map()
        if (status == BikerStatus.DELIVERED || status == BikerStatus.FINISHED) checkFinishRide()
    }

    internal suspend fun checkFinishRide() {
        // The post-ride card shows what the delivered order added to the driver's balance: its price.
        dataProvider.rideRepository.bikerRide?.let { dataProvider.postRideData.income = it.offerPrice.toDouble() }
        // The feedback state detaches the in-ride unit and attaches post-ride (InRideOfferObserver).
        dataProvider.setStateToFinished()
    }

    /** Sends the finish signal with the cash the driver collected, then leaves the ride. */
    suspend fun sendFinishSignal(collectedCash: Double, fromCashAdjustment: Boolean) {
        runCatching { dataProvider.sendFinishSignal(collectedCash) }
            .onSuccess {
                if (fromCashAdjustment) router.detachPostRide()
                router.detachInRide()
                router.routeToPostRideFeedback()
            }
            .onFailure { throwable -> state.update { it.copy(errorTextToast = throwable.message) } }
    }

    suspend fun sendZeroRate() {
        SendZeroRateCoroutine(this).invoke()
    }

    suspend fun handleAvailabilityAfterRide() {
        AvailabilityAfterRideCollector(this).invoke()
    }

    /** Post-ride feedback is done: close it and keep or drop availability as the driver chose. */
    suspend fun handleFinishedPostRideFeedback() {
        router.detachPostRide()
        sendAdvancedStateError = postRideFeedbackPending
        handleAvailabilityAfterRide()
        postRideFeedbackPending = false
    }

    fun goToRating(rate: Int) {
        rideRatingData.rideId = dataProvider.rideId
        rideRatingData.rate = rate
        router.routeToRideRating()
    }

    fun handleRideRatingActions(action: RideRatingActions) {
        router.detachPostRide()
    }

    /** Re-reads the active rides after a ride ended or was cancelled elsewhere. */
    fun refreshActiveRides() {
        interactorScope.launch(CoroutineExceptionHandler { _, _ -> }) { dataProvider.fetchActiveRides() }
    }

    fun handleStateShowRideCancelledToast() {
        state.update { InRideOfferObserver(this, 0).invoke(it) as OnlineUiState }
    }

    fun handleStateShowRideForceFinishedToast() {
        state.update { InRideOfferObserver(this, 4).invoke(it) as OnlineUiState }
    }

    fun playCancelSound() {
        (serviceProvider?.getSystemService("sound_manager") as? RideSoundPlayer)?.playCancelRideSound()
    }

    fun showCancelRideNotification() {
        notify(CANCEL_RIDE_NOTIFICATION_ID, R.string.in_ride_cancel_notification_title, R.string.in_ride_cancel_notification_message)
    }

    fun showForceFinishRideNotification() {
        notify(FORCE_FINISH_NOTIFICATION_ID, R.string.ride_force_finish_notification_title, R.string.in_ride_force_finish_notification_message)
    }

    /** Tells the driver, while the app is in the background, that they are online again. */
    fun showOfflineNotification() {
        notificationManager()?.notify(OFFLINE_NOTIFICATION_ID, createDefaultNotificationBuilder()?.build())
    }

    /** A ride-channel notification that opens the app; null without a context to build it. */
    fun createDefaultNotificationBuilder(): Notification.Builder? {
        val resources = resourceProvider ?: return null
        return getRideNotificationBuilder()?.setContentTitle(resources.loadString(R.string.app_name))
    }

    fun getRideNotificationBuilder(): Notification.Builder? {
        val resources = resourceProvider ?: return null
        val launchIntent = context.packageManager.getLaunchIntentForPackage(resources.packageName)
        val builder = Notification.Builder(context, SnappForegroundService.DEFAULT_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_snapp_notif)
            .setAutoCancel(true)
        if (launchIntent != null) {
            builder.setContentIntent(resources.getPendingIntentForActivity(0, launchIntent, PENDING_FLAGS, null))
        }
        return builder
    }

    /** Origin address of the pending in-ride offer, as shown in its notification. */
    fun getInRideOfferAddressText(): String {
        val origin = dataProvider.inRideOfferOriginAddress ?: return ""
        return "${resourceProvider?.loadString(R.string.origin) ?: ""} $origin".trim()
    }

    /** Makes a tap on [builder]'s notification open the app. */
    fun setOpenAppIntent(builder: Notification.Builder) {
        val resources = resourceProvider ?: return
        val launchIntent = context.packageManager.getLaunchIntentForPackage(resources.packageName) ?: return
        builder.setContentIntent(resources.getPendingIntentForActivity(0, launchIntent, PENDING_FLAGS, null))
    }

    /** Shows the in-ride offer notification for [state]: a built one is posted, otherwise it is cleared. */
    fun updateNotification(state: NotificationState) {
        val notification = (state as? NotificationState.Built)?.builder?.build()
        if (notification != null) {
            notificationManager()?.notify(IN_RIDE_OFFER_NOTIFICATION_ID, notification)
        } else {
            notificationManager()?.cancel(IN_RIDE_OFFER_NOTIFICATION_ID)
        }
    }

    /** Stops the sound and vibration started for an in-ride offer. */
    fun stopOfferAlerts() {
        (serviceProvider?.getSystemService("sound_manager") as? RideSoundPlayer)?.stopOfferSound()
        (serviceProvider?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.cancel()
    }

    /** Sends [event] to the app's analytics providers; a missing provider only skips the event. */
    fun sendEvent(event: AnalyticsEvent2) {
        runCatching { analytics.sendEvent(event) }
    }

    private val analytics: Analytics2 by lazy { ProviderAnalyticsDelegate().getValue(this, null) }

    private fun notify(id: Int, titleRes: Int, messageRes: Int) {
        val resources = resourceProvider ?: return
        val message = resources.loadString(messageRes)
        val notification = getRideNotificationBuilder()
            ?.setContentTitle(resources.loadString(titleRes))
            ?.setContentText(message)
            ?.setStyle(Notification.BigTextStyle().bigText(message))
            ?.build() ?: return
        notificationManager()?.notify(id, notification)
    }

    private fun notificationManager(): NotificationManager? =
        serviceProvider?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    /** The online container screen: its composable registry and navigator. */
    interface View2 : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
    }

    companion object {
        const val IN_RIDE_OFFER_NOTIFICATION_ID = 1399
        private const val OFFLINE_NOTIFICATION_ID = 12
        private const val CANCEL_RIDE_NOTIFICATION_ID = 13
        private const val FORCE_FINISH_NOTIFICATION_ID = 15
        private const val PENDING_FLAGS = 0x04000000 // PendingIntent.FLAG_IMMUTABLE
    }
}

/*
 * Drives the offer screen: it turns repository offer updates, driver status and acceptance-penalty
 * config into OfferUiState changes, and turns user events from the StateProducer into state
 * updates, acceptance work and OfferAction emissions. onAttach starts every collector in
 * interactorScope, so nothing reacts before attach. Each added offer (MulticastAction.ADD) also
 * brings the app forward, restarts sound or vibration and posts notification 14; onDetach and the
 * accept and reject paths cancel that same id. handleEventOnSetData does the pager bookkeeping
 * that keeps the viewed offer selected when the list changes. Acceptance is handed to
 * AcceptOfferCoroutine and the emitter helpers, which call back into the internal methods here.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.Vibrator
import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.models.dataAccessLayer.entities.MulticastAction
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.ride.R
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AnalyticsEvent2.AnalyticsEvent
import core.ServiceProvider
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.min

// OfferAction codes, as OfferActionCollector (online unit) handles them.
private const val OFFER_ACTION_ACCEPT = 1001
/**
 * Sent as the code of an OfferAction by handleRejectOffer; OFFER_ACTION_ACCEPT is sent by
 * handleAcceptOffer.
 */
private const val OFFER_ACTION_REMOVE = 1002

/**
 * Every state change here goes through state.update with a copy of OfferUiState, so each handler
 * changes only the fields it names and leaves the rest as they were.
 */
class OfferInteractor : BaseLoggingInteractor<OfferInteractor, OfferRouter, OfferInteractor.OfferPresenter, OfferDataProvider>() {

    @Inject
    lateinit var offerPenaltyStateFlow: SharedEventFlow<PenaltyState>

    @Inject
    lateinit var mapModule: BaseMapPresenter

    @Inject
    @JvmField
    @field:Named("dashboardMapResId")
    var mapId: Int = -1

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var state: StateProducer<OfferUiState, OfferEvent>

    @Inject
    lateinit var locationUtil: LocationDataManager

    @Inject
    lateinit var offerActions: SharedEventFlow<OfferAction>

    /**
     * Keys are (offer id, creation time) pairs, so an offer that comes back with a new creation
     * time counts as unseen again; nothing in this class removes entries.
     */
    private val handledOfferIds: MutableSet<Pair<Any, Any>> = mutableSetOf()

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstance: Bundle?) {
        super.onAttach(savedInstance)

        // Listen for acceptance penalty config changes
        interactorScope.launch {
            // Only non-null configs reach the handler; a null emission leaves the current toast
            // state unchanged rather than hiding it.
            dataProvider
                .offerRepository
                .acceptancePenaltyConfig
                .asFlow()
                .collect { config ->
                    if (config != null) handleEventOnShowAcceptancePenaltyThreshold(config)
                }
        }

        state.collectEvents {
            when (it) {
                // These two events and ClickBackCancelStep are accepted but change nothing here.
                OfferEvent.ChangeOfferCard -> {}
                is OfferEvent.ChangeOfferCardWithCurrentOffer -> {}
                OfferEvent.ClickNextOfferSideButton -> handleEventOnClickNextOfferSideButton()
                OfferEvent.ClickPreviousOfferSideButton -> handleEventOnClickPreviousOfferSideButton()
                OfferEvent.HideButtonsWhileScrollingOffer -> {
                    handleEventHideButtonsWhileScrollingOffer()
                }

                is OfferEvent.OnAddressClick -> {
                    handleEventOnAddressClick(it.addressTypes)
                }

                OfferEvent.ClickBackCancelStep -> {}
                is OfferEvent.OfferAccepted -> handleEventOnOfferAccepted(it.id)
                is OfferEvent.SetData -> handleEventOnSetData(it.list)
                OfferEvent.ThresholdAcceptancePenaltyClicked -> {
                    handleEventOnThresholdAcceptancePenaltyClicked()
                }

                is OfferEvent.ShowAcceptancePenaltyThreshold -> {
                    handleEventOnShowAcceptancePenaltyThreshold(it.config)
                }
            }
        }

        // update availability state from data layer, so we should collect driver status
        interactorScope.launch {
            // A waiting status only turns the switch spinner on; an available status turns it off
            // and marks the UI available. Any other status leaves the state untouched.
            dataProvider.driverStatus().collect {
                if (it.isAvailable()) {
                    handleStateStopAvailabilitySwitchLoading()
                    handleStateOnSetAvailability(isEnable = true)
                } else if (it.isWaiting()) {
                    // update loading of availability switch
                    handleStateStartAvailabilitySwitchLoading()
                }

            }
        }

        // The flag is read once per attach, so a later change in the data provider is not seen
        // until the next attach.
        val goOfflineActiveInOffer = dataProvider.isGoOfflineActiveInOffer()
        state.update { uiState ->
            uiState.copy(
                showOfflineSwitch = goOfflineActiveInOffer
            )
        }

        // The cast reads back the value written just above, so the collector below starts only
        // when the offline switch is shown.
        if ((state.value as OfferUiState).showOfflineSwitch) {
            interactorScope.launch {
                // distinctUntilChanged means one toggle per false-to-true change of the request
                // flag; a repeated true does not flip availability again.
                state.presenterHandler.uiState
                    .map { it.isAvailabilityUpdateRequested }
                    .distinctUntilChanged()
                    .collect {
                        if (it) {
                            // CurrentAppStatus is an empty string when the driver is currently
                            // unavailable and Online otherwise, because takeIf returns null in the
                            // available case and the elvis picks Online.
                            providerAnalytics.sendEvent(
                                AnalyticsEvent(
                                    AnalyticsConstants.BlockToNotReceiveOffer,
                                    mapOf(
                                        AnalyticsConstants.CurrentAppStatus to ("".takeIf { dataProvider.isAvailable().not() }
                                            ?: AnalyticsConstants.Online)
                                    )
                                )
                            )
                            // Flips the current availability, so an available driver is set
                            // unavailable and the reverse.
                            dataProvider.setAvailability(!dataProvider.isAvailable())
                        }
                    }
            }
        }
        // collect updates of offer
        interactorScope.launch {
            dataProvider
                .offerRepository
                .offersActions
                .asFlow()
                .collect {
                    // The UI list is replaced on every emission, removals included; only additions
                    // trigger the alerts below.
                    handleEventOnSetData(list = it.offers)

                    if (it.action == MulticastAction.ADD) {
                        openAppIfNecessary()
                        // Any running sound or vibration is stopped first so feedback for the new
                        // offer does not overlap the previous one.
                        stopOfferFeedback()
                        playOfferSoundOrVibrate()
                        showOfferNotification()
                    }
                }
        }

    }

    /** Whether the app is in the foreground (its process is at least started). */
    private fun isActive(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    private fun openAppIfNecessary() {
        val powerManager =
            serviceProvider?.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // Passes true when the process is below STARTED; powerManager may be null if the service
        // is missing or of another type.
        router.openApp(!isActive(), powerManager)
    }

    @Suppress("DEPRECATION")
    private fun playOfferSoundOrVibrate() {
        // With sounds disabled nothing plays and nothing vibrates.
        if (dataProvider.isSoundsEnabled()) {

            val audioManager =
                serviceProvider?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

            // Silent and vibrate ringer modes both count as silent; a missing AudioManager counts
            // as normal mode, so the sound path is taken.
            val isSilentMode =
                audioManager != null && audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL
            if (isSilentMode) {
                val vibrator =
                    serviceProvider?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                // A null vibrator falls through to the sound player, while a present vibrator
                // always returns here, even when hasVibrator() is false and nothing vibrates.
                if (vibrator != null) {
                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                AndroidApiHelper.createWaveformEffect(
                                    longArrayOf(
                                        0, 500, 1000, 1000, 1000, 1500, 1000, 2000
                                    )
                                )
                            )
                        } else {
                            // Pre-O overload; a repeat index of -1 plays the pattern once without
                            // looping.
                            vibrator.vibrate(
                                longArrayOf(
                                    0, 500, 1000, 1000, 1000, 1500, 1000, 2000
                                ), -1
                            )
                        }
                    }
                    return
                }
            }
            val soundManager =
                serviceProvider?.getSystemService("sound_manager") as? RideSoundPlayer
                    ?: return
            // Reached when the ringer is normal or no vibrator is available; a missing sound
            // player ends the method silently.
            soundManager.playOfferSound()
        }
    }

    private fun showOfferNotification() {
        // The notification text is built from the state of the offer currently held in
        // OfferUiState, not from the repository list.
        val state = state.value
        val notificationManager =
            serviceProvider?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                ?: return

        val originAddress = state.origin
        val destinationAddress = state.destination
        val secondDestinationAddress = state.secondDestination
        val roundedTrip = state.isRoundTrip
        val hasWaiting = state.hasWaiting
        val inTheTrafficZone = state.isInTrafficZone
        val inPollutionControlZone = state.isInPollutionControlZone

        val context: Context = context

        // no notification is shown without both addresses
        if (originAddress?.formattedAddress == null || destinationAddress?.formattedAddress == null) return

        // Addresses longer than 30 characters are cut to their first 30 plus an ellipsis; a
        // 45-character origin becomes 30 characters followed by "…", while a 30-character one is
        // shown whole.
        val maxCharCountInRow = 30
        val exceedMaxChar = "…"
        var extraInfo = ""
        var title = context.getString(R.string.offer_notification_origin) + " "

        title += if (originAddress.formattedAddress!!.length > maxCharCountInRow) "${
            originAddress.formattedAddress!!.substring(
                0, maxCharCountInRow
            )
        }${exceedMaxChar}" else originAddress.formattedAddress!!
        title += "\n"
        title += context.getString(R.string.offer_notification_destination)
        // The destination gets its separating space inside each branch, whereas the origin label
        // carries its own trailing space.
        title += if (destinationAddress.formattedAddress!!.length > maxCharCountInRow) " ${
            destinationAddress.formattedAddress!!.substring(
                0, maxCharCountInRow
            )
        }$exceedMaxChar" else " ${destinationAddress.formattedAddress!!}"
        title += "\n"
        // Traffic zone takes precedence, so at most one zone label is added even when both flags
        // are set.
        if (inTheTrafficZone) {
            extraInfo += context.getString(R.string.offer_notification_traffic_zone)
        } else if (inPollutionControlZone) {
            extraInfo += context.getString(R.string.offer_notification_pollution_zone)
        }
        if (secondDestinationAddress != null) {
            // Labels are joined with " | " only after the first one; traffic zone plus round trip
            // gives "traffic | round trip" with no leading separator.
            if (extraInfo.isNotBlank()) extraInfo += " | "
            extraInfo += context.getString(R.string.offer_notification_second_destination_option)
        }
        if (roundedTrip) {
            if (extraInfo.isNotBlank()) extraInfo += " | "
            extraInfo += context.getString(R.string.offer_notification_round_trip)
        }
        if (hasWaiting) {
            if (extraInfo.isNotBlank()) extraInfo += " | "
            extraInfo += context.getString(R.string.offer_notification_waiting)
        }
        title += extraInfo
        val notificationTitle = context.getString(R.string.offer_notification_title)
        // On O and later the builder is bound to the ride channel; the older builder has its sound
        // cleared, so the audible alert comes only from playOfferSoundOrVibrate.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(
                context, NotificationHelper.rideChannel().id
            )
        } else {
            Notification.Builder(context).setSound(null)
        }.apply {
            setContentTitle(notificationTitle)
            setContentText(title)
            setStyle(Notification.BigTextStyle().bigText(title))
            setSmallIcon(R.drawable.ic_snapp_notif)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, R.drawable.ic_snapp_notif
                )
            )
            // The content intent opens an activity through a URI in a new task without a
            // transition animation; request code 0 with FLAG_UPDATE_CURRENT reuses one
            // PendingIntent across offers.
            val intent: Intent = Intent()
                .apply {
                    data = Uri.parse("exampleapp://open")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    flags = flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
            setContentIntent(
                PendingIntent.getActivity(
                    context, 0, intent,
                    getPendingIntentFlagForApiCodeS(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )
        }
        // Id 14 means each new offer replaces the previous notification instead of stacking; the
        // cancel calls elsewhere use the same id.
        notificationManager.notify(14, notification.build())
    }

    /**
     * Stop offer sound and vibration
     */
    fun stopOfferFeedback() {
        (serviceProvider?.getSystemService("sound_manager") as? RideSoundPlayer)?.stopOfferSound()
        // Sound is stopped before this point, so a missing vibrator still lets the sound stop take
        // effect.
        val vibrator =
            serviceProvider?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // A failure to cancel is logged as a non-fatal error instead of propagating to the caller.
        try {
            vibrator.cancel()
        } catch (e: Exception) {
            providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e)
        }
    }

    /**
     * Nothing is saved for this tag, since getSavedInstanceState returns null.
     */
    override fun getSavedInstanceTag(): String? = "Offer_TAG"

    override fun getSavedInstanceState(): Bundle? = null

    /**
     * Returns true for every back press, so it is never passed on from here.
     */
    override fun onBackPressed(): Boolean {
        return true
    }


    /**
     * Feedback and notification are cleared before the base detach so nothing keeps ringing or
     * showing after the screen leaves.
     */
    override fun onDetach() {
        stopOfferFeedback()

        (serviceProvider?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(
            14
        )
        super.onDetach()
    }

    /**
     * Map fields are set only when the presenter implements OfferMapHost, and before super so they
     * are in place when the base presenter attach runs.
     */
    override fun onAttachPresenter() {
        (presenter as? OfferPresenter.OfferMapHost)?.mapId = mapId
        (presenter as? OfferPresenter.OfferMapHost)?.mapModule = mapModule
        super.onAttachPresenter()
    }

    /**
     * The flag is set to true here and is not reset anywhere in this class.
     */
    private fun handleEventHideButtonsWhileScrollingOffer() {
        state.update { uiState ->
            uiState.copy(
                hideButton = true
            )
        }
    }

    /**
     * An id the data provider cannot resolve is ignored without any state change.
     */
    private fun handleEventOnOfferAccepted(offerId: String) {
        val offer = dataProvider.getOfferById(offerId) ?: return

        interactorScope.launch {
            // The accepted emission and the accept call below run as separate coroutines in
            // different scopes, so neither waits for the other.
            OfferAcceptedEmitter(this@OfferInteractor, acceptedOffer = offer).emitAccepted()
        }
        // Failures of the accept call go to OfferExceptionHandler for this offer rather than to
        // presenterScope's default handling.
        presenterScope.launch(OfferExceptionHandler(this@OfferInteractor, offer = offer)) {
            AcceptOfferCoroutine(
                interactor = this@OfferInteractor,
                offerAction = offer,
                offerId = offerId
            )()
        }
    }

    private fun handleEventOnClickNextOfferSideButton() {
        state.update { uiState ->
            uiState.copy(
                moveNextOfferSideButton = true
            )
        }
    }

    private fun handleEventOnClickPreviousOfferSideButton() {
        state.update { uiState ->
            uiState.copy(
                movePreviousOfferSideButton = true
            )
        }
    }

    /**
     * The toast is shown only when banning threshold, number of offers and stage are all present;
     * if any is null the toast is hidden, and stage itself is not stored.
     */
    fun handleEventOnShowAcceptancePenaltyThreshold(config: AcceptancePenaltyConfig) {
        val acceptancePenaltyBannerThreshold = config.banningThreshold
        val acceptancePenaltyBannerNumberOfOffers = config.numberOfOffers
        if (acceptancePenaltyBannerThreshold == null || acceptancePenaltyBannerNumberOfOffers == null || config.stage == null) {
            handleStateHideToasts()
        } else {
            state.update {
                it.copy(
                    isShowToast = true,
                    acceptancePenaltyThreshold = acceptancePenaltyBannerThreshold,
                    acceptancePenaltyNumberOfOffers = acceptancePenaltyBannerNumberOfOffers
                )
            }
        }
    }

    /**
     * Uses the repository's latest config value; with no config yet the click does nothing.
     */
    private fun handleEventOnThresholdAcceptancePenaltyClicked() {
        val config =
            dataProvider
                .offerRepository
                .acceptancePenaltyConfig
                .value ?: return
        interactorScope.launch {
            OfferPenaltyEmitter(this@OfferInteractor, config).emitInformationModal()
        }
    }

    /**
     * The presenter is told first, then the matching one-shot click flag is set; the when covers
     * each AddressTypes case.
     */
    private fun handleEventOnAddressClick(addressTypes: AddressTypes) {
        processOnlyPresenter(
            action = AddressEvent.OnAddressClick(addressTypes = addressTypes)
        )
        when (addressTypes) {
            AddressTypes.Source -> {
                state.update { uiState ->
                    uiState.copy(
                        pickUpClickEvent = true
                    )
                }
            }

            AddressTypes.Destination -> {
                state.update { uiState ->
                    uiState.copy(
                        firstDestinationClickEvent = true
                    )
                }
            }

            AddressTypes.SecondDestination -> {
                state.update { uiState ->
                    uiState.copy(
                        secondDestinationClickEvent = true
                    )
                }
            }
        }
    }

    /**
     * Keeps the pager on the offer the driver was viewing when the list is replaced, by
     * recomputing its index and mapping it back onto the virtual page numbering.
     */
    private fun handleEventOnSetData(list: List<Offer>) {
        // current data on page
        val state = state.value
        val currentPosition = state.indexOfPagerState
        var currentActualPosition = state.currentActualPosition

        var pos = currentPosition

        // if the new list is shorter than current, an offer has been removed
        if (list.size < state.presentationList.size && state.presentationList.size >= 3) {
            var removedOffer: Offer? = null
            state.presentationList.forEach {
                if (!list.contains(it))
                    removedOffer = it
            }

            // find viewed offer position
            val viewedOffer = state.presentationList[state.currentActualPosition]
            // viewed offer is removed
            if (removedOffer == viewedOffer) {
                // When the viewed offer itself was removed, the view moves to the last offer of
                // the new list.
                currentActualPosition = list.lastIndex
            } else {
                list.forEachIndexed { index, offer ->
                    if (viewedOffer == offer)
                        currentActualPosition = index
                }
            }
        }

        // select next offer to viewed and then subtracted the real position
        if (list.isNotEmpty()) {
            // Walks down from pos+1 until a page's position modulo the list size equals the target
            // index; since floorMod visits every residue within list.size steps and min keeps the
            // target within bounds, the loop ends.
            var i = pos + 1
            while (true) {
                val page = i--
                // pager pages are counted from an offset of 1073741824
                if (Math.floorMod(page - 1073741824, list.size) == min(currentActualPosition, list.lastIndex))
                    break
            }

            // i was decremented after being read, so pos lands one below the matched page; with
            // pos at offset+2, three offers and target 1, pages offset+3 and offset+2 fail,
            // offset+1 matches, and pos becomes offset.
            pos = i
        }

        // Only the pager index and list are stored; the recomputed actual position is used just to
        // choose the page.
        this@OfferInteractor.state.update { uiState ->
            uiState.copy(
                indexOfPagerState = pos,
                presentationList = list
            )
        }

        var isOnlyOneOffer = false
        var isOnlyTwoOffers = false
        // Two offers set only isOneExtraOffer; more than two set both flags; zero or one offer
        // clears both.
        if ((this@OfferInteractor.state.value as OfferUiState).presentationList.size == 2) {
            isOnlyOneOffer = true
        } else if ((this@OfferInteractor.state.value as OfferUiState).presentationList.size > 2) {
            isOnlyTwoOffers = true
            isOnlyOneOffer = true
        }
        this@OfferInteractor.state.update { uiState ->
            uiState.copy(
                isOneExtraOffer = isOnlyOneOffer,
                isTwoExtraOffers = isOnlyTwoOffers
            )
        }
    }

    private fun handleStateHideToasts() {
        state.update { uiState ->
            uiState.copy(
                isShowToast = false
            )
        }
    }

    internal fun handleStateLoadingAcceptRideButton() {
        state.update { uiState ->
            uiState.copy(
                loadingAcceptRideButton = true
            )
        }
    }

    private fun handleStateOnSetAvailability(isEnable: Boolean) {
        state.update { uiState ->
            uiState.copy(
                isAvailable = isEnable
            )
        }
    }

    /**
     * Status codes 1007, 1008 and 1047 have their own messages and any other code gets the generic
     * one; a null resourceProvider yields a null errorText. The accept button's loading state is
     * always cleared.
     */
    internal fun handleStateShowErrorDataLayer(it: DataLayerError) {
        val errorText = when (it.errorStatus) {
            1007 -> {
                resourceProvider?.loadString(R.string.accepting_ride_failed_accepted_before)
            }

            1008 -> {
                resourceProvider?.loadString(R.string.accepting_ride_failed_by_user)
            }

            1047 -> {
                resourceProvider?.loadString(R.string.error_accept_ride_same_number)
            }

            else -> {
                resourceProvider?.loadString(R.string.accepting_ride_failed_new)
            }
        }
        state.update { uiState ->
            uiState.copy(
                errorText = errorText,
                loadingAcceptRideButton = false
            )
        }
    }

    private fun handleStateStartAvailabilitySwitchLoading() {
        state.update { uiState ->
            uiState.copy(
                isAvailabilityUpdateRequested = true
            )
        }
    }

    private fun handleStateStopAvailabilitySwitchLoading() {
        state.update { uiState ->
            uiState.copy(
                isAvailabilityUpdateRequested = false
            )
        }
    }

    /**
     * emit suspends, so it runs in interactorScope; with no presenter the event is dropped.
     */
    internal fun processOnlyPresenter(action: AddressEvent) {
        interactorScope.launch {
            presenter?.flowPresenter?.emit(action)
        }
    }

    /**
     * Uses the given serviceProvider and action flow rather than the interactor's fields, then
     * queues a removal for the offer.
     */
    internal fun handleRejectOffer(
        offer: Offer,
        offerActions: SharedEventFlow<OfferAction>,
        serviceProvider: ServiceProvider?
    ) {
        val notificationManager =
            (serviceProvider?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
        notificationManager?.cancel(14)

        interactorScope.launch {
            offerActions.emit(OfferAction(offer, OFFER_ACTION_REMOVE))
        }
    }

    /**
     * Same as rejection but emits the accept code and also sends the accepted analytics event.
     */
    internal fun handleAcceptOffer(
        offer: Offer,
        offerActions: SharedEventFlow<OfferAction>,
        serviceProvider: ServiceProvider?
    ) {
        val notificationManager =
            (serviceProvider?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
        notificationManager?.cancel(14)

        interactorScope.launch {
            offerActions.emit(OfferAction(offer, OFFER_ACTION_ACCEPT))
        }

        sendEvent(AnalyticsEvent("accepted"))
    }

    /**
     * Records a shown-offer analytics event the first time each (id, creation time) pair is seen;
     * a position outside the list changes nothing.
     */
    private fun handleEventChangeOfferCard(
        lastOfferPosition: Int,
        offerPanelFlow: Int
    ) {
        val offer = (state.value as OfferUiState).presentationList
            .getOrNull(lastOfferPosition)
        if (offer != null) {
            // check show offer before or not
            val key = offer.id to offer.creationTime
            if (!handledOfferIds.contains(key)) {
                handledOfferIds.add(key)
                // send offer shown to analytic
                val params = mapOf(
                    "BoxOfferID" to offer.id,
                )
                providerAnalytics.sendEvent(
                    AnalyticsEvent(
                        "BoxOfferIsShownOnScreen",
                        params
                    )
                )
            } else {
                providerCrashlytics.logNonFatalException(
                    CrashlyticsLevel.ERROR,
                    NullPointerException("handleStateChangeOfferCard, currentOffer == null")
                )
            }

            // The last position is stored whether or not the offer was seen before.
            state.update {
                it.copy(lastOfferPosition = lastOfferPosition)
            }
        }
    }

    // presenter contract of the offer unit
    interface OfferPresenter : BaseView {

        /**
         * Implemented by presenters that host the dashboard map; onAttachPresenter fills both
         * fields.
         */
        interface OfferMapHost {
            var mapId: Int
            var mapModule: BaseMapPresenter
        }

        /**
         * Receives the address events that processOnlyPresenter emits.
         */
        val flowPresenter: MutableSharedFlow<AddressEvent>
    }
}

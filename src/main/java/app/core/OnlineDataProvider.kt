/*
 * Connects the online driver screens to the injected repositories, REST services and event
 * manager, and keeps the driver's ride state consistent across them. Each setStateTo* transition
 * updates the event manager repository's in-ride flag and the state repository, and most also
 * update the biker ride status. Offer streams are Rx observables from the offer repository, gated
 * by whether the driver is in a ride. The in-ride offer getters read the public inRideOffer field,
 * which this class never assigns, so callers must set it first. Network calls are suspend
 * functions wrapped in withDispatcherAndErrorHandler and keyed by the current ride id, and
 * initAndStartEventManager is expected to run before event or location traffic flows.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.status.StatusEntity
import cab.snapp.driver.ride.models.entities.offer.BikerStatus
import cab.snapp.driver.ride.models.entities.ride.NextRideEntity
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineRatingApiService
import cab.snapp.eventmanager.Event
import cab.snapp.eventmanager.model.SnappEventModel
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.rx2.asFlow

public class OnlineDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var onlineApiService: BalyNetworkOnlineApiService

    @Inject
    lateinit var onlineRatingApiService: BalyNetworkOnlineRatingApiService

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var stateRepository: StateRepository

    @Inject
    lateinit var statusRepository: StatusRepository

    @Inject
    lateinit var locationUtil: LocationDataManager

    @Inject
    lateinit var rideRepository: RideRepository

    @Inject
    lateinit var featureConfigRepository: LocationFlags

    @Inject
    lateinit var mqttConnection: GsonConnectionBase

    @Inject
    lateinit var sharedPreferences: KeyValueStorage

    @Inject
    lateinit var eventManagerActions: SharedEventFlow<EventManagerAction>

    @Inject
    lateinit var eventsSubject: SharedEventFlow<Event>

    /**
     * Holds the periodic location timer; each publishLocationByMQTT call replaces it and
     * stopEventManager disposes it.
     */
    private var locationSubscription: Disposable? = null

    /**
     * Source for every inRideOffer* getter and both zone checks; while it is null they return null
     * or false.
     */
    var inRideOffer: OfferEntity? = null

    /** Set when a pending in-ride offer outlives the ride it came for: the ride must be re-read. */
    var forceCheckRide: Boolean = false

    @Inject
    lateinit var eventManagerRepository: RideConfigManager

    @Inject
    lateinit var pollingConnection: PollingConnection

    @Inject
    lateinit var eventManager: EventManagerApi

    @Inject
    lateinit var uidHelper: UidHelper

    @Inject
    lateinit var chuckerCollector: ChuckerCollector

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var cashAdjustmentData: SharedEventFlow<CashAdjustmentData>

    @Inject
    lateinit var postRideData: PostRideData

    @Inject
    lateinit var bikerConfigRepository: BikerConfigRepository

    @Inject
    lateinit var banningRepository: BanningRepository

    private val crashlyticsDelegate = CrashlyticsProviderDelegate()
    /**
     * Delegated logger used only to report non-fatal errors while the event manager is being wired
     * up.
     */
    private val crashlytics by crashlyticsDelegate

    /**
     * Keyed disposables that are disposed and cleared when an offer is accepted and when going
     * online with ONLINE_REASON_NO_OFFER.
     */
    private val pendingSubscriptions = hashMapOf<String, Disposable>()

    val inRideOfferOriginDistance: Int?
        get() = this.inRideOffer?.originDistance

    val inRideOfferOriginEta: Int?
        get() = this.inRideOffer?.originEta

    /**
     * Falls back to a fresh StateEntity when the state subject holds no value, so callers never
     * see null.
     */
    val currentState: StateEntity get() = stateRepository.getStateEntity().value ?: StateEntity()

    val shouldShowOriginOnInRideOfferNotification
        get() = offerRepository.showOriginOnInRideOfferNotification

    /**
     * Treats a flag subject with no value as disabled.
     */
    val isSendParallelLocationEnabled get() = featureConfigRepository.isSendParallelLocationEnabled().value ?: false

    /**
     * A missing preference key counts as sounds enabled.
     */
    val isSoundsEnabled: Boolean
        get() = sharedPreferences.get("is_sounds_enabled") ?: true

    val hasNextRide: Boolean get() = rideRepository.nextRide != null

    fun eventManagerActions(): Flow<EventManagerAction> = eventManagerActions

    /**
     * Events that pass distinctWithExpiry are narrowed to SnappEventModel and all other event
     * types are dropped. When network monitoring is enabled, each event is also logged to Chucker
     * with its type, id and Gson-serialized data; the logging does not alter the stream.
     */
    fun eventUpdates(): Flow<SnappEventModel> {
        return eventsSubject.distinctWithExpiry().filter { event ->
            event is SnappEventModel
        }.map {
            // The cast cannot fail because the filter above admits only SnappEventModel instances.
            it as SnappEventModel
        }.onEach {
            if (EnvironmentConfig.isNetworkMonitoringEnabled) {
                chuckerCollector.onEventReceived(
                    "Event: ${it.eventType}",
                    "ID: ${it.eventId}\n${gson.toJson(it.data)}"
                )
            }
        }
    }

    /**
     * Returns a result with both values null and performs no lookup.
     */
    fun fetchActiveRides(): ActiveRidesResult = ActiveRidesResult(null, null)

    fun removeOffer(offerId: String?) {
        offerRepository.removeOfferById(offerId)
    }

    fun idleOffer(offerId: String?) {
        offerRepository.pendingOfferById(offerId)
    }

    fun idleInRideOffer() {
        offerRepository.pendingInRideOffer()
    }

    fun shouldCallRefreshTokenWhenMqttUnauthorized(): Boolean {
        return featureConfigRepository.getShouldCallRefreshTokenMqttUnauthorized().value
    }

    /**
     * hide() keeps callers from casting the stream back to the underlying subject and pushing
     * values into it.
     */
    fun stateUpdates(): Observable<StateEntity> = stateRepository.getStateEntity().hide()

    fun statusUpdates(): Observable<StatusEntity> = statusRepository.getStatusEntity().hide()

    /**
     * Emissions pass only while isInRideOfferAllowed holds; the side effect then re-checks the
     * ride against the same state thresholds.
     */
    fun inRideOffer(): Observable<List<OfferEntity>> = offerRepository.inRideOffer
        .filter {
            isInRideOfferAllowed()
        }
        .doOnNext { pendingOffers ->
            val isStillInRide = isInRide()
            val isInRideOfferValid = pendingOffers.any { !it.isExpired }
            // Single-destination rides qualify from state 5 and multi-destination or round-trip
            // rides from state 6; state 10 is excluded in both cases.
            val isInRide = rideRepository.isSingleDestinationRide() && currentState.currentState >= 5 && currentState.currentState != 10
            val isInRoundTrip = (rideRepository.isMultiDestinationRide() || rideRepository.isRoundTrip()) && currentState.currentState >= 6 && currentState.currentState != 10
            // A live offer that no longer fits the ride sets forceCheckRide. For example, a
            // single-destination ride at state 10 with one unexpired offer makes both ride checks
            // false, so the flag is set. Nothing in this class resets it.
            if ((!isStillInRide || (!isInRide && !isInRoundTrip)) && isInRideOfferValid) {
                forceCheckRide = true
            }
        }

    /**
     * Emits only when the driver is not in a ride, with expired offers removed; an empty list
     * still passes through.
     */
    fun offers(): Observable<List<Offer>> = offerRepository.offersActions.map { it.offers }
        .filter {
            !isInRide()
        }
        .map {
            it.filter { offer ->
                !offer.isExpired
            }
        }

    /**
     * Mirror of offers(): emits only while in a ride, with expired offers removed.
     */
    fun offersDuringRide(): Observable<List<Offer>> = offerRepository.offersActions.map { it.offers }
        .filter {
            isInRide()
        }
        .map {
            it.filter { offer ->
                !offer.isExpired
            }
        }

    fun offerOptionsUpdates(): Observable<OfferOptionsEntity> = offerRepository.offerOptionsEntity.hide()

    /**
     * Empty lists are skipped. It emits true when at least one offer is unexpired and false when
     * every offer has expired, and it is bridged to a Flow through asFlow.
     */
    fun notifyAddOffer(): Flow<Boolean> = offerRepository
        .offersActions.map { it.offers }
        .filter { it.isNotEmpty() }
        .map {
            it.any { offer -> !offer.isExpired }
        }
        .hide()
        .asFlow()

    /**
     * Pending subscriptions are disposed before the map is cleared, so none keeps running after
     * acceptance. Then the in-ride flag, the state and the biker status all move to accepted.
     */
    fun setStateToOfferAccepted() {
        pendingSubscriptions.forEach {
            if (!it.value.isDisposed) {
                it.value.dispose()
            }
        }

        pendingSubscriptions.clear()

        eventManagerRepository.setInRide(true)
        stateRepository.toAccepted()
        rideRepository.setBikerRideState(BikerStatus.ACCEPTED)
    }

    /**
     * The reason selects the extra cleanup. NO_OFFER clears offers and disposes pending
     * subscriptions, NO_RIDE deletes both the ride and the biker ride, and any other value only
     * switches the state.
     */
    fun setStateToOnline(@OnlineReason reason: Int) {
        eventManagerRepository.setInRide(false)
        stateRepository.toOnline()
        when (@Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")reason) {
            ONLINE_REASON_NO_OFFER -> {
                offerRepository.clearOffers()
                pendingSubscriptions.forEach {
                    it.value.dispose()
                }
                pendingSubscriptions.clear()
            }

            ONLINE_REASON_NO_RIDE -> {
                rideRepository.deleteRide()
                rideRepository.deleteBikerRide()
            }
        }
    }

    fun setStateToOffering() {
        // The guard avoids re-entering offering when already in it, and it also leaves the in-ride
        // flag untouched in that case.
        if (!currentState.isOffering) {
            eventManagerRepository.setInRide(false)
            stateRepository.toOffering()
        }
    }

    fun setStateToPickup() {
        eventManagerRepository.setInRide(true)
        stateRepository.toPickedUp()
        rideRepository.setBikerRideState(BikerStatus.PICKED_UP)
    }

    fun setStateToArrivedAtPickup() {
        eventManagerRepository.setInRide(true)
        stateRepository.toArrivedAtOrigin()
        rideRepository.setBikerRideState(BikerStatus.ARRIVED_AT_PICKUP)
    }

    fun setStateToArrivedAtDropOff() {
        eventManagerRepository.setInRide(true)
        stateRepository.toArrivedAtDropOff()
        rideRepository.setBikerRideState(BikerStatus.ARRIVED_AT_DROPOFF)
    }

    /**
     * Delivered and finished clear the in-ride flag, while the pickup and arrival transitions
     * above set it.
     */
    fun setStateToDelivered() {
        eventManagerRepository.setInRide(false)
        stateRepository.toDelivered()
        rideRepository.setBikerRideState(BikerStatus.DELIVERED)
    }

    fun setStateToFinished() {
        eventManagerRepository.setInRide(false)
        stateRepository.toFinish()
        rideRepository.setBikerRideState(BikerStatus.FINISHED)
    }

    fun isInRideOfferAllowed(): Boolean {
        // A missing state becomes -1, which fails both state thresholds below.
        val currentState = stateRepository.getStateEntity().value?.currentState ?: -1
        // Requires an active ride, repository permission for in-ride offers, and no queued next
        // ride.
        val isInRide = isInRide() && offerRepository.canReceiveInRideOffer && !hasNextRide
        val isInRideOfferForSingleDestinationFailed = rideRepository.isSingleDestinationRide() && currentState >= 5 && currentState != 10
        val isInRideOfferForRoundTripFailed = (rideRepository.isMultiDestinationRide() || rideRepository.isRoundTrip()) && currentState >= 6 && currentState != 10

        // For example, a round-trip ride at state 5 is refused, and the same ride at state 6 is
        // allowed when the other conditions hold.
        return isInRide && (isInRideOfferForSingleDestinationFailed || isInRideOfferForRoundTripFailed)
    }

    suspend fun acceptInRideOfferRequest(): AcceptRideResponse? {
        // Only the first queued in-ride offer is accepted; with no offer the id falls back to an
        // empty string.
        val offer = offerRepository.inRideOffer.value?.firstOrNull()
        val rideId = offer?.rideId ?: ""
        val acceptRideResponse = try {
            withDispatcherAndErrorHandler {
                onlineApiService.acceptRide(rideId)
            }
        } catch (e: Exception) {
            offerRepository.clearInRideOffer()
            return null
        }
        return try {
            // A non-empty key from the response is stored as the latest value in uidHelper.
            val xuKey = acceptRideResponse.xu
            if (!xuKey.isNullOrEmpty()) {
                uidHelper.setLatestXu(xuKey)
            }
            offer?.let {
                val nextRideEntity = rideRepository.nextRideEntity
                // Publishes the accepted offer as the next ride, enriched with passenger details
                // and chat availability and marked ACCEPTED. When no offer was queued, the
                // response is returned and the offer is not cleared.
                nextRideEntity.accept(
                    NextRideEntity(
                        baseRide = it.copy(
                            passengerPhone = acceptRideResponse.passengerPhone,
                            passengerName = acceptRideResponse.passengerName,
                            snappRideStatusEnum = RideStatusEnum.ACCEPTED,
                            isChatEnabled = acceptRideResponse.isChatEnabled
                        )
                    )
                )
                offerRepository.clearInRideOffer()
            }
            return acceptRideResponse
        } catch (e: Exception) {
            offerRepository.clearInRideOffer()
            return null
        }
    }

    val hasInRideOffer: Boolean
        get() {
            val hasInRideOffer = offerRepository.inRideOffer.value?.isNotEmpty() == true
            // The infix and evaluates both operands, so isInRideOfferAllowed runs even when there
            // is no offer.
            return hasInRideOffer and isInRideOfferAllowed()
        }

    val inRideOfferDestinationAddress: String?
        get() = this.inRideOffer?.destination?.formattedAddress

    val inRideOfferOriginAddress: String?
        get() = this.inRideOffer?.origin?.formattedAddress

    val inRideOfferHasWaiting: Boolean
        get() = (this.inRideOffer?.snappDriverRideOptions?.snappDriverRideWaiting?.price
            ?: 0) > 0 && this.inRideOffer?.snappDriverRideOptions?.snappDriverRideWaiting?.text != null

    val inRideOfferSecondDestinationAddress: String?
        get() = this.inRideOffer?.snappDriverRideOptions?.extraDestination?.formattedAddress

    val inRideOfferIsRoundTrip: Boolean
        get() = (this.inRideOffer?.snappDriverRideOptions?.roundTripPrice
            ?: 0) > 0

    /**
     * True if any of origin, destination or extra destination lies in a pollution zone; a missing
     * point counts as outside.
     */
    fun isInRideOfferInPollutionControlZone(): Boolean {
        val isOriginInPollutionControlZone =
            this.inRideOffer?.origin?.isInPollutionControl() ?: false
        val isDestinationInPollutionControlZone =
            this.inRideOffer?.destination?.isInPollutionControl() ?: false
        val isExtraDestinationInPollutionControlZone =
            this.inRideOffer?.snappDriverRideOptions?.extraDestination?.isInPollutionControl()
                ?: false
        return isOriginInPollutionControlZone || isDestinationInPollutionControlZone || isExtraDestinationInPollutionControlZone
    }

    /**
     * Same rule as the pollution check, applied to traffic control zones.
     */
    fun isInRideOfferInTrafficZone(): Boolean {
        val isOriginInTrafficZone = this.inRideOffer?.origin?.isInTrafficControl() ?: false
        val isDestinationInTrafficZone =
            this.inRideOffer?.destination?.isInTrafficControl() ?: false
        val isExtraDestinationInTrafficZone =
            this.inRideOffer?.snappDriverRideOptions?.extraDestination?.isInTrafficControl()
                ?: false
        return isOriginInTrafficZone || isDestinationInTrafficZone || isExtraDestinationInTrafficZone
    }

    val openAppForInRideOffer: Boolean
        get() = offerRepository.openAppForInRideOffer

    val bikerRideState get() = rideRepository.bikerRideState

    /**
     * Empty string when no ride is stored.
     */
    val rideId: String get() = rideRepository.ride?.rideId ?: ""

    val rideState: Int? get() = rideRepository.rideState.value

    val isGoOfflineActiveInNotification: Boolean
        get() = statusRepository.isEnabledInNotification() ?: false

    /**
     * Same positive-price rule as inRideOfferIsRoundTrip, applied to the current ride.
     */
    val isRoundTrip: Boolean
        get() {
            val rideOptionsResponse = rideRepository.ride?.snappDriverRideOptions
            val roundTripPrice = rideOptionsResponse?.roundTripPrice
                ?: 0
            return roundTripPrice > 0
        }

    val hasSecondDestination: Boolean
        get() {
            val rideOptionsResponse = rideRepository.ride?.snappDriverRideOptions
            val extraDestination = rideOptionsResponse?.extraDestination
            return extraDestination != null
        }

    fun initAndStartEventManager(scope: CoroutineScope) {
        // Each registration has its own try block, so an IllegalStateException from one is logged
        // as non-fatal and the later steps still run. Other exception types propagate to the
        // caller.
        try {
            eventManager.registerEventStream(CoroutineStream<Event>(eventsSubject, scope))
        } catch (e: IllegalStateException) {
            crashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e)
        }
        try {
            eventManager.registerActionStream(CoroutineStream<EventManagerAction>(eventManagerActions, scope))
        } catch (e: IllegalStateException) {
            crashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e)
        }
        try {
            eventManager.addConnection(mqttConnection)
        } catch (e: IllegalStateException) {
            crashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e)
        }
        try {
            eventManager.addConnection(pollingConnection)
        } catch (e: IllegalStateException) {
            crashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e)
        }
        // Repeated calls register again but never restart an engine that is already started.
        if (!eventManager.started) {
            eventManager.start()
        }
    }

    fun publishLocationByMQTT(topic: MqttTopic, batteryStatus: BatteryStatus?) {

        // The previous timer is disposed first, so only one location loop runs at a time.
        // Observable.interval waits one full period before the first send, and the battery status
        // is captured once per call.
        locationSubscription?.dispose()
        locationSubscription = Observable.interval(topic.interval, TimeUnit.SECONDS)
            .doOnNext {
                sendDriverLocationByMQTT(topic.topic, batteryStatus, topic.timeToLive)
            }
            .subscribeOn(Schedulers.computation())
            .subscribe()
    }

    private fun sendDriverLocationByMQTT(topic: String, batteryStatus: BatteryStatus?, timeToLive: Int) {
        val eventsList = arrayListOf<Event>().apply {

            //Driver Location update
            val locationEntity = locationUtil.lastLocation

            val bikerRideState = rideRepository.bikerRideState
            // Raw coordinates are attached only while the biker status is PICKED_UP; otherwise
            // those fields stay null.
            val shouldSendRawLocation = bikerRideState == BikerStatus.PICKED_UP
            if (locationEntity != null) {
                val updateDriverLocationEvent =
                    BoxDriverLocationUpdateRequestedEvent(
                        latitude = locationEntity.latitude,
                        longitude = locationEntity.longitude,
                        bearing = locationEntity.bearing,
                        locationBatteryLevel = batteryStatus?.batteryLevel,
                        isCharging = batteryStatus?.isCharging,
                        timeToLive = timeToLive,
                        rawLatitude = if (shouldSendRawLocation) locationEntity.latitude else null,
                        rawLongitude = if (shouldSendRawLocation) locationEntity.longitude else null
                    )
                // The event is added only when a last location exists and parallel sending is
                // enabled.
                if (isSendParallelLocationEnabled) {
                    add(updateDriverLocationEvent)
                }
            }
        }

        // The action is emitted even when the list is empty.
        eventManagerActions.tryEmit(SendMultipleEventsAction(topic, eventsList))
    }

    suspend fun checkBikerIsInRide() {
        // Any failure fetching the biker config is swallowed by runCatching and leaves state
        // unchanged.
        runCatching {
            withDispatcherAndErrorHandler {
                bikerConfigRepository.getBikerConfig()
            }
        }.onSuccess { bikerConfig ->
            val rideId = bikerConfig.order?.rideId
            // With no ride id in the config, the biker ride is deleted. The driver then moves to
            // offering if offers exist, or online with NO_OFFER, which also clears offers.
            if (rideId.isNullOrEmpty()) {
                rideRepository.deleteBikerRide()
                if (offerRepository.hasOffer) {
                    setStateToOffering()
                } else {
                    setStateToOnline(ONLINE_REASON_NO_OFFER)
                }
            }
        }
    }

    suspend fun sendZeroRate(): BaseResponse? {
        // Returns null without a request when no ride is stored; otherwise it sends a rating of 0
        // with an empty list.
        val rideId = rideRepository.ride?.rideId ?: return null
        return withDispatcherAndErrorHandler {
            onlineRatingApiService.sendDriverRating(
                rideId,
                RatingToPassengerRequest(0, emptyList())
            )
        }
    }

    suspend fun sendFeedback(feedback: Int): BaseResponse? {
        val rideId = rideRepository.ride?.rideId
        return rideId?.let {
            withDispatcherAndErrorHandler {
                onlineApiService.sendRateToPassenger(it, feedback)
                    .retry(FEED_BACK_API_RETRY) {
                        delay(FEED_BACK_API_DELAY_RETRY)
                        true
                    }
                    .single()
            }
        }
    }

    suspend fun sendPreFinishSignal(): RidePreFinishResponse? {
        val rideId = rideRepository.ride?.rideId
        // Returns null without a request when no ride is stored.
        return rideId?.let {
            withDispatcherAndErrorHandler {
                onlineApiService.sendPreFinishSignal(it)
            }
        }
    }

    /**
     * The price defaults to 0.0, and the call returns null without a request when there is no
     * ride.
     */
    suspend fun sendFinishSignal(finishingPrice: Double = 0.0): Any? {
        val finishingSignalRequest = FinishingSignalRequest(finishingPrice)

        val rideId = rideRepository.ride?.rideId
        return rideId?.let {
            withDispatcherAndErrorHandler {
                onlineApiService.sendFinishSignal(it, finishingSignalRequest)
            }
        }
    }

    fun isInRide(): Boolean {
        return rideRepository.isInRide()
    }

    fun stopPolling() {
        pollingConnection.stop()
    }

    fun startPolling() {
        pollingConnection.start()
    }

    fun stopEventManager() {
        // Teardown order: stop location publishing, destroy the event manager, then release
        // offers.
        locationSubscription?.dispose()
        eventManager.destroy()
        offerRepository.releaseOffers()
    }

    suspend fun updateOrderStatus(
        toLatitude: Double?,
        toLongitude: Double?,
        skipWarning: Boolean
    ): UpdateBikerStatusResponse? {
        // Returns null without a request when no biker ride is stored.
        val bikerRide = rideRepository.bikerRide ?: return null
        val result = withDispatcherAndErrorHandler {
            onlineApiService.updateOrderStatus(
                UpdateOrderStatusRequest(
                    rideId = bikerRide.id.toInt(),
                    lat = toLatitude,
                    lng = toLongitude,
                    skipWarning = skipWarning,
                    currentTerminal = bikerRide.offerData?.currentTerminal,
                    currentStatus = bikerRide.offerData?.bikerStatus
                )
            )
        }
        // The stored terminal is replaced only when the server reports a different non-null one.
        // For example, stored 2 and returned 3 becomes 3, while a returned null keeps 2.
        val canUpdateCurrentTerminal =
            if (result.data?.currentTerminal != rideRepository.bikerRide?.offerData?.currentTerminal) {
                result.data?.currentTerminal
            } else {
                null
            }
        canUpdateCurrentTerminal?.let {
            rideRepository.bikerRide?.offerData?.let { offerData ->
                val updatedOfferData = offerData.copy(currentTerminal = it)
                rideRepository.setBikerRide(
                    rideRepository.bikerRide
                        ?.copy(offerData = updatedOfferData)
                )
            }
        }

        // The returned status drives the local transition; any other status leaves the state
        // unchanged.
        when (result.data?.status) {
            BikerStatus.ARRIVED_AT_PICKUP -> {
                setStateToArrivedAtPickup()
            }

            BikerStatus.PICKED_UP -> {
                setStateToPickup()
            }

            BikerStatus.ARRIVED_AT_DROPOFF -> {
                setStateToArrivedAtDropOff()
            }

            BikerStatus.DELIVERED -> {
                // The ban is applied before the state moves to delivered.
                handleBanFromOfferAfterDelivered(result)
                setStateToDelivered()
            }

            else -> {}
        }
        return result
    }

    fun handleBanFromOfferAfterDelivered(res: UpdateBikerStatusResponse) {
        val data = res.data
        // Bans only when the response carries data flagged as banned, passing the server's reason
        // through.
        if (data != null && data.isBanned) {
            banningRepository.ban(data.banningReason)
        }
    }

    companion object {
        /**
         * The retry count and delay are used by sendFeedback, and the two reason codes select the
         * cleanup done in setStateToOnline.
         */
        private const val FEED_BACK_API_RETRY = 3L
        const val FEED_BACK_API_DELAY_RETRY = 4000L
        const val ONLINE_REASON_NO_RIDE = 1001
        const val ONLINE_REASON_NO_OFFER = 1000
    }
}

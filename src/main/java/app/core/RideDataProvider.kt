package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewResponse
import cab.snapp.driver.ride.models.entities.offer.BikerStatus
import cab.snapp.driver.ride.units.inride.models.RideState
import cab.snapp.driver.ride.units.inride.network.BalyNetworkInRideApiService
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * Data side of the in-ride unit (InRideInteractor): the current ride and its state, cancel
 * reasons, change of destination, fare review, receipt, call and chat availability and the
 * notification preview. Fields are filled by RideDataProviderMembersInjector (DaggerRideComponent).
 * Advancing the ride is not done here: the interactor reports it to the online unit through
 * InRideActions.
 */
class RideDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject lateinit var rideRepository: RideRepository
    @Inject lateinit var stateRepository: StateRepository
    @Inject lateinit var banningRepository: BanningRepository
    @Inject lateinit var inRideSupportRepository: InRideSupportRepository
    @Inject lateinit var notificationRepository: NotificationRepository
    @Inject lateinit var inRideApiService: BalyNetworkInRideApiService
    @Inject lateinit var locationUtil: LocationDataManager
    @Inject lateinit var sharedPreferences: KeyValueStorage
    @Inject lateinit var cheetah: ChatController
    @Inject lateinit var profileRepository: ProfileRepository
    @Inject lateinit var configManagerApi: ConfigManagerApi
    @Inject lateinit var mqttConnection: GsonConnectionBase

    /** Set while a support ticket about this ride is open; cleared when the ride ends. */
    var hasOnGoingTicket: Boolean
        get() = inRideSupportRepository.supportHolder.value?.hasOnGoingTicket == true
        set(value) = updateSupport { it.copy(hasOnGoingTicket = value) }

    /** Reasons of the last fare-review fetch, read when the driver submits a review. */
    val fareReviewResponse: FareReviewResponse?
        get() = inRideSupportRepository.supportHolder.value?.fareReviewResponse

    private val missedCallsCount = MutableStateFlow(0)

    /** Id of the current ride, or of the current biker order when there is no car ride. */
    val rideId: String
        get() = rideRepository.ride?.rideId ?: rideRepository.bikerRide?.offerData?.rideId ?: ""

    val passengerPhoneNumber: String?
        get() = rideRepository.ride?.passengerPhone

    val driverName: String
        get() = profileRepository.getDriverName()

    val dynamicCommissionABTests: DynamicCommissionABTests
        get() = rideRepository.dynamicCommissionABTests ?: DynamicCommissionABTests()

    fun isRoundTrip(): Boolean = rideRepository.isRoundTrip()

    fun isMqttConnected(): Boolean = mqttConnection.isConnected()

    fun refreshLocation() {
        locationUtil.getFreshLocation()
    }

    /** Every ride update (car ride or biker order) published by the ride repository. */
    fun rideDataUpdates(): Flow<RideUpdateModel> = rideEntities()

    /** The biker order status as the in-ride screen's state; repeats are dropped. */
    fun stateUpdates(): Flow<RideState> =
        rideEntities()
            .map { rideRepository.bikerRideState.toRideState() }
            .distinctUntilChanged()

    /** Re-publishes the biker order after its stops, price or settings changed. */
    fun handleNewRideDetails() {
        rideRepository.bikerRide?.let { rideRepository.rideEntity.accept(it) }
    }

    suspend fun fetchCancelReasons(): CancelReasonsData? =
        withDispatcherAndErrorHandler { inRideApiService.getCancelRideReasons(rideId) }

    /**
     * Cancels the ride. Returns the id of the chosen [reason], which the caller reports
     * afterwards, or null when no reason was given.
     */
    suspend fun cancelRide(reason: CancelRideOfferReason? = null): Int? {
        withDispatcherAndErrorHandler { inRideApiService.getCancelRide(rideId) }
        return reason?.id
    }

    /** The driver confirmed cancelling without choosing a reason. */
    suspend fun confirmCancelReason() {
        cancelRide()
    }

    suspend fun reportCancelReason(reasonId: Int) {
        withDispatcherAndErrorHandler { inRideApiService.sendCancelReason(rideId, reasonId) }
    }

    suspend fun sendCancelReason(reasonId: Int) = reportCancelReason(reasonId)

    /** The driver chose to cancel after opening a support request; the ticket is dropped. */
    suspend fun cancelSupportTicket() {
        hasOnGoingTicket = false
        cancelRide()
    }

    /** The driver dismissed the support request dialog. */
    fun dismissSupportRequest() {
        hasOnGoingTicket = false
    }

    suspend fun confirmChangeDestination() {
        withDispatcherAndErrorHandler { inRideApiService.acceptChangeDestination(rideId) }
    }

    suspend fun rejectChangeDestination() {
        withDispatcherAndErrorHandler { inRideApiService.rejectChangeDestination(rideId) }
    }

    suspend fun fetchFareReviewReasons(): FareReviewResponse =
        withDispatcherAndErrorHandler { inRideApiService.getFareReviewReasons() }
            .also { response -> updateSupport { it.copy(fareReviewResponse = response) } }

    suspend fun reviewFare(items: List<FareReviewItem>) {
        withDispatcherAndErrorHandler {
            inRideApiService.fareReview(rideId, FareReviewReasons(items.map { it.code }))
        }
    }

    suspend fun cancelFareReview() {
        withDispatcherAndErrorHandler { inRideApiService.cancelFareReview(rideId) }
    }

    suspend fun getRideReceipt(): RideReceiptResponse =
        withDispatcherAndErrorHandler { inRideApiService.getRideReceipt(rideId) }

    /** Cached call availability, or null until [checkCallAvailability] has answered. */
    fun isCallAvailable(): Boolean? = rideRepository.callAvailability

    suspend fun checkCallAvailability(): Boolean = rideRepository.getCallAvailability()

    fun resetCallAvailability() {
        rideRepository.resetCallAvailability()
    }

    /** In-app calling is offered once the call service said it is available. */
    fun isSupportInAppCall(): Boolean = rideRepository.callAvailability == true

    fun missedCallsCountUpdates(): Flow<Int> = missedCallsCount

    fun updateMissedCallsCount(count: Int) {
        missedCallsCount.value = count
    }

    /** Title of the latest notification-centre message, shown as a preview on the ride screen. */
    fun lastNotificationUpdates(): Flow<String?> =
        notificationRepository.getLastNotificationEntity().asFlow().map { it.notification?.title }

    fun removePreview() {
        notificationRepository.seenLastPreview()
    }

    fun isChatEnabledInRide(): Boolean = rideRepository.ride?.isChatEnabled == true

    /** Points the chat at the current ride's state so it offers the matching predefined messages. */
    fun initChat() {
        updateRideStateForChat()
    }

    fun updateRideStateForChat() {
        val chatState = when (rideRepository.bikerRideState) {
            BikerStatus.ARRIVED_AT_PICKUP -> cab.snapp.cheetah_module.RideState.ARRIVED
            BikerStatus.PICKED_UP, BikerStatus.ARRIVED_AT_DROPOFF -> cab.snapp.cheetah_module.RideState.BOARDED
            else -> cab.snapp.cheetah_module.RideState.ACCEPTED
        }
        cheetah.changeRideState(rideId, chatState)
    }

    /** Calls [onNewMessage] whenever the ride's chat has unread messages. */
    fun handleNewMessage(onNewMessage: () -> Unit) {
        cheetah.hasUnreadMessages(rideId) { hasNew -> if (hasNew) onNewMessage() }
    }

    fun clearChatData() {
        cheetah.forceClearData()
    }

    // The relay is declared with a nullable type, but RxJava relays never carry null.
    @Suppress("UNCHECKED_CAST")
    private fun rideEntities(): Flow<RideUpdateModel> =
        (rideRepository.rideEntity as Observable<RideUpdateModel>).asFlow()

    private fun updateSupport(change: (InRideSupportEntity) -> InRideSupportEntity) {
        val holder = inRideSupportRepository.supportHolder
        holder.accept(change(holder.value ?: InRideSupportEntity()))
    }

    private fun BikerStatus.toRideState(): RideState = when (this) {
        BikerStatus.ACCEPTED -> RideState.ACCEPTED
        BikerStatus.ARRIVED_AT_PICKUP -> RideState.ARRIVED_AT_PICKUP
        BikerStatus.PICKED_UP -> RideState.PICKED_UP
        BikerStatus.ARRIVED_AT_DROPOFF -> RideState.ARRIVE_AT_DROPOFF
        BikerStatus.DELIVERED, BikerStatus.FINISHED -> RideState.DELIVERED_TO_DROPOFF
        else -> RideState.UNKNOWN
    }
}

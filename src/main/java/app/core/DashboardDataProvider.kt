/*
 * Collects the driver dashboard's reads and writes behind one injected object. It forwards calls
 * to field-injected repositories, a key-value store, location helpers and a dashboard API service,
 * and turns their reactive streams into Kotlin Flows through the rx2 and rx3 asFlow bridges.
 * Network calls run inside withDispatcherAndErrorHandler from the base class. Availability changes
 * go through setDriverStatus, which moves the state repository online or offline and records the
 * status value in the status repository. Offer toggles set local flags when the request succeeds
 * and set the opposite value when it throws, returning null in that case.
 */
package app.core

import android.location.Location

import cab.snapp.driver.models.dataAccessLayer.entities.DriverStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.settings.publics.NightModeEnum
import cab.snapp.driver.units.dashboard.network.BalyNetworkDashboardApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx3.asFlow
import io.reactivex.disposables.CompositeDisposable

class DashboardDataProvider @Inject constructor() : BaseDataProvider() {

    /**
     * All collaborators are field-injected lateinit properties, so reading any of them before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var shiftRepository: ShiftRepository
    @Inject lateinit var statusRepository: DriverStatusManager
    @Inject lateinit var stateRepository: StateRepository
    @Inject lateinit var sharedPreferencesManager: KeyValueStorage
    @Inject lateinit var featureConfigRepository: LocationFlags
    @Inject lateinit var locationUtil: LocationDataManager
    @Inject lateinit var profileRepository: ProfileRepository
    @Inject lateinit var termsEntity: TermsEntity
    @Inject lateinit var updateRepository: UpdateRepository
    @Inject lateinit var rideRepository: RideRepository
    @Inject lateinit var banningRepository: BanningRepository
    @Inject lateinit var creditRepository: CreditRepository
    @Inject lateinit var offerRepository: OfferRepository
    @Inject lateinit var dashboardApiService: BalyNetworkDashboardApiService
    @Inject lateinit var uidHelper: UidHelper
    @Inject lateinit var notificationRepository: NotificationRepository
    @Inject lateinit var configManagerApi: ConfigManagerApi
    @Inject lateinit var ticketRepository: TicketRepository
    @Inject lateinit var mapRepository: MapRepository

    /**
     * One preference key shared by the increment and limit-check methods, so both read the same
     * counter.
     */
    private val onlineCounterKey = "onlineCounterKey"

    private val disposables = CompositeDisposable()



    fun isDesiredDestinationEnabled() = false

    /**
     * Sends the last known coordinates, using 0.0 for each when there is no last location. The
     * local status and shift data change only after updateBikerStatus returns inside the handled
     * block. Shift data is refreshed only when going available, and the response data is the
     * block's result.
     */
    suspend fun updateBikerAvailability(isAvailable:Boolean, selectedAvailabilityTimeInMinutes: Int, requiresForce:Boolean) {
        val status = if (isAvailable) DriverStatusEnum.AVAILABLE else DriverStatusEnum.UNAVAILABLE
        withDispatcherAndErrorHandler {
            val driverStatusRequest = BikerStatusRequest(lastLocation?.latitude?:0.0,lastLocation?.longitude?:0.0,selectedAvailabilityTimeInMinutes, requiresForce)
            val data = dashboardApiService.updateBikerStatus(status.value,driverStatusRequest)
            setDriverStatus(status)
            if(isAvailable) shiftRepository.updateShiftData(data.shift)
            data
        }
    }

    /**
     * single() suspends until the converted stream completes and throws if it emits no value or
     * more than one value.
     */
    suspend fun refreshCredit() = creditRepository.fetchDriverCredit().toObservable().asFlow().single()

    fun hasTappedOnRating() = sharedPreferencesManager["has_tapped_on_rating"] ?: false

    suspend fun updateTrafficControlOfferAbility(canReceiveTrafficControlOffer: Boolean) = run {
        // The traffic endpoint takes 1 to enable and 2 to disable, so true sends 1 and false sends
        // 2.
        val statusValue = if (canReceiveTrafficControlOffer) 1 else 2
        try {
            withDispatcherAndErrorHandler {
                dashboardApiService.getTrafficLicense(statusValue)
            }.also {
                // On success the pollution-control flag is also set to true, whatever the argument
                // was.
                offerRepository.canReceiveTrafficControlOffers = canReceiveTrafficControlOffer
                offerRepository.canReceivePollutionControlOffers = true
            }
        } catch (e: Throwable) {
            // Roll the local flags back when the request fails
            offerRepository.canReceiveTrafficControlOffers = !canReceiveTrafficControlOffer
            offerRepository.canReceivePollutionControlOffers = !canReceiveTrafficControlOffer
            null
        }
    }

    val profile: Flow<ProfileEntity> get() = profileRepository.getProfile().asFlow()
    val centerOfBaghdadLocation: Location get() = locationUtil.centerOfBaghdadLocation
    val credit: Flow<CreditEntity> get() = creditRepository.credit.asFlow()
    val canChangeServiceType: Boolean get() = offerRepository.canChangeServiceType
    val canReceiveEcoOffers: Boolean get() = offerRepository.canReceiveEcoOffers
    val canReceiveTrafficControlOffers: Boolean get() = offerRepository.canReceiveTrafficControlOffers
    val canReceivePollutionControlOffers: Boolean get() = offerRepository.canReceivePollutionControlOffers

    val driverCellPhone: String get() = profileRepository.getDriverCellPhone()

    fun increaseOnlineCounterOnSharedPreference() {
        // The stored default is 0 and the elvis covers a null read, so the first call writes 1 and
        // a stored 4 becomes 5.
        val currentCount = sharedPreferencesManager.get(onlineCounterKey, 0) ?: 0
        sharedPreferencesManager.put(onlineCounterKey, currentCount + 1)
    }

    fun isOnlineCounterReachedToLimit(limit: Int): Boolean {
        // True once the counter reaches the limit. With a limit of 3, counts 0 to 2 give false and
        // 3 or more give true.
        val currentCount = (sharedPreferencesManager.get(onlineCounterKey, 0) ?: 0) >= limit
        return currentCount
    }

    fun setHasTappedOnRating() {
        sharedPreferencesManager.put("has_tapped_on_rating", true)
    }

    /**
     * Sounds count as enabled until something is stored under this key.
     */
    fun isSoundsEnabled() = sharedPreferencesManager.get("is_sounds_enabled") ?: true

    fun isBatteryOptimizationHandled() = sharedPreferencesManager[IS_BATTERY_OPTIMIZATION_HANDLED] ?: false

    fun setBatteryOptimizationHandled() {
        sharedPreferencesManager.put(IS_BATTERY_OPTIMIZATION_HANDLED, true)
    }
    val latestMap get() = mapRepository.mapEntity.value

    fun banningUpdates() = banningRepository.banningEntity
    fun locationUpdates() = locationUtil.location.asFlow()
    fun lastNotificationUpdates() = notificationRepository.getLastNotificationEntity().hide().asFlow()
    fun supportItemsUnseenCount() = ticketRepository.ticketEntity
    val banFakeLocationUpdates get() = featureConfigRepository.banFakeLocationEnable

    /**
     * A null flag value is treated as disabled.
     */
    fun isBanFakeLocationEnabled() = featureConfigRepository.banFakeLocationEnable.value ?: false

    fun isAvailableToGetOffer() = statusRepository.statusEntity.value?.isAvailable() ?: false
    /**
     * Reads the cached ticket value, so the result is null until a ticket entity has been emitted.
     */
    val callCenterNumber: String? get() = ticketRepository.ticketEntity.lastValue()?.callCenterNumber
    val carFixEntity: CarFixEntity? get() = configManagerApi.getEntity<CarFixEntity>()

    suspend fun updateDriverAvailability(isAvailable: Boolean, selectedAvailabilityTimeInMinutes: Int): DriverStatusResponse {
        val status = if (isAvailable) DriverStatusEnum.AVAILABLE else DriverStatusEnum.UNAVAILABLE
        val newDriverResponse = withDispatcherAndErrorHandler {
            val newRequest = DriverStatusRequest(selectedAvailabilityTimeInMinutes)
            dashboardApiService.updateDriverStatus(status.value, newRequest)
        }
        // The xu value is stored only when it is present and non-empty, so an empty string never
        // overwrites the latest stored xu.
        newDriverResponse.xu?.let { xu ->
            xu.takeIf { it.isNotEmpty() }?.let {
                uidHelper.setLatestXu(it)
            }
        }
        // Local status is applied only after the request block has produced a response.
        setDriverStatus(status)
        return newDriverResponse
    }

    /**
     * True for either offer stage, whether the driver is idle or already in a ride. It is false
     * when no state has been emitted yet.
     */
    fun isInOffering() = stateRepository.stateEntity.value?.run { isOffering || isOfferingInRide } ?: false


    fun isDriverAvailable() = stateRepository.stateEntity.value?.isOnline ?: false

    /**
     * Covers every ride stage from acceptance through delivery and going back to origin.
     */
    fun isDriverInRide() = stateRepository.stateEntity.value?.run { isAccepted ||
            arrivedAtPickUp ||
            pickedUp ||
            arriveAtDropOff ||
            deliveredToDropOff ||
            goingBackToOrigin
    } ?: false

    fun isDriverInPostRide() = stateRepository.stateEntity.value?.isInFeedBack ?: false

    val profileEntity: ProfileEntity? get() = profileRepository.getProfileEntity()

    val insuranceEntity: InsuranceEntity? get() = configManagerApi.getEntity<InsuranceEntity>()

    /**
     * When available, the state moves to online only if the driver is not in a ride, in post-ride
     * feedback or in an offer, so those active states are not overwritten. When unavailable, the
     * state always moves to offline.
     */
    fun mapStatusToState() {
        if (statusRepository.isAvailable) {
            if(!isDriverInRide() && !isDriverInPostRide() && !isInOffering()) stateRepository.toOnline()
        }else{
            stateRepository.toOffline()
        }
    }

    /**
     * Null when the location helper has no mock-detection stream.
     */
    fun mockLocationDetectionUpdates() = locationUtil.mockDetections?.asFlow()

    fun stateUpdates() = stateRepository.stateEntity.hide().asFlow()

    fun refreshLocation()  = locationUtil.refreshLocation()

    /**
     * Changes the current entity in place and then re-emits it. When no entity exists yet, the
     * method returns without emitting.
     */
    fun setStatusAvailability(currentState: DriverStatusEnum) {
        val statusEntity = statusRepository.statusEntity.value
        statusEntity?.driverCurrentStatus = currentState.value
        statusRepository.statusEntity.accept(statusEntity ?: return)
    }

    /**
     * True only when the new-username flag is true and the refresh-token flag is null or false.
     * For example, (true, null) gives true, (true, true) gives false, and a missing bean gives
     * false.
     */
    fun isAllowToUpdateEmqUsername(): Boolean {
        val abTests = configManagerApi.getEntity<ABTestBean>()
        return abTests?.shouldConnectEmqWithNewUsername != null &&
                abTests.shouldConnectEmqWithNewUsername!! &&
                (abTests.shouldCallRefreshTokenMqttUnauthorized == null ||
                        abTests.shouldCallRefreshTokenMqttUnauthorized!! != true)
    }

    /**
     * Status values other than AVAILABLE and UNAVAILABLE leave the online/offline state unchanged
     * but are still recorded as the status.
     */
    fun setDriverStatus(status: DriverStatusEnum) {
        when (status) {
            DriverStatusEnum.AVAILABLE -> stateRepository.toOnline()
            DriverStatusEnum.UNAVAILABLE -> stateRepository.toOffline()
            else -> {}
        }
        statusRepository.setStatus(status.value)
    }

    /**
     * Clears the subscriptions, then releases the status repository and only after that saves it.
     */
    fun dispose() {
        disposables.dispose()
        statusRepository.release()
        statusRepository.save()
    }

    /**
     * Read freshly on each access; the biker availability request uses it for its coordinates.
     */
    val lastLocation: Location? get() = locationUtil.getLastLocation()

    suspend fun getMessagesCount() = withDispatcherAndErrorHandler {
        notificationRepository.getCount()
    }

    suspend fun startNotificationPolling() = withDispatcherAndErrorHandler {
        notificationRepository.startPolling()
    }

    fun getFreshLocation() = locationUtil.getFreshLocation()

    suspend fun updateEcoOfferAbility(canReceiveEcoOffer:Boolean) =
        try {
            withDispatcherAndErrorHandler {
                // The eco endpoint takes 1 to enable and 0 to disable.
                dashboardApiService.getRegularOfferStatus(if (canReceiveEcoOffer) 1 else 0)
            }.also {
                offerRepository.setCanReceiveEcoOffers(canReceiveEcoOffer)
            }
        } catch (e: Throwable) {
            offerRepository.setCanReceiveEcoOffers(!canReceiveEcoOffer)
            null
        }

    suspend fun updatePollutionControlOfferAbility(canReceivePollutionControlOffer: Boolean) =
        try {
            withDispatcherAndErrorHandler {
                // The same traffic endpoint takes 2 to enable pollution-control offers and 0 to
                // disable them, which differs from the 1 and 2 used by the traffic toggle.
                dashboardApiService.getTrafficLicense(if (canReceivePollutionControlOffer) 2 else 0)
            }.also {
                offerRepository.canReceivePollutionControlOffers = canReceivePollutionControlOffer
            }
        } catch (e: Throwable) {
            offerRepository.canReceivePollutionControlOffers = !canReceivePollutionControlOffer
            null
        }

    val update get() = updateRepository.get()
    /**
     * Falls back to AUTO when no night-mode choice has been stored.
     */
    val lastSelectedOption get() = sharedPreferencesManager.get("LAST_NIGHT_MODE_STATUS", NightModeEnum.AUTO)


    suspend fun postSeenTermsConditions() = withDispatcherAndErrorHandler { dashboardApiService.acceptTerms() }
    suspend fun postSeenChangeLogs(changeLogVersion: Int) = withDispatcherAndErrorHandler { dashboardApiService.getChangeLogSeen(changeLogVersion) }

    fun locationIsMock(): Boolean {
        return locationUtil.currentLocationIsMock
    }

    /**
     * Drops pending offers and deletes both the regular and biker ride records.
     */
    fun onOfflineDataHandling() {
        offerRepository.releaseOffers()
        rideRepository.deleteRide()
        rideRepository.deleteBikerRide()
    }

    fun removePreview() {
        notificationRepository.seenLastPreview()
    }

    fun offerOptionsUpdates() = offerRepository.offerOptionsEntity.hide().asFlow()

    companion object {
        const val IS_BATTERY_OPTIMIZATION_HANDLED = "is_battery_optimization_handled"
    }
}

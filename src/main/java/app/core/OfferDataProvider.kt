/*
 * Runs the offer-accept network calls and keeps the injected offer, ride and driver status
 * repositories in step with them. Each accept method runs its request through
 * withDispatcherAndErrorHandler, then turns the cached offer into the current ride, publishes it
 * on rideEntity and clears the offer cache. The remaining members read or set availability, the
 * sound preference and A/B test data. All dependencies are field-injected lateinit properties, so
 * they must be filled before any method runs.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.DriverStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.driver.ride.models.entities.offer.HybridPaymentStatus
import cab.snapp.driver.ride.models.entities.ride.RideEntity
import cab.snapp.driver.ride.units.offer.network.BalyNetworkBikerOfferApiService
import cab.snapp.driver.ride.units.offer.network.BalyNetworkOfferApiService
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlow

class OfferDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var offerApiService: BalyNetworkOfferApiService

    @Inject
    lateinit var bikerOfferApiService: BalyNetworkBikerOfferApiService

    @Inject
    lateinit var stateRepository: StateRepository

    @Inject
    lateinit var sharedPreferences: KeyValueStorage

    @Inject
    lateinit var uidHelper: UidHelper

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var statusRepository: DriverStatusManager

    @Inject
    lateinit var rideRepository: RideRepository

    /**
     * The offer is looked up only after the request returns; if it is no longer cached, the
     * response is returned without publishing a ride or clearing offers.
     */
    suspend fun acceptRideRequest(offerId: String): AcceptRideResponse {
        return withDispatcherAndErrorHandler {
            offerApiService.acceptRide(offerId)
        }.also { response ->
            response.xu?.ifEmpty { null }?.let { uidHelper.setLatestXu(it) }
            val offer = offerRepository.getOfferById(offerId)
            if (offer != null) {
                // An offer of another type skips the ride conversion but still clears the offer
                // cache.
                if (offer is OfferEntity) {
                    val ride = offer.copy(
                        passengerPhone = response.passengerPhone,
                        passengerName = response.passengerName,
                        isChatEnabled = response.isChatEnabled
                    ).let { RideEntity(it) }
                    rideRepository.rideEntity.accept(ride)
                }
                offerRepository.clearOffers()
            }
        }
    }

    fun driverStatus() = statusRepository.statusEntity.asFlow()

    /**
     * A null answer from the status manager counts as disabled.
     */
    fun isGoOfflineActiveInOffer() = statusRepository.isEnabledInOffer() ?: false

    fun isAvailable() = statusRepository.isAvailable

    /** Sets the held driver status to available or unavailable. */
    fun setAvailability(isAvailable: Boolean) =
        statusRepository.setStatus((if (isAvailable) DriverStatusEnum.AVAILABLE else DriverStatusEnum.UNAVAILABLE).value)

    /**
     * A missing stored value means sounds are on.
     */
    fun isSoundsEnabled() = (sharedPreferences.get("is_sounds_enabled") as Boolean?) ?: true

    /**
     * The non-null assertion throws if the repository holds no A/B test data.
     */
    val dynamicCommissionABTests: DynamicCommissionABTests
        get() = offerRepository.dynamicCommissionABTests!!
    suspend fun acceptBikerOfferRequest(offerId: String, lat: Double?, lng: Double?, gpsTime: Int?): BikerAcceptOfferResponse {
        return withDispatcherAndErrorHandler {
            // toInt throws NumberFormatException for a non-numeric id, inside the handled block
            // and before any request is built.
            bikerOfferApiService.acceptBikerOffer(BikerOfferAcceptRequest(offerId.toInt(), lat, lng, gpsTime))
         }.also { response ->
            val offer = getOfferById(offerId)
            if (offer != null) {
                (offer as? BikerOfferEntity)?.let {
                    // The cached biker offer is changed in place and that same object is published
                    // as the ride.
                    it.offerData?.hybridPaymentValue = response.hybridPaymentValue
                    // A missing payment status falls back to DRAFT.
                    it.offerData?.hybridPaymentStatus =  response.hybridPaymentStatus ?: HybridPaymentStatus.DRAFT
                    rideRepository.rideEntity.accept(it)
                }
                offerRepository.clearOffers()
            }
        }
    }
    /**
     * May return null, which both accept methods check before changing any state.
     */
    fun getOfferById(id: String) = offerRepository.getOfferById(id)
}

/*
 * Serves one ride offer that arrives during a current ride and accepts it. inRideOffer() waits on
 * the offer repository's stream for a non-empty list and caches its first offer, which the
 * address, zone and option getters then read. acceptInRideOfferRequest() reads the repository
 * directly, not that cache, sends the acceptance, and passes the accepted ride to the ride
 * repository as the next ride.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.ride.models.entities.ride.NextRideEntity
import cab.snapp.driver.ride.units.inrideoffer.network.BalyNetworkInRideOfferApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow

class InRideOfferDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject
     lateinit var inRideOfferApiService: BalyNetworkInRideOfferApiService
    @Inject
     lateinit var offerRepository: OfferRepository
    @Inject
     lateinit var rideRepository: RideRepository
    @Inject
     lateinit var sharedPreferences: KeyValueStorage
    @Inject
     lateinit var uidHelper: UidHelper

    /**
     * Set only by inRideOffer(). Until then every getter that reads it returns null or false.
     */
    var offer: OfferEntity? = null

    suspend fun acceptInRideOfferRequest(): AcceptRideResponse {
        // This local name shadows the cached property, so acceptance uses the repository's current
        // first offer. With no offer, the ride id below is an empty string and the request is
        // still sent.
        val offer = offerRepository.inRideOffer.value?.firstOrNull()
        val rideId = offer?.rideId.orEmpty()
        val response = withDispatcherAndErrorHandler { inRideOfferApiService.acceptRide(rideId) }
        // An xu that is null or empty leaves the value held by uidHelper unchanged.
        response.xu?.takeIf { it.isNotEmpty() }?.let { uidHelper.setLatestXu(it) }
        // The next ride is set, and the offer cleared, only when an offer existed. Without one,
        // only the response is returned.
        offer?.let { ride ->
            val baseRide = ride.copy(
                passengerPhone = response.passengerPhone,
                passengerName = response.passengerName,
                snappRideStatusEnum = RideStatusEnum.ACCEPTED,
                isChatEnabled = response.isChatEnabled
            )
            rideRepository.nextRideEntity.accept(NextRideEntity(baseRide = baseRide))
            offerRepository.clearInRideOffer()
        }
        return response
    }

    // Read from the cached offer on each access
    val originEta: Int?
        get() = offer?.originEta

    val originDistance: Int?
        get() = offer?.originDistance

    /**
     * Waits for a non-empty offer list and caches its first offer in offer. The getters below read
     * that cache and return null or false until it is set. Only the first such offer is taken.
     */
    suspend fun inRideOffer(): OfferEntity = offerRepository.inRideOffer
        .filter { it.isNotEmpty() }
        .map { it.first() }
        .doOnNext { offer = it }
        .asFlow()
        .first()

    fun getDestinationAddress(): String? = offer?.destination?.formattedAddress

    fun getSecondDestinationAddress(): String? = offer?.snappDriverRideOptions?.extraDestination?.formattedAddress

    fun getOriginAddress(): String? = offer?.origin?.formattedAddress

    /**
     * A missing round-trip price counts as 0, so it reads false. A price of 5000 reads true.
     */
    fun isRoundTrip(): Boolean = (offer?.snappDriverRideOptions?.roundTripPrice ?: 0) > 0

    val hasWaiting: Boolean
        get() {
            val waitingEntity = offer?.snappDriverRideOptions?.snappDriverRideWaiting
            // Both parts are required. A price of 3000 with null text gives false, and so does
            // text with a price of 0.
            return (waitingEntity?.price ?: 0) > 0 && waitingEntity?.text != null
        }

    /**
     * The !! throws a NullPointerException when the repository holds no test data, so call this
     * only after it is filled.
     */
    fun getDynamicCommissionABTests(): DynamicCommissionABTests = offerRepository.dynamicCommissionABTests!!

    /**
     * True if the origin, the destination or the extra destination is in the zone. A missing point
     * counts as outside.
     */
    fun isInPollutionControlZone(): Boolean =
        offer?.origin?.isInPollutionControl() == true ||
                offer?.destination?.isInPollutionControl() == true ||
                offer?.snappDriverRideOptions?.extraDestination?.isInPollutionControl() == true

    fun isInTrafficZone(): Boolean =
        offer?.origin?.isInTrafficControl() == true ||
                offer?.destination?.isInTrafficControl() == true ||
                offer?.snappDriverRideOptions?.extraDestination?.isInTrafficControl() == true

    /**
     * Sounds stay on unless a value has been stored under this key.
     */
    fun isSoundsEnabled(): Boolean = sharedPreferences.get<Boolean>("is_sounds_enabled")
        ?: true

    val showOriginOnInRideOfferNotification: Boolean
        get() = offerRepository.showOriginOnInRideOfferNotification

    fun clearInRideOffer() = offerRepository.clearInRideOffer()
}

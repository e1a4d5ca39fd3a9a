/*
 * Holds the driver's current ride, which is either a regular ride or a biker offer, plus a queued
 * next ride, in two BehaviorRelays that callers read and observe. At construction it subscribes to
 * configManagerApi producers for A/B tests, ride entities, biker offers and next rides, and routes
 * each into the relays or the commission field. Setters publish updated copies straight into the
 * relays, while the refresh and swap methods write to configManagerApi instead. save persists the
 * current relay values, release disposes the subscriptions, and call availability is fetched once
 * and cached until reset.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse
import cab.snapp.driver.ride.apis.BalyNetworkCallAvailableApiService
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.driver.ride.models.entities.offer.BikerStatus
import cab.snapp.driver.ride.models.entities.ride.BaseRide
import cab.snapp.driver.ride.models.entities.ride.NextRideEntity
import cab.snapp.driver.ride.models.entities.ride.RideEntity
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxrelay2.BehaviorRelay

class RideRepository(
    private val configManagerApi: ConfigManagerApi,
    private val callAvailableApiService: BalyNetworkCallAvailableApiService
) : Releasable {

    /**
     * Falls back to a default instance while no value has been set.
     */
    @Volatile
    var dynamicCommissionABTests: DynamicCommissionABTests? = null
        get() = field ?: DynamicCommissionABTests()

    /**
     * Cache for getCallAvailability; null means not fetched yet or cleared by
     * resetCallAvailability.
     */
    var callAvailability: Boolean? = null
        private set

    /** Cancel reasons of the current ride, read when the ride's cancel dialog opens. */
    var rideCancelReasonsResponse: RideCancelReasonsResponse? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * One relay carries both ride kinds, and ride and bikerRide pick the value by type check, so a
     * regular ride and a biker offer cannot be current at the same time.
     */
    val rideEntity: BehaviorRelay<RideUpdateModel?> = BehaviorRelay.create()

    val nextRideEntity: BehaviorRelay<NextRideEntity> = BehaviorRelay.create()

    val ride: BaseRide?
        get() = rideEntity.value as? BaseRide

    /**
     * With no regular ride, the state reads as ACCEPTED rather than null.
     */
    val rideState: RideStatusEnum
        get() = ride?.snappRideStatusEnum ?: RideStatusEnum.ACCEPTED

    val options: RideOptionsResponse?
        get() = ride?.snappDriverRideOptions

    init {
        disposables.add(
            configManagerApi.getProducer(ABTestBean::class) { }
                .subscribe(::onABTestReceived)
        )

        disposables.add(
            configManagerApi.getProducer(RideEntity::class) { }
                .subscribe(::onRideEntityReceived)
        )

        disposables.add(
            configManagerApi.getProducer(BikerOfferEntity::class) { }
                .subscribe(::onOfferEntityReceived)
        )

        disposables.add(
            configManagerApi.getProducer(NextRideEntity::class) { }
                .subscribe(::onNextRideEntityReceived)
        )

        val rideStatus = RideStatusEnum.STARTED
        val bikerStatus = BikerStatus.PENDING
    }

    fun isInRide() = ride != null || bikerRide != null

    /**
     * Unlike isMultiDestinationRide's null check, an empty relay gives false here through the
     * elvis fallback.
     */
    fun isSingleDestinationRide() =
        rideEntity.value?.let { (it as? BaseRide)?.snappDriverRideOptions?.extraDestination == null } ?: false

    fun isMultiDestinationRide() = (rideEntity.value as? BaseRide)?.snappDriverRideOptions?.extraDestination != null

    /**
     * A null ride is skipped because the relay takes no null, so clearing needs an explicit empty
     * value instead.
     */
    fun setRide(ride: BaseRide?) {
        ride?.let { rideEntity.accept(it) }
    }

    fun refreshRide(rideOptionResponse: BaseRide?) {
        // The stored entity is deleted first, so a null argument leaves nothing stored.
        configManagerApi.delete(RideEntity::class)
        rideOptionResponse?.let {
            configManagerApi.update(RideEntity(it))
        }
    }

    fun setRideState(value: RideStatusEnum) {
        // Without a current regular ride the copy is null and nothing is published.
        val updatedRide = this.ride?.copy(snappRideStatusEnum = value)
        updatedRide?.let { rideEntity.accept(RideEntity(it)) }
    }

    fun setOptions(rideOptionResponse: RideOptionsResponse?) {
        val updatedRide = this.ride?.copy(snappDriverRideOptions = rideOptionResponse)
        updatedRide?.let { rideEntity.accept(RideEntity(it)) }
    }

    /**
     * setRide(null) publishes nothing; the empty RideEntity is what makes ride read as null, and
     * the stored entity is then deleted.
     */
    fun deleteRide() {
        setRide(null)
        rideEntity.accept(RideEntity(null))
        configManagerApi.delete(RideEntity::class)
    }

    fun setBikerRide(offerData: BikerOfferEntity?) {
        offerData?.let { rideEntity.accept(it) }
    }

    /**
     * With no biker offer set, newItem is null and nothing is published (the relay takes no null).
     */
    fun setBikerRideState(value: BikerStatus) {
        // The offer data gets the new status first, then the whole offer is copied around it.
        val newItem = (bikerRide?.offerData?.copy(bikerStatus = value)).let {
            this.bikerRide?.copy(offerData = it)
        }
        newItem?.let { rideEntity.accept(it) }
    }

    fun deleteBikerRide() {
        setBikerRide(null)
        rideEntity.accept(RideEntity(null))
        configManagerApi.delete(BikerOfferEntity::class)
    }

    /**
     * Defaults to PENDING when no biker offer is current.
     */
    val bikerRideState get() = this.bikerRide?.offerData?.bikerStatus ?: BikerStatus.PENDING

    val bikerRide: BikerOfferEntity?
        get() = rideEntity.value as? BikerOfferEntity

    fun setNextRide(nextRide: BaseRide?) {
        nextRide?.let { nextRideEntity.accept(NextRideEntity(it)) }
    }

    /**
     * Pushing an empty NextRideEntity is what clears nextRide; the trailing setNextRide(null)
     * publishes nothing.
     */
    fun deleteNextRide() {
        nextRideEntity.accept(NextRideEntity(null))
        configManagerApi.delete(NextRideEntity::class)
        setNextRide(null)
    }

    fun refreshNextRide(nextRide: BaseRide?) {
        configManagerApi.delete(NextRideEntity::class)
        nextRide?.let { configManagerApi.update(NextRideEntity(it)) }
    }

    val nextRide: BaseRide?
        get() = nextRideEntity.value?.baseRide

    /**
     * Clears the stored next and current rides, then stores the former next ride as the current
     * RideEntity; relays change here only through configManagerApi, since both null setters
     * publish nothing. Without a next ride nothing happens.
     */
    fun swapRideWithNextRide() {
        this.nextRide?.let {
            configManagerApi.delete(NextRideEntity::class)
            setNextRide(null)
            configManagerApi.delete(RideEntity::class)
            setRide(null)
            configManagerApi.update(RideEntity(it))
        }
    }

    /**
     * Missing options or price map to -1, so only a positive price counts; a price of 0 gives
     * false.
     */
    fun isRoundTrip() = (ride?.snappDriverRideOptions?.roundTripPrice ?: -1) > 0

    /**
     * The first call asks the API and caches the answer; later calls return the cache without a
     * request.
     */
    suspend fun getCallAvailability(): Boolean {
        callAvailability?.let { return it }
        val available = callAvailableApiService.getCallAvailability().available
        callAvailability = available
        return available
    }

    fun resetCallAvailability() {
        callAvailability = null
    }

    override fun release() {
        disposables.dispose()
    }

    private fun onABTestReceived(abTestBean: ABTestBean) {
        // Only a non-null value replaces the field; otherwise the getter keeps falling back to a
        // default.
        abTestBean.dynamicCommissionABTests?.let { value -> dynamicCommissionABTests = value }
    }

    private fun onRideEntityReceived(rideEntity: RideEntity) {
        this.rideEntity.accept(rideEntity)
    }

    private fun onOfferEntityReceived(offerData: BikerOfferEntity) {
        setBikerRide(offerData)
    }

    private fun onNextRideEntityReceived(nextRideEntity: NextRideEntity) {
        setNextRide(nextRideEntity.baseRide)
    }

    /**
     * A biker offer in rideEntity is not written, while an empty relay deletes the stored
     * RideEntity; the next-ride value is written as it is.
     */
    override fun save() {
        rideEntity.value.let {
            if (it == null) {
                configManagerApi.delete(RideEntity::class)
            } else {
                if (it is RideEntity) configManagerApi.update(it)
            }
        }
        nextRideEntity.value.let {
            if (it == null) {
                configManagerApi.delete(NextRideEntity::class)
            } else {
                configManagerApi.update(it)
            }
        }
    }

}

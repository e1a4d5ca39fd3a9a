/*
 * Keeps the in-memory list of box offers and the offer options, and publishes changes through
 * BehaviorRelays. Config producers feed in the dynamic-commission A/B settings, a TTL analytics
 * event and the offer options. A coroutine on the IO dispatcher collects SNAPP_BOX events and
 * sends each one to the penalty-config, biker-cancel or new-ride handling. New rides go through
 * addOffer, which rejects duplicates, keeps the list ordered by creation time and emits an ADD
 * snapshot. Rides with a time to live also get an Rx timer, keyed by ride id, that calls
 * removeOffer when it fires. The mutating methods are @Synchronized on this instance, so the list
 * and the timer map share one lock. release() ends the subscriptions and the coroutine scope.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.BikerCancelEvent
import cab.snapp.driver.models.dataAccessLayer.entities.MulticastAction
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity as BikerOffer
import cab.snapp.eventmanager.Event
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.core.OfferEntity as RideOffer
import app.core.CrashLogger as ProviderCrashlytics
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject

class OfferRepository(
    private val configManagerApi: ConfigManagerApi,
    offerJsonAdapter: JsonAdapter<RideOffer>,
    private val crashlytics: ProviderCrashlytics,
    private val events: Flow<Event>,
    private val rideRepository: RideRepository,
    private val profileRepository: ProfileRepository,
    private val isActive: () -> Boolean
) : Releasable {

    @Volatile
    var dynamicCommissionABTests: DynamicCommissionABTests? = null
        get() = field ?: DynamicCommissionABTests()

    val acceptancePenaltyConfig: BehaviorRelay<AcceptancePenaltyConfig> = BehaviorRelay.create()
    val offerOptionsEntity: BehaviorRelay<OfferOptionsEntity> = BehaviorRelay.create()
    /**
     * Each emission carries a copy of the offer list made with toList(). Later changes to the list
     * do not alter values that were already emitted.
     */
    val offersActions: BehaviorRelay<MulticastActionsEntity> = BehaviorRelay.create()
    var inRideOffer: BehaviorRelay<List<RideOffer>> = BehaviorRelay.create()

    private val offers = ArrayList<Offer>()
    /**
     * Keys are ride ids from handleBoxNewDriverRide. An entry is disposed and dropped by
     * removeOffer, pendingOfferById or clearOffers.
     */
    private val offerTimers = HashMap<String, Disposable>()

    private val gson = Gson()
    private val disposables = CompositeDisposable()
    private val defaultOfferOptions = OfferOptionsEntity()

    private val scope = CoroutineScope(DispatcherProvider.io)

    /**
     * addOffer reads this flag. When it is false, every new offer is rejected, but the rejection
     * is still reported to analytics.
     */
    var canReceiveOffers: Boolean = true

    /**
     * This getter and the ones below return false until offerOptionsEntity has received a value.
     */
    val canReceiveEcoOffers: Boolean
        get() = offerOptionsEntity.value?.canReceiveEcoOffers ?: false

    /**
     * Does nothing before any options arrive. Otherwise it changes the current options object in
     * place and pushes the same instance again, so subscribers are notified.
     */
    fun setCanReceiveEcoOffers(canReceive: Boolean) {
        val offerOptions = offerOptionsEntity.value ?: return
        offerOptions.canReceiveEcoOffers = canReceive
        offerOptionsEntity.accept(offerOptions)
    }

    val canChangeServiceType: Boolean
        get() = offerOptionsEntity.value?.canChangeServiceType ?: false

    val canReceiveInRideOffer: Boolean
        get() = offerOptionsEntity.value?.canReceiveInRideOffer ?: false

    val showOriginOnInRideOfferNotification: Boolean
        get() = offerOptionsEntity.value?.showOriginOnInRideOfferNotification ?: false

    val openAppForInRideOffer: Boolean
        get() = offerOptionsEntity.value?.openAppForInRideOffer ?: false

    var canReceiveTrafficControlOffers: Boolean
        get() = offerOptionsEntity.value?.canReceiveTrafficControlOffers ?: false
        set(value) {
            val offerOptions = offerOptionsEntity.value ?: return
            offerOptions.canReceiveTrafficControlOffers = value
            offerOptionsEntity.accept(offerOptions)
        }

    var canReceivePollutionControlOffers: Boolean
        get() = offerOptionsEntity.value?.canReceivePollutionControlOffers ?: false
        set(value) {
            val offerOptions = offerOptionsEntity.value ?: return
            offerOptions.canReceivePollutionControlOffers = value
            offerOptionsEntity.accept(offerOptions)
        }

    init {
        // add for abTest config value subscription
        disposables.add(configManagerApi.getProducer(ABTestBean::class) { it.abTest }
            .subscribe {
                try {
                    // A malformed experiment string makes JSONObject throw. The catch below then
                    // logs it and keeps the previous value.
                    val dynamicCommissionABTest = it.getExperiment(ABTestBean.RIDE_COMMISSION_AND_CANCELLATION_OPTION)
                    val dynamicCommissionABTestObject = JSONObject(dynamicCommissionABTest)
                    dynamicCommissionABTests = gson.fromJson(dynamicCommissionABTestObject.toString(), DynamicCommissionABTests::class.java)
                            ?: DynamicCommissionABTests()
                } catch (e: Exception) {
                    crashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e)
                }
            })

        disposables.add(configManagerApi.getProducer(RideOfferTtlConfig::class) { RideOfferTtlConfig(it) }
            .subscribe {
                // The TTL config is only reported to analytics here. Offer timers use each offer's
                // own timeToLive.
                ProviderAnalyticsDelegate.getProviderAnalytics().sendEvent(AnalyticsEvent.Custom(EVENT_BOX_TTL_SETTING, mapOf(BOX_DEFAULT_TTL to it.rideOfferTTL.toString())))
            }
        )

        // The profile's newServicePackageShown value becomes the current offer options.
        disposables.add(configManagerApi.getProducer(ProfileEntity::class) { it.profile }
            .map { it.newServicePackageShown }
            .subscribe { offerOptions ->
                offerOptionsEntity.accept(offerOptions)
            })

        // An exception while collecting ends this collection. The handler only logs it.
        scope.launch(CoroutineExceptionHandler { _, e -> crashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e) }) {
            events
                .filterByEventType(SnappProviderEventType.SNAPP_BOX)
                .collect { event ->
                    when (event.eventId) {
                        SnappBoxEvents.ACCEPTANCE_PENALTY_CONFIG_LOADED.eventId -> {
                            acceptancePenaltyConfig.accept(gson.fromJson(event.data, AcceptancePenaltyConfig::class.java))
                        }
                        SnappBoxEvents.BIKER_CANCEL_OFFER.eventId -> handleBikerCancelOfferEvent(event)
                        SnappBoxEvents.NEW_DRIVER_RIDE.eventId -> handleBoxNewDriverRide(event)
                    }
                }
        }
    }

    val hasOffer
        get() = offers.isNotEmpty()

    /**
     * If the cancelled ride is the first in-ride offer, the in-ride list is emptied. Otherwise the
     * ride id is removed from the regular offer list.
     */
    private fun handleBikerCancelOfferEvent(event: JsonEvent) {
        val bikerCancelEvent = gson.fromJson(event.data, BikerCancelEvent::class.java)
        if (bikerCancelEvent.data?.rideId == inRideOffer.value?.firstOrNull()?.id) {
            inRideOffer.accept(ArrayList())
            onInRideOfferCancelled()
        } else {
            removeOfferById(bikerCancelEvent.data?.rideId)
        }
    }

    /**
     * Holding the instance lock means the add and the timer registration happen together, before
     * another synchronized call can touch the list or the timer map.
     */
    @Synchronized
    private fun handleBoxNewDriverRide(event: JsonEvent) {
        val offer = gson.fromJson(event.data, BikerOffer::class.java)
        // Stamped on arrival. Both comparators order by this value.
        offer.creationTime = System.currentTimeMillis()
        if (addOffer(offer)) {
            val rideId = offer.offerData?.rideId
            // offers with a time to live are removed once it runs out
            if (!rideId.isNullOrEmpty() && offer.timeToLive != 0) {
                // For example, a timeToLive of 30 removes the offer 30 seconds later, unless its
                // timer is disposed first. A timeToLive of 0 means no timer, so the offer stays
                // until it is removed some other way.
                offerTimers[rideId] = Observable.timer(offer.timeToLive.toLong(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({ removeOffer(offer) }, { crashlytics.logNonFatalException(CrashlyticsLevel.ERROR, it) })
            }
        }
    }

    private fun onInRideOfferCancelled() {}

    /**
     *  Add a New Offer into the list.
     *
     *  @param offer : Offer entity to add.
     *  @return true if the offer was added, and false if not.
     */
    @Synchronized
    fun addOffer(offer: Offer): Boolean {

        // Duplicate detection depends on Offer's equals.
        val isDuplicated = offers.contains(offer)
        val canReceiveOffers = this.canReceiveOffers

        var validAdded = false

        if (!isDuplicated && canReceiveOffers) {

            validAdded = true

            offers.add(offer)

            if (offers.size > 1)
                // Oldest offer first. Sorting is skipped when the list holds a single offer.
                offers.sortWith(OfferCreationTimeComparator())

            offersActions.accept(MulticastActionsEntity(MulticastAction.ADD, offers.toList()))

        }

        // Sent for every call, whether or not the offer was added. ID is TextCodec.md5 of the
        // driver's cell phone number.
        val map = mutableMapOf(
            "BoxOfferID" to offer.id,
            "BoxOfferIsDuplicated" to isDuplicated.toString(),
            "BoxBikerCanReceiveOffer" to canReceiveOffers.toString(),
            "BoxOfferIsAdded" to validAdded.toString(),
            "BoxBikerState" to rideRepository.bikerRideState.toString(),
            "BoxBikerOffersCount" to offers.size.toString(),
            "BoxBikerAppActive" to isActive.invoke().toString(),
            "ID" to TextCodec.md5(profileRepository.getDriverCellPhone())
        )

        if (rideRepository.isInRide()) {
            // A null ride id shows up as the string "null".
            map["BoxPreviousOfferID"] = rideRepository.bikerRide?.id.toString()
        }

        ProviderAnalyticsDelegate.getProviderAnalytics().sendEvent(AnalyticsEvent.Custom("BoxNewOffer", map))

        return validAdded
    }

    @Synchronized
    fun removeOffer(offer: Offer): Boolean {

        var offerIsRemoved = false

        if (offers.contains(offer)) {

            offerIsRemoved = true
            offers.remove(offer)
            // Disposing the timer stops it from calling removeOffer again later for an offer that
            // is already gone.
            offer.id?.let { offerTimers.remove(it)?.dispose() }

            if (offers.size > 1)
                // This keeps the same creation time order that adding uses.
                offers.sortWith(OfferCreationTimeComparator())

            offersActions.accept(MulticastActionsEntity(MulticastAction.REMOVE, offers.toList()))

            val map = mapOf("BoxOfferID" to offer.id)
            ProviderAnalyticsDelegate.getProviderAnalytics().sendEvent(AnalyticsEvent.Custom("BoxOfferIsRemoved", map))

        }

        return offerIsRemoved
    }

    @Synchronized
    fun removeOfferById(offerId: String?): Boolean {

        var offerIsRemoved = false

        for (offer in offers) {
            if (offer.id == offerId) {
                // Calling the synchronized removeOffer works here because the monitor is
                // reentrant. The break stops the loop right after the list changes.
                offerIsRemoved = removeOffer(offer)
                break
            }
        }

        return offerIsRemoved
    }

    @Synchronized
    fun getOfferById(offerId: String): Offer? {

        var offer: Offer? = null

        for (mOffer in offers) {
            if (mOffer.id == offerId) {
                offer = mOffer
                break
            }
        }

        return offer
    }

    @Synchronized
    fun clearOffers() {

        // Read before clearing, so a REMOVE event and analytics are sent only if there was
        // something to clear.
        val hadOffers = hasOffer

        offers.clear()

        for (timer in offerTimers.values) {
            if (!timer.isDisposed) timer.dispose()
        }

        offerTimers.clear()

        if (hadOffers) {
            // The empty list tells subscribers that no offers remain.
            offersActions.accept(MulticastActionsEntity(MulticastAction.REMOVE, emptyList<Offer>()))
            ProviderAnalyticsDelegate.getProviderAnalytics().sendEvent(AnalyticsEvent.Custom("BoxOfferListIsCleared"))
        }

    }

    fun clearInRideOffer() {
        inRideOffer.accept(ArrayList())
    }

    fun pendingInRideOffer() {}

    /**
     * Cancels only the expiry timer. The offer stays in the list until it is removed or cleared.
     */
    @Synchronized
    fun pendingOfferById(offerId: String?) {

        if (offerId.isNullOrEmpty() || !offerTimers.containsKey(offerId)) {
            return
        }

        offerTimers[offerId]?.also {
            if (!it.isDisposed) it.dispose()
        }
        offerTimers.remove(offerId)

    }

    fun releaseOffers() {
        clearOffers()
    }

    override fun save() {}

    /**
     * Disposes the config subscriptions and cancels event collection. The offers and their timers
     * are left as they are.
     */
    override fun release() {
        disposables.clear()
        scope.cancel()
    }

    companion object {
        private const val EVENT_BOX_TTL_SETTING = "BoxTTLSetting"
        private const val BOX_DEFAULT_TTL = "BoxDefaultTTL"
    }

    /**
     * Ascending creation time, so older offers sort first.
     */
    class OfferCreationTimeComparator : Comparator<Offer> {
        override fun compare(offer1: Offer, offer2: Offer): Int = compareValues(offer1.creationTime, offer2.creationTime)
    }

    /**
     * Sorts by expiry time, latest first. Example: A (created 1000, ttl 10) expires at 11000 and B
     * (created 2000, ttl 5) at 7000, so compare(A, B) = compareValues(7000, 11000) < 0 and A comes
     * first.
     */
    class OfferExpiryComparator : Comparator<Offer> {
        override fun compare(offer1: Offer, offer2: Offer): Int = compareValues(offer2.creationTime + offer2.timeToLive * 1000, offer1.creationTime + offer1.timeToLive * 1000)
    }
}

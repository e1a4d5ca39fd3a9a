/*
 * Fills the dependency fields of an OnlineDataProvider. The constructor or create stores 22
 * providers. injectMembers reads each provider once and writes its value into the matching field
 * through a static inject helper, one helper per field. The helpers are plain field stores and can
 * also be called on their own with a ready value. No provider is read before injectMembers runs,
 * and every call to it reads all of them again.
 */
package app.core;

import com.chuckerteam.chucker.api.ChuckerCollector;

import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService;
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineRatingApiService;
import cab.snapp.eventmanager.Event;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryMembersInjector implements MembersInjector<OnlineDataProvider> {
    /**
     * Every provider field is final and read only inside injectMembers. Field declaration order
     * differs from the constructor's parameter order, so match fields by name, not by position.
     */
    public final Provider<BalyNetworkOnlineApiService> onlineApiService;
    public final Provider<BalyNetworkOnlineRatingApiService> onlineRatingApiService;
    public final Provider<OfferRepository> offerRepository;
    public final Provider<StateRepository> stateRepository;
    /**
     * Provides the DriverStatusManager written to the statusRepository field.
     */
    public final Provider<DriverStatusManager> statusRepository;
    public final Provider<RideRepository> rideRepository;
    public final Provider<EventManagerApi> eventManager;
    /**
     * Provides the GsonConnectionBase written to the mqttConnection field.
     */
    public final Provider<GsonConnectionBase> mqttConnection;
    public final Provider<PollingConnection> pollingConnection;
    /**
     * The three SharedEventFlow providers differ only in their type argument, and that alone stops
     * the compiler from accepting one in another's place.
     */
    public final Provider<SharedEventFlow<Event>> eventsSubject;
    public final Provider<SharedEventFlow<EventManagerAction>> eventManagerActions;
    /**
     * Provides the RideConfigManager written to the eventManagerRepository field.
     */
    public final Provider<RideConfigManager> eventManagerRepository;
    public final Provider<PostRideData> postRideData;
    public final Provider<UidHelper> uidHelper;
    public final Provider<LocationDataManager> locationUtil;
    /**
     * Provides the KeyValueStorage written to the sharedPreferences field.
     */
    public final Provider<KeyValueStorage> sharedPreferences;
    public final Provider<Gson> gson;
    public final Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentData;
    /**
     * Provides the LocationFlags written to the featureConfigRepository field.
     */
    public final Provider<LocationFlags> featureConfigRepository;
    public final Provider<ChuckerCollector> chuckerCollector;
    public final Provider<BanningRepository> banningRepository;

    public final Provider<BikerConfigRepository> bikerConfigRepository;

    /**
     * Declared ahead of the constructor, yet injectMembers calls it fourth, right after the state
     * repository. Like every helper, it overwrites the field with whatever reference it gets, null
     * included.
     */
    public static void injectBanningRepository(OnlineDataProvider instance, BanningRepository banningRepository) {
        instance.banningRepository = banningRepository;
    }

    /**
     * Parameters run status, offer, state, banning, ride, event manager and onward. create takes
     * the same order, and injectMembers reads the providers in that order too.
     */
    public RepositoryMembersInjector(Provider<DriverStatusManager> statusRepository, Provider<OfferRepository> offerRepository, Provider<StateRepository> stateRepository, Provider<BanningRepository> banningRepository, Provider<RideRepository> rideRepository, Provider<EventManagerApi> eventManager, Provider<GsonConnectionBase> mqttConnection, Provider<PollingConnection> pollingConnection, Provider<SharedEventFlow<Event>> eventsSubject, Provider<SharedEventFlow<EventManagerAction>> eventManagerActions, Provider<RideConfigManager> eventManagerRepository, Provider<PostRideData> postRideData, Provider<Gson> gson, Provider<UidHelper> uidHelper, Provider<LocationDataManager> locationUtil, Provider<BalyNetworkOnlineApiService> onlineApiService, Provider<BalyNetworkOnlineRatingApiService> onlineRatingApiService, Provider<KeyValueStorage> sharedPreferences, Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentData, Provider<LocationFlags> featureConfigRepository, Provider<ChuckerCollector> chuckerCollector, Provider<BikerConfigRepository> bikerConfigRepository) {
        this.statusRepository = statusRepository;
        this.offerRepository = offerRepository;
        this.stateRepository = stateRepository;
        this.banningRepository = banningRepository;
        this.rideRepository = rideRepository;
        this.eventManager = eventManager;
        this.mqttConnection = mqttConnection;
        this.pollingConnection = pollingConnection;
        this.eventsSubject = eventsSubject;
        this.eventManagerActions = eventManagerActions;
        this.eventManagerRepository = eventManagerRepository;
        this.postRideData = postRideData;
        this.gson = gson;
        this.uidHelper = uidHelper;
        this.locationUtil = locationUtil;
        this.onlineApiService = onlineApiService;
        this.onlineRatingApiService = onlineRatingApiService;
        this.sharedPreferences = sharedPreferences;
        this.cashAdjustmentData = cashAdjustmentData;
        this.featureConfigRepository = featureConfigRepository;
        this.chuckerCollector = chuckerCollector;

        // Last assignment; every provider is stored as given, with no null check on the providers
        // themselves.
        this.bikerConfigRepository = bikerConfigRepository;
    }

    /**
     * Static, so a caller holding a DriverStatusManager can set the field without building the
     * injector or any provider.
     */
    public static void injectStatusRepository(OnlineDataProvider instance, DriverStatusManager statusRepository) {
        instance.statusRepository = statusRepository;
    }

    /**
     * Replaces any offer repository set earlier; calling it again simply stores the newer
     * reference.
     */
    public static void injectOfferRepository(OnlineDataProvider instance, OfferRepository offerRepository) {
        instance.offerRepository = offerRepository;
    }

    public static void injectStateRepository(OnlineDataProvider instance, StateRepository stateRepository) {
        instance.stateRepository = stateRepository;
    }

    /**
     * Assigns the field directly, so that field must be reachable from this package.
     */
    public static void injectRideRepository(OnlineDataProvider instance, RideRepository rideRepository) {
        instance.rideRepository = rideRepository;
    }

    public static void injectEventManager(OnlineDataProvider instance, EventManagerApi eventManager) {
        instance.eventManager = eventManager;
    }

    /**
     * Stores the GsonConnectionBase under the mqttConnection field name used throughout this
     * injector.
     */
    public static void injectMqttConnection(OnlineDataProvider instance, GsonConnectionBase mqttConnection) {
        instance.mqttConnection = mqttConnection;
    }

    public static void injectPollingConnection(OnlineDataProvider instance, PollingConnection pollingConnection) {
        instance.pollingConnection = pollingConnection;
    }

    /**
     * The field receives the reference itself, so the data provider and any other holder of it
     * share the same flow object.
     */
    public static void injectEventsSubject(OnlineDataProvider instance, SharedEventFlow<Event> eventsSubject) {
        instance.eventsSubject = eventsSubject;
    }

    public static void injectEventManagerActions(OnlineDataProvider instance, SharedEventFlow<EventManagerAction> eventManagerActions) {
        instance.eventManagerActions = eventManagerActions;
    }

    /**
     * Takes a RideConfigManager; the field it writes is eventManagerRepository.
     */
    public static void injectEventManagerRepository(OnlineDataProvider instance, RideConfigManager eventManagerRepository) {
        instance.eventManagerRepository = eventManagerRepository;
    }

    public static void injectPostRideData(OnlineDataProvider instance, PostRideData postRideData) {
        instance.postRideData = postRideData;
    }

    /**
     * The Gson stored is whatever the gson provider returned at injection time.
     */
    public static void injectGson(OnlineDataProvider instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectUidHelper(OnlineDataProvider instance, UidHelper uidHelper) {
        instance.uidHelper = uidHelper;
    }

    public static void injectLocationUtil(OnlineDataProvider instance, LocationDataManager locationUtil) {
        instance.locationUtil = locationUtil;
    }

    /**
     * Sets the online API service directly; unlike injectMembers, no provider is consulted.
     */
    public static void injectOnlineApiService(OnlineDataProvider instance, BalyNetworkOnlineApiService onlineApiService) {
        instance.onlineApiService = onlineApiService;
    }

    public static void injectOnlineRatingApiService(OnlineDataProvider instance, BalyNetworkOnlineRatingApiService onlineRatingApiService) {
        instance.onlineRatingApiService = onlineRatingApiService;
    }

    public static void injectSharedPreferences(OnlineDataProvider instance, KeyValueStorage sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * Stores the cash adjustment flow; any flow reference previously held in this field is
     * dropped.
     */
    public static void injectCashAdjustmentData(OnlineDataProvider instance, SharedEventFlow<CashAdjustmentData> cashAdjustmentData) {
        instance.cashAdjustmentData = cashAdjustmentData;
    }

    public static void injectFeatureConfigRepository(OnlineDataProvider instance, LocationFlags featureConfigRepository) {
        instance.featureConfigRepository = featureConfigRepository;
    }

    public static void injectChuckerCollector(OnlineDataProvider instance, ChuckerCollector chuckerCollector) {
        instance.chuckerCollector = chuckerCollector;
    }

    /**
     * Last helper that injectMembers calls, so bikerConfigRepository is the final field set on a
     * complete run.
     */
    public static void injectBikerConfigRepository(OnlineDataProvider instance, BikerConfigRepository bikerConfigRepository) {
        instance.bikerConfigRepository = bikerConfigRepository;
    }

    /**
     * Providers are read in the constructor's parameter order. If any get throws, the fields set
     * before it stay set and the rest keep their old values. Calling this twice reads every
     * provider again, so the fields take whatever each provider returns on the second call.
     */
    @Override
    public void injectMembers(OnlineDataProvider instance) {
        // The status manager provider's get runs before any other provider's.
        injectStatusRepository(instance, statusRepository.get());
        injectOfferRepository(instance, offerRepository.get());
        injectStateRepository(instance, stateRepository.get());
        injectBanningRepository(instance, banningRepository.get());
        injectRideRepository(instance, rideRepository.get());
        injectEventManager(instance, eventManager.get());
        injectMqttConnection(instance, mqttConnection.get());
        injectPollingConnection(instance, pollingConnection.get());
        injectEventsSubject(instance, eventsSubject.get());
        injectEventManagerActions(instance, eventManagerActions.get());
        injectEventManagerRepository(instance, eventManagerRepository.get());
        injectPostRideData(instance, postRideData.get());
        injectGson(instance, gson.get());
        injectUidHelper(instance, uidHelper.get());
        injectLocationUtil(instance, locationUtil.get());
        injectOnlineApiService(instance, onlineApiService.get());
        injectOnlineRatingApiService(instance, onlineRatingApiService.get());
        injectSharedPreferences(instance, sharedPreferences.get());
        injectCashAdjustmentData(instance, cashAdjustmentData.get());
        injectFeatureConfigRepository(instance, featureConfigRepository.get());
        injectChuckerCollector(instance, chuckerCollector.get());
        // Nothing runs after this store, so the instance is fully injected only once this line
        // completes.
        injectBikerConfigRepository(instance, bikerConfigRepository.get());
    }

    /**
     * Builds a new injector on every call, with no caching, and returns it typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<OnlineDataProvider> create(Provider<DriverStatusManager> statusRepository, Provider<OfferRepository> offerRepository,
                                                             Provider<StateRepository> stateRepository, Provider<BanningRepository> banningRepository,
                                                             Provider<RideRepository> rideRepository, Provider<EventManagerApi> eventManager,
                                                             Provider<GsonConnectionBase> mqttConnection, Provider<PollingConnection> pollingConnection,
                                                             Provider<SharedEventFlow<Event>> eventsSubject, Provider<SharedEventFlow<EventManagerAction>> eventManagerActions,
                                                             Provider<RideConfigManager> eventManagerRepository, Provider<PostRideData> postRideData,
                                                             Provider<Gson> gson, Provider<UidHelper> uidHelper, Provider<LocationDataManager> locationUtil,
                                                             Provider<BalyNetworkOnlineApiService> onlineApiService, Provider<BalyNetworkOnlineRatingApiService> onlineRatingApiService,
                                                             Provider<KeyValueStorage> sharedPreferences, Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentData,
                                                             Provider<LocationFlags> featureConfigRepository, Provider<ChuckerCollector> chuckerCollector,
                                                             Provider<BikerConfigRepository> bikerConfigRepository) {
        // Arguments are forwarded in the order the constructor declares, so any reordering there
        // has to be mirrored here.
        return new RepositoryMembersInjector(statusRepository, offerRepository, stateRepository, banningRepository, rideRepository,
                eventManager, mqttConnection, pollingConnection, eventsSubject, eventManagerActions,
                eventManagerRepository, postRideData, gson, uidHelper, locationUtil, onlineApiService,
                onlineRatingApiService, sharedPreferences, cashAdjustmentData, featureConfigRepository,
                chuckerCollector, bikerConfigRepository);
    }
}

/*
 * Builds OnlineDataProvider objects by member injection rather than constructor injection. The
 * constructor and create() only store twenty-two Providers. Each get() makes a bare instance with
 * newInstance() and then hands it one value from every Provider through RepositoryMembersInjector.
 * Values are fetched only when get() runs, so the factory can exist before its dependencies can be
 * created. Whether two get() calls share dependencies depends on each Provider's own scoping,
 * since get() calls every one of them each time.
 */
package app.core;

import com.chuckerteam.chucker.api.ChuckerCollector;
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService;
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineRatingApiService;
import cab.snapp.eventmanager.Event;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatusInjectorFactory implements Factory<OnlineDataProvider> {
    /**
     * Supplies the DriverStatusManager injected through injectStatusRepository.
     */
    public final Provider<DriverStatusManager> statusRepository;

    /**
     * Each Provider field feeds exactly one inject call in get(), matched by name.
     */
    public final Provider<OfferRepository> offerRepository;

    public final Provider<StateRepository> stateRepository;

    public final Provider<BanningRepository> banningRepository;

    public final Provider<RideRepository> rideRepository;

    public final Provider<EventManagerApi> eventManager;

    /**
     * Supplies a GsonConnectionBase, injected through injectMqttConnection.
     */
    public final Provider<GsonConnectionBase> mqttConnection;

    public final Provider<PollingConnection> pollingConnection;

    /**
     * This Provider, the next one and cashAdjustmentData all hold SharedEventFlow values that
     * differ only in element type: Event, EventManagerAction and CashAdjustmentData.
     */
    public final Provider<SharedEventFlow<Event>> eventsSubject;

    public final Provider<SharedEventFlow<EventManagerAction>> eventManagerActions;

    /**
     * Supplies a RideConfigManager, injected through injectEventManagerRepository.
     */
    public final Provider<RideConfigManager> eventManagerRepository;

    public final Provider<PostRideData> postRideData;

    public final Provider<Gson> gson;

    public final Provider<UidHelper> uidHelper;

    /**
     * Supplies a LocationDataManager, injected through injectLocationUtil.
     */
    public final Provider<LocationDataManager> locationUtil;

    public final Provider<BalyNetworkOnlineApiService> onlineApiService;

    public final Provider<BalyNetworkOnlineRatingApiService> onlineRatingApiService;

    /**
     * Supplies a KeyValueStorage, injected through injectSharedPreferences.
     */
    public final Provider<KeyValueStorage> sharedPreferences;

    public final Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentData;

    /**
     * Supplies LocationFlags, injected through injectFeatureConfigRepository.
     */
    public final Provider<LocationFlags> featureConfigRepository;

    public final Provider<ChuckerCollector> chuckerCollector;

    /**
     * Supplies the BikerConfigRepository, the last member injected in get().
     */
    public final Provider<BikerConfigRepository> bikerConfigRepository;

    /**
     * Only stores the Providers and calls none of them, so building the factory creates no
     * dependency.
     */
    public StatusInjectorFactory(Provider<DriverStatusManager> statusRepository,
                                 Provider<OfferRepository> offerRepository, Provider<StateRepository> stateRepository,
                                 Provider<BanningRepository> banningRepository,
                                 Provider<RideRepository> rideRepository, Provider<EventManagerApi> eventManager,
                                 Provider<GsonConnectionBase> mqttConnection, Provider<PollingConnection> pollingConnection,
                                 Provider<SharedEventFlow<Event>> eventsSubject, Provider<SharedEventFlow<EventManagerAction>> eventManagerActions,
                                 Provider<RideConfigManager> eventManagerRepository, Provider<PostRideData> postRideData,
                                 Provider<Gson> gson, Provider<UidHelper> uidHelper,
                                 Provider<LocationDataManager> locationUtil, Provider<BalyNetworkOnlineApiService> onlineApiService,
                                 Provider<BalyNetworkOnlineRatingApiService> onlineRatingApiService,
                                 Provider<KeyValueStorage> sharedPreferences,
                                 Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentData,
                                 Provider<LocationFlags> featureConfigRepository,
                                 Provider<ChuckerCollector> chuckerCollector,
                                 Provider<BikerConfigRepository> bikerConfigRepository) {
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
        this.bikerConfigRepository = bikerConfigRepository;
    }

    @Override
    public OnlineDataProvider get() {
        // The instance is created before any member is set, so OnlineDataProvider's constructor
        // runs with all twenty-two members still unassigned.
        OnlineDataProvider instance = newInstance();
        // Injection runs in this fixed order, with one Provider.get() per member; if any Provider
        // throws, the exception leaves get() and the partly filled instance is never returned.
        RepositoryMembersInjector.injectStatusRepository(instance, statusRepository.get());
        RepositoryMembersInjector.injectOfferRepository(instance, offerRepository.get());
        RepositoryMembersInjector.injectStateRepository(instance, stateRepository.get());
        RepositoryMembersInjector.injectBanningRepository(instance, banningRepository.get());
        RepositoryMembersInjector.injectRideRepository(instance, rideRepository.get());
        // This is the EventManagerApi; the RideConfigManager goes in separately through
        // injectEventManagerRepository a few calls below.
        RepositoryMembersInjector.injectEventManager(instance, eventManager.get());
        RepositoryMembersInjector.injectMqttConnection(instance, mqttConnection.get());
        RepositoryMembersInjector.injectPollingConnection(instance, pollingConnection.get());
        RepositoryMembersInjector.injectEventsSubject(instance, eventsSubject.get());
        RepositoryMembersInjector.injectEventManagerActions(instance, eventManagerActions.get());
        RepositoryMembersInjector.injectEventManagerRepository(instance, eventManagerRepository.get());
        RepositoryMembersInjector.injectPostRideData(instance, postRideData.get());
        RepositoryMembersInjector.injectGson(instance, gson.get());
        RepositoryMembersInjector.injectUidHelper(instance, uidHelper.get());
        RepositoryMembersInjector.injectLocationUtil(instance, locationUtil.get());
        RepositoryMembersInjector.injectOnlineApiService(instance, onlineApiService.get());
        RepositoryMembersInjector.injectOnlineRatingApiService(instance, onlineRatingApiService.get());
        RepositoryMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
        RepositoryMembersInjector.injectCashAdjustmentData(instance, cashAdjustmentData.get());
        RepositoryMembersInjector.injectFeatureConfigRepository(instance, featureConfigRepository.get());
        RepositoryMembersInjector.injectChuckerCollector(instance, chuckerCollector.get());
        // A member missing from this sequence stays unset on every returned instance. Adding a
        // dependency therefore needs a field, a constructor parameter, a create() parameter and an
        // inject call here.
        RepositoryMembersInjector.injectBikerConfigRepository(instance, bikerConfigRepository.get());
        // Returns a new object on each call; the factory keeps no reference to it.
        return instance;
    }

    /**
     * Passes its arguments to the constructor in the same order. Every parameter has a distinct
     * Provider type, so a swapped pair fails to compile instead of binding the wrong dependency.
     */
    public static StatusInjectorFactory create(Provider<DriverStatusManager> statusRepository,
                                               Provider<OfferRepository> offerRepository, Provider<StateRepository> stateRepository,
                                               Provider<BanningRepository> banningRepository,
                                               Provider<RideRepository> rideRepository, Provider<EventManagerApi> eventManager,
                                               Provider<GsonConnectionBase> mqttConnection,
                                               Provider<PollingConnection> pollingConnection,
                                               Provider<SharedEventFlow<Event>> eventsSubject,
                                               Provider<SharedEventFlow<EventManagerAction>> eventManagerActions,
                                               Provider<RideConfigManager> eventManagerRepository,
                                               Provider<PostRideData> postRideData, Provider<Gson> gson,
                                               Provider<UidHelper> uidHelper, Provider<LocationDataManager> locationUtil,
                                               Provider<BalyNetworkOnlineApiService> onlineApiService,
                                               Provider<BalyNetworkOnlineRatingApiService> onlineRatingApiService,
                                               Provider<KeyValueStorage> sharedPreferences,
                                               Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentData,
                                               Provider<LocationFlags> featureConfigRepository,
                                               Provider<ChuckerCollector> chuckerCollector,
                                               Provider<BikerConfigRepository> bikerConfigRepository) {
        return new StatusInjectorFactory(statusRepository, offerRepository, stateRepository, banningRepository, rideRepository, eventManager, mqttConnection, pollingConnection, eventsSubject, eventManagerActions, eventManagerRepository, postRideData, gson, uidHelper, locationUtil, onlineApiService, onlineRatingApiService, sharedPreferences, cashAdjustmentData, featureConfigRepository, chuckerCollector, bikerConfigRepository);
    }

    /**
     * Plain constructor call with no injection; an instance taken from here directly has none of
     * the twenty-two members set until the RepositoryMembersInjector calls are made on it.
     */
    public static OnlineDataProvider newInstance() {
        return new OnlineDataProvider();
    }
}

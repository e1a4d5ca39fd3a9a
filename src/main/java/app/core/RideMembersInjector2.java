package app.core;

import cab.snapp.driver.ride.units.inride.network.BalyNetworkInRideApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A Dagger members injector that fills twelve fields of an existing InRideDataProvider. It does
 * not construct the target.
 */
public final class RideMembersInjector2 implements MembersInjector<InRideDataProvider> {
    public final Provider<BanningRepository> banningRepository;
    public final Provider<ChatController> cheetah;
    public final Provider<ConfigManagerApi> configManagerApi;
    public final Provider<BalyNetworkInRideApiService> inRideApiService;
    public final Provider<InRideSupportRepository> inRideSupportRepository;
    public final Provider<LocationDataManager> locationUtil;
    public final Provider<GsonConnectionBase> mqttConnection;
    public final Provider<NotificationRepository> notificationRepository;
    public final Provider<ProfileRepository> profileRepository;
    public final Provider<RideRepository> rideRepository;
    public final Provider<KeyValueStorage> sharedPreferences;
    public final Provider<StateRepository> stateRepository;

    /**
     * Providers map to fields by position, and each has a distinct type, so a reordered call fails
     * to compile. Only references are stored here; nothing is resolved until injectMembers.
     */
    public RideMembersInjector2(Provider<RideRepository> provider, Provider<StateRepository> provider2, Provider<BanningRepository> provider3, Provider<InRideSupportRepository> provider4, Provider<NotificationRepository> provider5, Provider<BalyNetworkInRideApiService> provider6, Provider<LocationDataManager> provider7, Provider<KeyValueStorage> provider8, Provider<ChatController> provider9, Provider<ProfileRepository> provider10, Provider<ConfigManagerApi> provider11, Provider<GsonConnectionBase> provider12) {
        this.rideRepository = provider;
        this.stateRepository = provider2;
        this.banningRepository = provider3;
        this.inRideSupportRepository = provider4;
        this.notificationRepository = provider5;
        this.inRideApiService = provider6;
        this.locationUtil = provider7;
        this.sharedPreferences = provider8;
        this.cheetah = provider9;
        this.profileRepository = provider10;
        this.configManagerApi = provider11;
        this.mqttConnection = provider12;
    }

    /**
     * Behaves the same as the constructor and returns a new injector on each call.
     */
    public static MembersInjector<InRideDataProvider> create(Provider<RideRepository> provider, Provider<StateRepository> provider2, Provider<BanningRepository> provider3, Provider<InRideSupportRepository> provider4, Provider<NotificationRepository> provider5, Provider<BalyNetworkInRideApiService> provider6, Provider<LocationDataManager> provider7, Provider<KeyValueStorage> provider8, Provider<ChatController> provider9, Provider<ProfileRepository> provider10, Provider<ConfigManagerApi> provider11, Provider<GsonConnectionBase> provider12) {
        return new RideMembersInjector2(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * These static setters write one field directly, with no provider, so the target fields must
     * be visible from this package. Each one overwrites any earlier value, including with null.
     */
    public static void injectBanningRepository(InRideDataProvider inRideDataProvider, BanningRepository banningRepository) {
        inRideDataProvider.banningRepository = banningRepository;
    }

    public static void injectCheetah(InRideDataProvider inRideDataProvider, ChatController chatController) {
        inRideDataProvider.cheetah = chatController;
    }

    public static void injectConfigManagerApi(InRideDataProvider inRideDataProvider, ConfigManagerApi configManagerApi) {
        inRideDataProvider.configManagerApi = configManagerApi;
    }

    public static void injectInRideApiService(InRideDataProvider inRideDataProvider, BalyNetworkInRideApiService balyNetworkInRideApiService) {
        inRideDataProvider.inRideApiService = balyNetworkInRideApiService;
    }

    public static void injectInRideSupportRepository(InRideDataProvider inRideDataProvider, InRideSupportRepository inRideSupportRepository) {
        inRideDataProvider.inRideSupportRepository = inRideSupportRepository;
    }

    public static void injectLocationUtil(InRideDataProvider inRideDataProvider, LocationDataManager locationDataManager) {
        inRideDataProvider.locationUtil = locationDataManager;
    }

    public static void injectMqttConnection(InRideDataProvider inRideDataProvider, GsonConnectionBase gsonConnectionBase) {
        inRideDataProvider.mqttConnection = gsonConnectionBase;
    }

    public static void injectNotificationRepository(InRideDataProvider inRideDataProvider, NotificationRepository notificationRepository) {
        inRideDataProvider.notificationRepository = notificationRepository;
    }

    public static void injectProfileRepository(InRideDataProvider inRideDataProvider, ProfileRepository profileRepository) {
        inRideDataProvider.profileRepository = profileRepository;
    }

    public static void injectRideRepository(InRideDataProvider inRideDataProvider, RideRepository rideRepository) {
        inRideDataProvider.rideRepository = rideRepository;
    }

    public static void injectSharedPreferences(InRideDataProvider inRideDataProvider, KeyValueStorage keyValueStorage) {
        inRideDataProvider.sharedPreferences = keyValueStorage;
    }

    public static void injectStateRepository(InRideDataProvider inRideDataProvider, StateRepository stateRepository) {
        inRideDataProvider.stateRepository = stateRepository;
    }

    /**
     * Each provider is asked once per call, in the order below, and whether instances are shared
     * depends on each provider's scope. If a get() throws, fields set earlier stay set and the
     * rest keep their previous values. Calling again replaces all twelve fields.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(InRideDataProvider inRideDataProvider) {
        injectRideRepository(inRideDataProvider, this.rideRepository.get());
        injectStateRepository(inRideDataProvider, this.stateRepository.get());
        injectBanningRepository(inRideDataProvider, this.banningRepository.get());
        injectInRideSupportRepository(inRideDataProvider, this.inRideSupportRepository.get());
        injectNotificationRepository(inRideDataProvider, this.notificationRepository.get());
        injectInRideApiService(inRideDataProvider, this.inRideApiService.get());
        injectLocationUtil(inRideDataProvider, this.locationUtil.get());
        injectSharedPreferences(inRideDataProvider, this.sharedPreferences.get());
        // The ChatController goes into the field named cheetah.
        injectCheetah(inRideDataProvider, this.cheetah.get());
        injectProfileRepository(inRideDataProvider, this.profileRepository.get());
        injectConfigManagerApi(inRideDataProvider, this.configManagerApi.get());
        // The GsonConnectionBase goes into mqttConnection.
        injectMqttConnection(inRideDataProvider, this.mqttConnection.get());
    }
}

/*
 * Holds one Provider per dependency of RideDataProvider. On injectMembers, it asks each provider
 * for an instance and writes it into the target through the matching static inject method. The
 * static methods are plain field writes, so code that already has an instance can set one field
 * without the injector. Providers are stored unresolved: nothing is fetched until injectMembers
 * runs, and each run fetches again.
 */
package app.core;

import cab.snapp.driver.ride.units.inride.network.BalyNetworkInRideApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A Dagger members injector that fills twelve fields of an existing RideDataProvider. It does
 * not construct the target.
 */
public final class RideDataProviderMembersInjector implements MembersInjector<RideDataProvider> {
    /**
     * Each Provider is consulted only inside injectMembers, once per call; whether get returns a
     * shared or a fresh object is decided by that provider.
     */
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
     * Arguments are positional: provider through provider12 map in order to rideRepository,
     * stateRepository, banningRepository, inRideSupportRepository, notificationRepository,
     * inRideApiService, locationUtil, sharedPreferences, cheetah, profileRepository,
     * configManagerApi and mqttConnection. All twelve Provider types differ, so swapping two
     * arguments fails to compile.
     */
    public RideDataProviderMembersInjector(Provider<RideRepository> provider, Provider<StateRepository> provider2, Provider<BanningRepository> provider3, Provider<InRideSupportRepository> provider4, Provider<NotificationRepository> provider5, Provider<BalyNetworkInRideApiService> provider6, Provider<LocationDataManager> provider7, Provider<KeyValueStorage> provider8, Provider<ChatController> provider9, Provider<ProfileRepository> provider10, Provider<ConfigManagerApi> provider11, Provider<GsonConnectionBase> provider12) {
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
     * Forwards its twelve arguments in the same order to the constructor and returns a new
     * injector on every call, with no caching.
     */
    public static MembersInjector<RideDataProvider> create(Provider<RideRepository> provider, Provider<StateRepository> provider2, Provider<BanningRepository> provider3, Provider<InRideSupportRepository> provider4, Provider<NotificationRepository> provider5, Provider<BalyNetworkInRideApiService> provider6, Provider<LocationDataManager> provider7, Provider<KeyValueStorage> provider8, Provider<ChatController> provider9, Provider<ProfileRepository> provider10, Provider<ConfigManagerApi> provider11, Provider<GsonConnectionBase> provider12) {
        return new RideDataProviderMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Overwrites the field with no null check; the same holds for every static inject method
     * below.
     */
    public static void injectBanningRepository(RideDataProvider rideDataProvider, BanningRepository banningRepository) {
        rideDataProvider.banningRepository = banningRepository;
    }

    /**
     * The field named cheetah holds a ChatController.
     */
    public static void injectCheetah(RideDataProvider rideDataProvider, ChatController chatController) {
        rideDataProvider.cheetah = chatController;
    }

    public static void injectConfigManagerApi(RideDataProvider rideDataProvider, ConfigManagerApi configManagerApi) {
        rideDataProvider.configManagerApi = configManagerApi;
    }

    public static void injectInRideApiService(RideDataProvider rideDataProvider, BalyNetworkInRideApiService balyNetworkInRideApiService) {
        rideDataProvider.inRideApiService = balyNetworkInRideApiService;
    }

    public static void injectInRideSupportRepository(RideDataProvider rideDataProvider, InRideSupportRepository inRideSupportRepository) {
        rideDataProvider.inRideSupportRepository = inRideSupportRepository;
    }

    /**
     * The field named locationUtil holds a LocationDataManager.
     */
    public static void injectLocationUtil(RideDataProvider rideDataProvider, LocationDataManager locationDataManager) {
        rideDataProvider.locationUtil = locationDataManager;
    }

    /**
     * The field named mqttConnection holds a GsonConnectionBase.
     */
    public static void injectMqttConnection(RideDataProvider rideDataProvider, GsonConnectionBase gsonConnectionBase) {
        rideDataProvider.mqttConnection = gsonConnectionBase;
    }

    public static void injectNotificationRepository(RideDataProvider rideDataProvider, NotificationRepository notificationRepository) {
        rideDataProvider.notificationRepository = notificationRepository;
    }

    public static void injectProfileRepository(RideDataProvider rideDataProvider, ProfileRepository profileRepository) {
        rideDataProvider.profileRepository = profileRepository;
    }

    public static void injectRideRepository(RideDataProvider rideDataProvider, RideRepository rideRepository) {
        rideDataProvider.rideRepository = rideRepository;
    }

    /**
     * The field named sharedPreferences holds a KeyValueStorage.
     */
    public static void injectSharedPreferences(RideDataProvider rideDataProvider, KeyValueStorage keyValueStorage) {
        rideDataProvider.sharedPreferences = keyValueStorage;
    }

    public static void injectStateRepository(RideDataProvider rideDataProvider, StateRepository stateRepository) {
        rideDataProvider.stateRepository = stateRepository;
    }

    /**
     * Fills the fields in a fixed order, from rideRepository to mqttConnection, with one get call
     * per field. If a get throws, the fields before it are already set and the rest keep their old
     * values. Calling this again replaces all twelve fields.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(RideDataProvider rideDataProvider) {
        // rideRepository is written first, so it is set even when a later provider fails.
        injectRideRepository(rideDataProvider, this.rideRepository.get());
        injectStateRepository(rideDataProvider, this.stateRepository.get());
        injectBanningRepository(rideDataProvider, this.banningRepository.get());
        injectInRideSupportRepository(rideDataProvider, this.inRideSupportRepository.get());
        injectNotificationRepository(rideDataProvider, this.notificationRepository.get());
        injectInRideApiService(rideDataProvider, this.inRideApiService.get());
        injectLocationUtil(rideDataProvider, this.locationUtil.get());
        injectSharedPreferences(rideDataProvider, this.sharedPreferences.get());
        injectCheetah(rideDataProvider, this.cheetah.get());
        injectProfileRepository(rideDataProvider, this.profileRepository.get());
        injectConfigManagerApi(rideDataProvider, this.configManagerApi.get());
        // This is the last write; after it returns, each of the twelve fields holds what this
        // call's provider returned.
        injectMqttConnection(rideDataProvider, this.mqttConnection.get());
    }
}

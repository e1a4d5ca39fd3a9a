/*
 * Supplies DashboardDataProvider in two steps: newInstance makes an empty object, then get()
 * resolves each stored provider and passes the value to the matching public static setter of
 * DashboardDataProviderMembersInjector. The factory therefore relies on those setters matching the
 * fields of DashboardDataProvider. It also relies on the constructor, create and get() keeping one
 * order of dependencies. The only state it holds is the nineteen final provider fields, which are
 * shared by every get() call.
 */
package app.core;

import cab.snapp.driver.units.dashboard.network.BalyNetworkDashboardApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a fresh DashboardDataProvider on each get() and fills nineteen members. The providers are
 * stored as given and are only resolved inside get().
 */
public final class DashboardDataProviderFactory implements Factory<DashboardDataProvider> {
    /**
     * Each public final field is assigned once in the constructor and read again on every get().
     */
    public final Provider<MapRepository> mapRepository;
    public final Provider<ProfileRepository> profileRepository;
    public final Provider<CreditRepository> creditRepository;
    public final Provider<DriverStatusManager> statusRepository;
    public final Provider<BanningRepository> banningRepository;
    public final Provider<OfferRepository> offerRepository;
    public final Provider<RideRepository> rideRepository;
    public final Provider<StateRepository> stateRepository;
    public final Provider<TicketRepository> ticketRepository;
    /**
     * The field is named locationUtil but holds a provider of LocationDataManager, the type
     * DashboardDependencies.locationUtil() also returns.
     */
    public final Provider<LocationDataManager> locationUtil;
    public final Provider<UpdateRepository> updateRepository;
    public final Provider<NotificationRepository> notificationRepository;
    /**
     * TermsEntity goes through a provider like the repositories do, so each get() takes whatever
     * value that provider returns at that moment.
     */
    public final Provider<TermsEntity> termsEntity;
    /**
     * Despite the name sharedPreferencesManager, this holds a provider of the KeyValueStorage
     * interface.
     */
    public final Provider<KeyValueStorage> sharedPreferencesManager;
    public final Provider<UidHelper> uidHelper;
    public final Provider<BalyNetworkDashboardApiService> dashboardApiService;
    public final Provider<ConfigManagerApi> configManagerApi;
    /**
     * Despite the name featureConfigRepository, this holds a provider of LocationFlags.
     */
    public final Provider<LocationFlags> featureConfigRepository;
    public final Provider<ShiftRepository> shiftRepository;

    /**
     * Each provider is stored without calling it, so building this factory triggers no dependency
     * creation. Parameters map positionally to the fields in declaration order.
     */
    public DashboardDataProviderFactory(Provider<MapRepository> provider, Provider<ProfileRepository> provider2, Provider<CreditRepository> provider3, Provider<DriverStatusManager> provider4, Provider<BanningRepository> provider5, Provider<OfferRepository> provider6, Provider<RideRepository> provider7, Provider<StateRepository> provider8, Provider<TicketRepository> provider9, Provider<LocationDataManager> provider10, Provider<UpdateRepository> provider11, Provider<NotificationRepository> provider12, Provider<TermsEntity> provider13, Provider<KeyValueStorage> provider14, Provider<UidHelper> provider15, Provider<BalyNetworkDashboardApiService> provider16, Provider<ConfigManagerApi> provider17, Provider<LocationFlags> provider18, Provider<ShiftRepository> provider19) {
        // Assignment follows parameter position. For example, provider10 becomes locationUtil and
        // provider18 becomes featureConfigRepository.
        this.mapRepository = provider;
        this.profileRepository = provider2;
        this.creditRepository = provider3;
        this.statusRepository = provider4;
        this.banningRepository = provider5;
        this.offerRepository = provider6;
        this.rideRepository = provider7;
        this.stateRepository = provider8;
        this.ticketRepository = provider9;
        this.locationUtil = provider10;
        this.updateRepository = provider11;
        this.notificationRepository = provider12;
        this.termsEntity = provider13;
        this.sharedPreferencesManager = provider14;
        this.uidHelper = provider15;
        this.dashboardApiService = provider16;
        this.configManagerApi = provider17;
        this.featureConfigRepository = provider18;
        this.shiftRepository = provider19;
    }

    /**
     * Takes arguments in the same order as the constructor.
     */
    public static DashboardDataProviderFactory create(Provider<MapRepository> provider, Provider<ProfileRepository> provider2, Provider<CreditRepository> provider3, Provider<DriverStatusManager> provider4, Provider<BanningRepository> provider5, Provider<OfferRepository> provider6, Provider<RideRepository> provider7, Provider<StateRepository> provider8, Provider<TicketRepository> provider9, Provider<LocationDataManager> provider10, Provider<UpdateRepository> provider11, Provider<NotificationRepository> provider12, Provider<TermsEntity> provider13, Provider<KeyValueStorage> provider14, Provider<UidHelper> provider15, Provider<BalyNetworkDashboardApiService> provider16, Provider<ConfigManagerApi> provider17, Provider<LocationFlags> provider18, Provider<ShiftRepository> provider19) {
        // The arguments pass straight through. Because the nineteen Provider types all differ,
        // swapping two arguments fails to compile instead of crossing fields.
        return new DashboardDataProviderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    /**
     * All injectable members are still unset on the returned object. Only get() returns a fully
     * populated one.
     */
    public static DashboardDataProvider newInstance() {
        // get() calls this first, so any change to how a DashboardDataProvider is constructed
        // belongs here.
        return new DashboardDataProvider();
    }

    @Override
    public DashboardDataProvider get() {
        // Every provider is called once per get(). Unless a provider is itself scoped, each
        // DashboardDataProvider receives its own instances. If any provider throws, the partly
        // filled object is dropped and the exception propagates to the caller. Members are set in
        // field order, one call per dependency. New members need a field, a constructor and create
        // parameter, and a line here, or they stay unset.
        DashboardDataProvider dashboardDataProvider = newInstance();
        // Each line resolves one provider and hands the value to a setter that stores it without a
        // null check. A provider returning null therefore leaves that member null.
        DashboardDataProviderMembersInjector.injectMapRepository(dashboardDataProvider, this.mapRepository.get());
        DashboardDataProviderMembersInjector.injectProfileRepository(dashboardDataProvider, this.profileRepository.get());
        DashboardDataProviderMembersInjector.injectCreditRepository(dashboardDataProvider, this.creditRepository.get());
        DashboardDataProviderMembersInjector.injectStatusRepository(dashboardDataProvider, this.statusRepository.get());
        DashboardDataProviderMembersInjector.injectBanningRepository(dashboardDataProvider, this.banningRepository.get());
        DashboardDataProviderMembersInjector.injectOfferRepository(dashboardDataProvider, this.offerRepository.get());
        DashboardDataProviderMembersInjector.injectRideRepository(dashboardDataProvider, this.rideRepository.get());
        DashboardDataProviderMembersInjector.injectStateRepository(dashboardDataProvider, this.stateRepository.get());
        DashboardDataProviderMembersInjector.injectTicketRepository(dashboardDataProvider, this.ticketRepository.get());
        // The LocationDataManager lands in the member named locationUtil.
        DashboardDataProviderMembersInjector.injectLocationUtil(dashboardDataProvider, this.locationUtil.get());
        DashboardDataProviderMembersInjector.injectUpdateRepository(dashboardDataProvider, this.updateRepository.get());
        DashboardDataProviderMembersInjector.injectNotificationRepository(dashboardDataProvider, this.notificationRepository.get());
        DashboardDataProviderMembersInjector.injectTermsEntity(dashboardDataProvider, this.termsEntity.get());
        DashboardDataProviderMembersInjector.injectSharedPreferencesManager(dashboardDataProvider, this.sharedPreferencesManager.get());
        DashboardDataProviderMembersInjector.injectUidHelper(dashboardDataProvider, this.uidHelper.get());
        // The dashboard API service is resolved and set like the repositories; the order gives it
        // no special treatment.
        DashboardDataProviderMembersInjector.injectDashboardApiService(dashboardDataProvider, this.dashboardApiService.get());
        DashboardDataProviderMembersInjector.injectConfigManagerApi(dashboardDataProvider, this.configManagerApi.get());
        DashboardDataProviderMembersInjector.injectFeatureConfigRepository(dashboardDataProvider, this.featureConfigRepository.get());
        DashboardDataProviderMembersInjector.injectShiftRepository(dashboardDataProvider, this.shiftRepository.get());
        // Nothing is cached, so two get() calls return two distinct objects that each went through
        // all nineteen setters.
        return dashboardDataProvider;
    }
}

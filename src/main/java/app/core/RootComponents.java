/*
 * Builds and serves the root dependency graph. factory() returns a factory whose create checks six
 * arguments for null and then constructs RootComponentImpl with a new ProvidersModule. The impl
 * wires every provider once, in its constructor, mostly through DoubleCheck, so each repository,
 * API service and action stream is created lazily and then shared within one component. Accessor
 * methods either return those memoized instances or forward to the session, network or
 * config-manager component, throwing if that component yields null. Inject(RootInteractor) builds
 * a RootDataProvider, fills it through injectDependencies, then fills the interactor from the same
 * providers.
 */
package app.core;
import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;
import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.models.actions.LocationConnectivityActions;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.repositories.network.BalyNetworkProfileApiService;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.driver.units.dashboard.api.DashboardActions;
import cab.snapp.driver.units.root.network.BalyNetworkBikerRootApiService;
import cab.snapp.driver.units.root.network.BalyNetworkRootApiService;

import com.google.gson.Gson;

import javax.inject.Provider;
import com.chuckerteam.chucker.api.ChuckerCollector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootComponents {

    public static final class RootComponentFactoryImpl implements RootComponent.RootComponentFactory {
        /**
         * The int is ignored; it only reaches the private constructor.
         */
        public RootComponentFactoryImpl(int i) {
            this();
        }

        @Override
        public RootComponent create(RootInteractor rootInteractor, RootUiState rootUiState, ReportDependencies networkDependencies, SessionComponent sessionComponent, AppNetworkComponent networkComponent, ConfigManagerComponent appComponent) {
            // All six checks run before anything is wired, so a null argument throws
            // NullPointerException without a component being partly built.
            Preconditions.checkNotNull(rootInteractor);
            Preconditions.checkNotNull(rootUiState);
            Preconditions.checkNotNull(networkDependencies);
            Preconditions.checkNotNull(sessionComponent);
            Preconditions.checkNotNull(networkComponent);
            Preconditions.checkNotNull(appComponent);
            // Each create call gets a fresh ProvidersModule, and with it a separate set of
            // memoized instances.
            return new RootComponentImpl(new ProvidersModule(), sessionComponent, networkComponent, appComponent, rootInteractor, rootUiState);
        }

        private RootComponentFactoryImpl() {
        }
    }

    public static final class RootComponentImpl implements RootComponent {
        public final ConfigManagerComponent appComponent;
        public final Provider<TermsEntity> termsEntityProvider;
        /**
         * Instance factory around the RootInteractor passed to create; the presenter, the state
         * producer and the router all read the interactor through it.
         */
        public final Factory viewHolder;

        public final Provider<RootRouter> routerProvider;
        public final Provider<StateStore<RootUiState, RootEvent>> stateProvider;
        public final AppNetworkComponent networkComponent;
        public final SessionComponent sessionComponent;
        /**
         * Forwarding provider without caching: each get asks the network component for its service
         * builder, so the API service factories depend on that component rather than on a stored
         * copy.
         */
        public final NetworkServiceBuilderProvider networkServiceBuilderProvider;
        public final Provider<BalyNetworkBikerRootApiService> bikerRootApiServiceProvider;
        public final Provider<BikerConfigRepository> bikerConfigRepositoryProvider;
        /**
         * Forwarding provider for the config-manager API, passed to seven repository factories
         * below; it does no caching, so each repository build asks the component again.
         */
        public final ConfigManagerApiProvider configManagerApiProvider;
        public final Provider<RestrictedAppsManager> restrictedAppsRepositoryProvider;
        public final Provider<UpdateRepository> updateRepositoryProvider;
        public final Provider<SupportedLocalesRepository> supportedLocalesRepositoryProvider;
        public final Provider<BalyNetworkRootApiService> rootApiServiceProvider;
        public final Provider<ReferenceHolder<MapImplementation>> mapReferenceHolderProvider;
        public final Provider<MapRepository> mapRepositoryProvider;
        public final Provider<ShiftRepository> shiftRepositoryProvider;
        /**
         * A bare factory, not wrapped in DoubleCheck, so nothing in this component caches the
         * presenter contract; the interactor receives it as a provider.
         */
        public final RootPresenterContractFactory presenter;
        public final Provider<ComposableRegistry> composableRegistryProvider;
        public final Provider<SharedEventFlow<LoggedOutActions>> loggedOutActionsProvider;
        public final Provider<PublishRelay<DashboardActions>> dashboardActionsProvider;
        public final Provider<PublishRelay<LocationConnectivityActions>> locationConnectivityActionsProvider;
        public final Provider<LocationFlags> featureConfigRepositoryProvider;
        public final Provider<SharedEventFlow<BanningActions>> banningActionsProvider;
        public final Provider<MapImplementation> mapImplementationProvider;
        public final Provider<BalyNetworkTicketApiService> ticketApiServiceProvider;
        public final Provider<TicketRepository> ticketRepository;
        public final Provider<BalyNetworkProfileApiService> profileApiServiceProvider;
        public final Provider<ProfileRepository> profileRepositoryProvider;
        public final Provider<BanningRepository> banningRepositoryProvider;
        public final Provider<SharedEventFlow<MenuUnitsActions>> menuActionsProvider;
        public final Provider<SharedEventFlow<SupportMessageActions>> supportMessageActionsProvider;
        /**
         * Also not wrapped; parentContainerInfoProvider() hands this provider out directly.
         */
        public final ContainerInfoFactory parentContainerInfoProvider;

        public RootComponentImpl(ProvidersModule providersModuleParam, SessionComponent sessionComponentParam, AppNetworkComponent networkComponentParam, ConfigManagerComponent appComponentParam, RootInteractor rootInteractorParam, RootUiState rootUiStateParam) {
            // The parent components are stored first because the accessor methods and the
            // injection code forward to them.
            appComponent = appComponentParam;
            this.networkComponent = networkComponentParam;
            this.sessionComponent = sessionComponentParam;

            // Most providers below are wrapped in DoubleCheck, which memoizes: the first get runs
            // the factory and later gets return that same object. Nothing is built while the
            // constructor runs.
            this.termsEntityProvider = DoubleCheck.provider(TermsEntityFactory.create(providersModuleParam));
            // Each provider is created only after the providers it is passed, so every factory
            // receives an assigned field; the API services below all share this one builder
            // provider.
            this.networkServiceBuilderProvider = new NetworkServiceBuilderProvider(networkComponentParam);
            this.bikerRootApiServiceProvider = DoubleCheck.provider(BikerRootApiServiceFactory.create(providersModuleParam, networkServiceBuilderProvider));
            this.bikerConfigRepositoryProvider = DoubleCheck.provider(BikerConfigRepositoryFactory.create(providersModuleParam, bikerRootApiServiceProvider));
            this.configManagerApiProvider = new ConfigManagerApiProvider(appComponentParam);
            this.restrictedAppsRepositoryProvider = DoubleCheck.provider(RestrictedAppsRepositoryFactory.create(providersModuleParam, configManagerApiProvider));
            this.updateRepositoryProvider = DoubleCheck.provider(UpdateRepositoryFactory.create(providersModuleParam, configManagerApiProvider));
            // Supported locales also need the network component's locale provider, wrapped in a
            // LocaleProviderProvider created just for this factory.
            this.supportedLocalesRepositoryProvider = DoubleCheck.provider(SupportedLocalesRepositoryFactory.create(providersModuleParam, configManagerApiProvider, new LocaleProviderProvider(networkComponentParam)));
            this.rootApiServiceProvider = DoubleCheck.provider(RootApiProvider.create(providersModuleParam, networkServiceBuilderProvider));
            this.mapReferenceHolderProvider = DoubleCheck.provider(ReferenceHolderFactory.create(providersModuleParam));
            this.mapRepositoryProvider = DoubleCheck.provider(MapRepositoryFactory.create(providersModuleParam, configManagerApiProvider));
            this.shiftRepositoryProvider = DoubleCheck.provider(ShiftRepositoryFactory.create(providersModuleParam));
            // One registry is shared by the presenter, the container info and the router;
            // memoizing it gives all three the same instance.
            this.composableRegistryProvider = DoubleCheck.provider(ComposableRegistryFactory.create(providersModuleParam));
            // Must come before the presenter, state and router wiring, which all take it.
            this.viewHolder = InstanceFactory.create(rootInteractorParam);
            this.presenter = RootPresenterContractFactory.create(providersModuleParam, composableRegistryProvider, viewHolder);
            // The state store starts from the RootUiState given to create and is memoized, so
            // every Inject call injects the same store.
            this.stateProvider = DoubleCheck.provider(RootStateProducerFactory.create(providersModuleParam, InstanceFactory.create(rootUiStateParam), viewHolder));
            this.loggedOutActionsProvider = DoubleCheck.provider(LoggedOutActionsFactory.create(providersModuleParam));
            this.dashboardActionsProvider = DoubleCheck.provider(DashboardActionsFactory.create(providersModuleParam));
            this.locationConnectivityActionsProvider = DoubleCheck.provider(LocationConnectivityActionsFactory.create(providersModuleParam));
            this.featureConfigRepositoryProvider = DoubleCheck.provider(FeatureConfigRepositoryFactory.create(providersModuleParam));
            this.banningActionsProvider = DoubleCheck.provider(BanningActionsFactory.create(providersModuleParam));
            // Depends on mapReferenceHolderProvider, so it is wired after it and resolves the
            // holder on its own first get.
            this.mapImplementationProvider = DoubleCheck.provider(MapImplementationFactory.create(providersModuleParam, mapReferenceHolderProvider));
            this.ticketApiServiceProvider = DoubleCheck.provider(TicketApiServiceFactory.create(providersModuleParam, networkServiceBuilderProvider));
            // The ticket and profile repositories each follow their API service, so the service
            // provider already exists when they are wired.
            this.ticketRepository = DoubleCheck.provider(TicketRepositoryFactory.create(providersModuleParam, configManagerApiProvider, ticketApiServiceProvider));
            this.profileApiServiceProvider = DoubleCheck.provider(ProfileApiServiceFactory.create(providersModuleParam, networkServiceBuilderProvider));
            this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(providersModuleParam, profileApiServiceProvider, configManagerApiProvider));
            this.banningRepositoryProvider = DoubleCheck.provider(BanningRepositoryFactory.create(providersModuleParam, configManagerApiProvider));
            this.menuActionsProvider = DoubleCheck.provider(MenuUnitsActionsFactory.create(providersModuleParam));
            this.supportMessageActionsProvider = DoubleCheck.provider(SupportMessageActionsFactory.create(providersModuleParam));
            this.parentContainerInfoProvider = ContainerInfoFactory.create(providersModuleParam, composableRegistryProvider);
            // Wired last and given this component as an instance; the router is created only on
            // the first router() call, after the constructor has returned and all fields are set.
            this.routerProvider = DoubleCheck.provider(RootRouterFactory.create(providersModuleParam, InstanceFactory.create(this), viewHolder, composableRegistryProvider));
        }

        /**
         * Fills a RootDataProvider with repositories, API services and session objects; both
         * Inject overloads use it. The memoized values set here are the same instances later
         * injected into the interactor.
         */
        public final void injectDependencies(RootDataProvider rootDataProvider) {
            RootFragmentInjector.injectRestrictedAppsRepository(rootDataProvider, restrictedAppsRepositoryProvider.get());
            RootFragmentInjector.injectUpdateRepository(rootDataProvider, updateRepositoryProvider.get());
            RootFragmentInjector.injectSupportedLocalesRepository(rootDataProvider, supportedLocalesRepositoryProvider.get());
            // A new SettingsRepository is created on every call, wrapping the session component's
            // shared preference manager; it is not cached.
            RootFragmentInjector.injectSettingsRepository(rootDataProvider, new SettingsRepository(Preconditions.checkNotNullFromComponent(sessionComponent.sharedPrefManager())));
            RootFragmentInjector.injectRootApiService(rootDataProvider, rootApiServiceProvider.get());
            // Values from the session component are fetched on each call, and each one throws if
            // that component returns null.
            RootFragmentInjector.injectAccountManager(rootDataProvider, Preconditions.checkNotNullFromComponent(sessionComponent.accountManager()));
            RootFragmentInjector.injectSharedPreferencesManager(rootDataProvider, Preconditions.checkNotNullFromComponent(sessionComponent.sharedPrefManager()));
            RootFragmentInjector.injectLocationUtil(rootDataProvider, Preconditions.checkNotNullFromComponent(sessionComponent.locationUtil()));
            RootFragmentInjector.injectMapReferenceHolder(rootDataProvider, mapReferenceHolderProvider.get());
            RootFragmentInjector.injectMapRepository(rootDataProvider, mapRepositoryProvider.get());
            RootFragmentInjector.injectHuaweiTokenProvider(rootDataProvider, Preconditions.checkNotNullFromComponent(sessionComponent.getHuaweiTokenProvider()));
            RootFragmentInjector.injectBikerRootApiService(rootDataProvider, bikerRootApiServiceProvider.get());
            RootFragmentInjector.injectShiftRepository(rootDataProvider, shiftRepositoryProvider.get());
        }

        @Override
        public BalyAccountManager accountManager() {
            // Session-backed accessors like this one forward on every call and cache nothing in
            // this component.
            return Preconditions.checkNotNullFromComponent(sessionComponent.accountManager());
        }

        @Override
        public AuthRefreshTokenController authRefreshTokenController() {
            // Network-backed accessors forward to networkComponent each time;
            // checkNotNullFromComponent throws NullPointerException if it returns null.
            return Preconditions.checkNotNullFromComponent(networkComponent.authRefreshTokenController());
        }

        @Override
        public GsonReader balyTypeReader() {
            return Preconditions.checkNotNullFromComponent(networkComponent.balyTypeReader());
        }

        @Override
        public SharedEventFlow<BanningActions> banningActions() {
            // Action streams come from memoized providers, so every consumer of this component
            // gets the same stream object.
            return banningActionsProvider.get();
        }

        @Override
        public BanningRepository banningRepository() {
            return banningRepositoryProvider.get();
        }

        @Override
        public BikerConfigRepository bikerConfigRepository() {
            return bikerConfigRepositoryProvider.get();
        }

        @Override
        public ChuckerCollector chuckerCollector() {
            return Preconditions.checkNotNullFromComponent(networkComponent.chuckerCollector());
        }

        @Override
        public ConfigManagerApi configManagerApi() {
            // Reads the config-manager component directly rather than through
            // configManagerApiProvider; both ask the same component.
            return Preconditions.checkNotNullFromComponent(appComponent.getConfigManagerApi());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.context());
        }

        @Override
        public PublishRelay<DashboardActions> dashboardActions() {
            return dashboardActionsProvider.get();
        }

        @Override
        public HeaderProvider defaultHeaderProvider() {
            return Preconditions.checkNotNullFromComponent(networkComponent.defaultHeaderProvider());
        }

        @Override
        public LocationFlags featureConfigRepository() {
            return featureConfigRepositoryProvider.get();
        }

        @Override
        public FeatureRegistry getFeatures() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.getFeatures());
        }

        @Override
        public OpenAppApi getOpenAppApi() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.getOpenAppApi());
        }

        @Override
        public Startable getSMSRetrieverWrapper() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.getSmsRetrieverWrapper());
        }

        @Override
        public Gson gson() {
            return Preconditions.checkNotNullFromComponent(networkComponent.getGson());
        }

        @Override
        public String huaweiAppId() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.huaweiAppId());
        }

        @Override
        public LocaleManager localeHolder() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.provideLocaleHolder());
        }

        @Override
        public LocaleChanger localeManager() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.provideLocaleManager());
        }

        @Override
        public LocaleProvider localeProvider() {
            return Preconditions.checkNotNullFromComponent(networkComponent.localeProvider());
        }

        @Override
        public PublishRelay<LocationConnectivityActions> locationConnectivityActions() {
            return locationConnectivityActionsProvider.get();
        }

        @Override
        public LocationDataManager locationUtil() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.locationUtil());
        }

        @Override
        public SharedEventFlow<LoggedOutActions> loggedOutActions() {
            return loggedOutActionsProvider.get();
        }

        @Override
        public MapImplementation mapImplementation() {
            return mapImplementationProvider.get();
        }

        @Override
        public MapRepository mapRepository() {
            return mapRepositoryProvider.get();
        }

        @Override
        public SharedEventFlow<MenuUnitsActions> menuAction() {
            // The menu and support-message streams are memoized like the other action streams and
            // are built on first request.
            return menuActionsProvider.get();
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            return Preconditions.checkNotNullFromComponent(networkComponent.networkServiceBuilder());
        }

        @Override
        public PackageManager packageManager() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.packageManager());
        }

        @Override
        public Provider<ContainerInfo> parentContainerInfoProvider() {
            // Returns the unmemoized provider itself rather than a value; each get goes through
            // ContainerInfoFactory.
            return parentContainerInfoProvider;
        }

        @Override
        public ProfileRepository profileRepository() {
            return profileRepositoryProvider.get();
        }

        @Override
        public RootRouter router() {
            // The first call triggers router creation; later calls return the same router.
            return routerProvider.get();
        }

        @Override
        public KeyValueStorage sharedPreferencesManager() {
            return Preconditions.checkNotNullFromComponent(sessionComponent.sharedPrefManager());
        }

        @Override
        public ShiftRepository shiftRepository() {
            return shiftRepositoryProvider.get();
        }

        @Override
        public SharedEventFlow<SupportMessageActions> supportMessageActions() {
            return supportMessageActionsProvider.get();
        }

        @Override
        public SupportedLocalesRepository supportedLocales() {
            return supportedLocalesRepositoryProvider.get();
        }

        @Override
        public TermsEntity termsEntity() {
            return termsEntityProvider.get();
        }

        @Override
        public TicketRepository ticketRepository() {
            // The field is named ticketRepository without a Provider suffix, but it is a memoized
            // provider like the others.
            return ticketRepository.get();
        }

        @Override
        public UidHelper uidHelper() {
            return Preconditions.checkNotNullFromComponent(networkComponent.getUidHelperApi());
        }

        @Override
        public UpdateRepository updateRepository() {
            return updateRepositoryProvider.get();
        }

        @Override
        public void Inject(RootInteractor interactor) {

            // Each Inject call creates a new RootDataProvider from the config-manager API, the UID
            // helper, the memoized terms entity and the memoized biker config repository.
            RootDataProvider dataProvider = RootFragmentFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.getConfigManagerApi()), Preconditions.checkNotNullFromComponent(networkComponent.getUidHelperApi()), termsEntityProvider.get(), bikerConfigRepositoryProvider.get());

            // The data provider is filled before it is handed to the interactor, so the interactor
            // only receives a filled one.
            injectDependencies(dataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            // The presenter factory is passed unresolved; the interactor obtains the contract
            // through it.
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenter);
            // The same memoized state store is used for every call; the first Inject creates it.
            DriverAppMembersInjector.injectState(interactor, stateProvider.get());
            DriverAppMembersInjector.injectPackageManager(interactor, Preconditions.checkNotNullFromComponent(sessionComponent.packageManager()));
            // Shares the memoized logged-out stream that loggedOutActions() also returns, so the
            // interactor and other consumers of the component hold one object.
            DriverAppMembersInjector.injectLoggedOutActions(interactor, loggedOutActionsProvider.get());
            DriverAppMembersInjector.injectSharedPreferencesManager(interactor, Preconditions.checkNotNullFromComponent(sessionComponent.sharedPrefManager()));
            DriverAppMembersInjector.injectConnectivityManager(interactor, Preconditions.checkNotNullFromComponent(sessionComponent.connectivityManager()));
            DriverAppMembersInjector.injectNetworkStateObservable(interactor, Preconditions.checkNotNullFromComponent(networkComponent.getNetworkStateObservable()));
            DriverAppMembersInjector.injectDashboardActions(interactor, dashboardActionsProvider.get());
            DriverAppMembersInjector.injectLocationConnectivityActions(interactor, locationConnectivityActionsProvider.get());
            // These network observables and the endpoints manager come straight from
            // networkComponent on each Inject call.
            DriverAppMembersInjector.injectFakeAppActions(interactor, Preconditions.checkNotNullFromComponent(networkComponent.getFakeAppStatusObservable()));
            DriverAppMembersInjector.injectDynamicEndpointsManager(interactor, Preconditions.checkNotNullFromComponent(networkComponent.getDynamicEndpointsManage()));
            DriverAppMembersInjector.injectConfigManagerApi(interactor, Preconditions.checkNotNullFromComponent(appComponent.getConfigManagerApi()));
            // Passed as a Lazy over the memoized provider, so it yields the same map repository
            // already given to the data provider in injectDependencies.
            DriverAppMembersInjector.injectMapRepository(interactor, DoubleCheck.lazy(mapRepositoryProvider));
            // The update, supported-locale and restricted-apps repositories are the same instances
            // the data provider received above.
            DriverAppMembersInjector.injectUpdateRepository(interactor, updateRepositoryProvider.get());
            DriverAppMembersInjector.injectFcmTokenRepository(interactor, Preconditions.checkNotNullFromComponent(sessionComponent.provideFcmTokenRepository()));
            DriverAppMembersInjector.injectSupportedLocalesRepository(interactor, supportedLocalesRepositoryProvider.get());
            DriverAppMembersInjector.injectRestrictedAppsRepository(interactor, restrictedAppsRepositoryProvider.get());
            DriverAppMembersInjector.injectFeatureConfigRepository(interactor, featureConfigRepositoryProvider.get());
            DriverAppMembersInjector.injectLocaleManager(interactor, Preconditions.checkNotNullFromComponent(sessionComponent.provideLocaleManager()));
            DriverAppMembersInjector.injectLocaleHolder(interactor, Preconditions.checkNotNullFromComponent(sessionComponent.provideLocaleHolder()));
            DriverAppMembersInjector.injectNetworkLocaleProvider(interactor, Preconditions.checkNotNullFromComponent(networkComponent.localeProvider()));
            DriverAppMembersInjector.injectBanningActions(interactor, banningActionsProvider.get());
            DriverAppMembersInjector.injectContext(interactor, Preconditions.checkNotNullFromComponent(sessionComponent.context()));
            DriverAppMembersInjector.injectOpenAppApi(interactor, Preconditions.checkNotNullFromComponent(sessionComponent.getOpenAppApi()));

        }

        @Override
        public void Inject(RootDataProvider dataProvider) {
            // Fills a data provider created elsewhere with the same dependencies, without touching
            // any interactor.
            injectDependencies(dataProvider);
        }

        /**
         * Not cached: each get re-queries networkComponent and throws if it returns null.
         */
        public static final class NetworkServiceBuilderProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final AppNetworkComponent networkComponent;

            public NetworkServiceBuilderProvider(AppNetworkComponent networkComponentParam) {
                this.networkComponent = networkComponentParam;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(networkComponent.networkServiceBuilder());
            }
        }

        public static final class ConfigManagerApiProvider implements dagger.internal.Provider<ConfigManagerApi> {
            public final ConfigManagerComponent appComponent;

            public ConfigManagerApiProvider(ConfigManagerComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public ConfigManagerApi get() {
                // Same forwarding pattern, for the config-manager component.
                return Preconditions.checkNotNullFromComponent(appComponent.getConfigManagerApi());
            }
        }

        public static final class LocaleProviderProvider implements dagger.internal.Provider<LocaleProvider> {
            public final AppNetworkComponent networkComponent;

            public LocaleProviderProvider(AppNetworkComponent networkComponentParam) {
                this.networkComponent = networkComponentParam;
            }

            @Override
            public LocaleProvider get() {
                // Forwards to the network component's locale provider on every get.
                return Preconditions.checkNotNullFromComponent(networkComponent.localeProvider());
            }
        }
    }

    private RootComponents() {
    }

    public static RootComponent.RootComponentFactory factory() {
        // Returns a new, stateless factory on each call; all state lives in the components it
        // creates.
        return new RootComponentFactoryImpl(0);
    }
}

/*
 * Builds and holds the object graph for the dashboard screen, using Dagger's runtime helpers to
 * wire repositories, network services, event flows and relays from three upstream dependency
 * interfaces plus the interactor and UI state passed in at creation. A caller gets a factory, and
 * the factory's create method null-checks every argument before constructing
 * DashboardComponentImpl. The constructor builds every provider once, in dependency order,
 * wrapping most of them so that each one yields a single shared instance. The two Inject methods
 * then push those instances into a DashboardInteractor or a DashboardDataProvider. The many
 * accessor methods either return the shared scoped instance or forward to an upstream getter with
 * a null check.
 */
package app.core;
import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.call.units.call.model.local.CallConfigEntity;
import cab.snapp.call.units.call.model.local.HeliographTopicEntity;
import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.financial.repositories.network.BalyNetworkCreditApiService;
import cab.snapp.driver.financial.units.financial.publics.FinancialActions;
import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions;
import cab.snapp.driver.models.actions.LocationConnectivityActions;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.repositories.network.BalyNetworkNotificationApiService;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions;
import cab.snapp.driver.ride.apis.BalyNetworkCallAvailableApiService;
import cab.snapp.driver.ride.units.online.publics.OnlineActions;
import cab.snapp.driver.support.units.support.publics.SupportActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.driver.units.dashboard.network.BalyNetworkDashboardApiService;
import cab.snapp.driver.webview.publics.InAppWebViewActions;
import cab.snapp.eventmanager.Event;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;
import javax.inject.Provider;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

/**
 * Entry point only: the private constructor blocks instances, so callers reach the component
 * through the static factory().
 */
public final class DaggerDashboardComponent {
  private DaggerDashboardComponent() {
  }

  /**
   * Returns a new stateless factory on each call; every create call on it yields a separate
   * component with its own set of scoped instances.
   */
  public static DashboardComponent.Factory factory() {
    return new ComponentFactoryImpl();
  }

  /**
   * Stateless factory whose only job is validating arguments and constructing the component
   * implementation.
   */
  public static final class ComponentFactoryImpl implements DashboardComponent.Factory {
    private ComponentFactoryImpl() {
    }

    @Override
    public DashboardComponent create(DashboardInteractor dashboardInteractor,
        DashboardUIState dashboardUIState, DashboardDependencies appComponent,
        ConfigManagerComponent configDependencies, ReportDependencies networkDependencies) {
      // All five arguments are rejected with a NullPointerException here, so the constructor and
      // its InstanceFactory wrappers never see a null interactor, UI state or dependency
      // interface.
      Preconditions.checkNotNull(dashboardInteractor);
      Preconditions.checkNotNull(dashboardUIState);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(configDependencies);
      Preconditions.checkNotNull(networkDependencies);
      return new DashboardComponentImpl(dashboardInteractor, dashboardUIState, appComponent, configDependencies, networkDependencies);
    }
  }

  /**
   * Every field is final and assigned in the constructor, so the graph's wiring is fixed for the
   * component's lifetime; only the objects behind the providers are created lazily on first get().
   */
  public static final class DashboardComponentImpl implements DashboardComponent {
    /**
     * Plain adapter, not memoized: each get() asks the upstream dependency for its service builder
     * again, while the API services built from it are memoized below.
     */
    public final NetworkServiceBuilderProvider networkServiceBuilderProvider;

    public final Provider<BalyNetworkCreditApiService> creditApiServiceProvider;

    public final ConfigManagerApiProvider configManagerApiProvider;

    public final Provider<CreditRepository> creditRepositoryProvider;

    /**
     * Scoped, so statusRepository() and the data provider injection share one DriverStatusManager
     * per component.
     */
    public final Provider<DriverStatusManager> statusRepositoryProvider;

    public final CrashlyticsProvider crashlyticsProvider;

    /**
     * The event subject that backs eventsFlowProvider; writers reach it through eventsSubject()
     * and readers reach the derived flow, so both sides share this single instance.
     */
    public final Provider<SharedEventFlow<Event>> eventsSubjectProvider;

    public final Provider<Flow<? extends Event>> eventsFlowProvider;

    public final Provider<BalyNetworkCallAvailableApiService> callAvailableApiServiceProvider;

    public final Provider<RideRepository> rideRepositoryProvider;

    public final ProfileRepositoryProvider profileRepositoryProvider;

    /**
     * Wraps the interactor given to create, so graph nodes that depend on it receive that exact
     * object rather than a new one.
     */
    public final Provider<DashboardInteractor> bindingInstanceProvider;

    public final Provider<OfferRepository> offerRepositoryProvider;

    public final Provider<StateRepository> stateRepositoryProvider;

    public final Provider<BalyNetworkNotificationApiService> notificationApiServiceProvider;

    public final Provider<NotificationRepository> notificationRepositoryProvider;

    public final Provider<BalyNetworkDashboardApiService> dashboardApiServiceProvider;

    public final Provider<ComposableRegistry> metricsProvider;

    /**
     * Left unwrapped, so this component caches nothing for presenters; the interactor receives the
     * provider itself and decides when to call get().
     */
    public final DashboardPresenterContractFactory presenterProvider;

    public final Provider<SharedEventFlow<PerformanceReportActions>> performanceReportActionsProvider;

    public final Provider<SharedEventFlow<FinancialActions>> financialActionsProvider;

    public final Provider<SharedEventFlow<OnlineActions>> onlineActionsProvider;

    public final Provider<PublishRelay<SupportActions>> supportActionsProvider;

    public final Provider<SharedEventFlow<IncentiveActions>> incentiveActionsProvider;

    public final Provider<BehaviorRelay<Pair<String, String>>> urlRelayProvider;

    /**
     * One scoped flow that Inject hands to the interactor twice, as both the acceptance and the
     * offer penalty relay.
     */
    public final Provider<SharedEventFlow<PenaltyState>> acceptancePenaltyStateProvider;

    public final Provider<StateStore<DashboardUIState, HomeEvent>> stateProvider;

    public final Provider<BaseMapPresenter> mapModuleProvider;

    public final ContextProvider contextProvider;

    public final Provider<MapControl> mapViewHelperProvider;

    public final GsonProvider gsonProvider;

    /**
     * Field name kept as declared despite its RideConfigManager type; the MQTT connection and the
     * heliograph topic provider both draw the same scoped instance from it.
     */
    public final Provider<RideConfigManager> EventManagerRepositoryProvider;

    public final Provider<GsonConnectionBase> mqttConnectionProvider;

    public final Provider<SharedEventFlow<DashboardAction>> desiredDestinationMainActionsProvider;

    public final Provider<SharedEventFlow<DesiredDestinationButtonAction>> desiredDestinationButtonActionsProvider;

    public final Provider<SharedEventFlow<DesiredDestinationEvent>> desiredDestinationEventProvider;

    public final Provider<SharedEventFlow<ShiftAlertState>> dashboardToShiftCoreEventProvider;

    public final Provider<SharedEventFlow<ShiftCoreToDashboardEvent>> shiftCoreToDashboardEventProvider;

    public final Provider<ShouldShowMapProvider> showMapInterfaceProvider;

    public final Provider<SharedEventFlow<EventManagerAction>> eventManagerActionsSubjectProvider;

    public final Provider<Flow<? extends EventManagerAction>> eventManagerActionsProvider;

    /**
     * Wraps this component so that bindings such as the router and call builder can depend on the
     * component itself.
     */
    public final Provider<DashboardComponent> componentInstanceProvider;

    public final Provider<StabilizedBuilder<?>> callBuilderProvider;

    public final Provider<SharedEventFlow<InRideEvent>> inRideEventsProvider;

    public final Provider<SharedEventFlow<InCallState>> callBridgeEventCollectorProvider;

    public final Provider<Flow<? extends RouteToMapState>> inRideActionFlowProvider;

    public final Provider<PublishRelay<InAppWebViewActions>> webviewActionsProvider;

    public final Provider<BalyNetworkTicketApiService> ticketApiServiceProvider;

    public final Provider<Provider2<PassengerDataEntity>> passengerDataProvider;

    public final Provider<Provider2<CallConfigEntity>> callConfigProvider;

    public final Provider<Flow<? extends CallBridgeAction>> callBridgeActionFlowProvider;

    public final Provider<Provider2<RideStateEntity>> rideStateProvider;

    public final Provider<Provider2<HeliographTopicEntity>> heliographTopicProvider;

    public final Provider<DashboardRouter> routerProvider;

    /**
     * Kept for accessor methods that forward straight to the upstream dependency on every call
     * instead of going through a stored provider.
     */
    public final DashboardDependencies appComponent;

    public final ConfigManagerComponent configDependencies;

    /**
     * Assignment order matters: each provider is passed to later factories as a constructor
     * argument, so a provider must be assigned before any line that references it, and reordering
     * these lines breaks compilation.
     */
    public DashboardComponentImpl(DashboardInteractor dashboardInteractor,
        DashboardUIState dashboardUIState, DashboardDependencies appComponentParam,
        ConfigManagerComponent configDependenciesParam, ReportDependencies networkDependencies) {
      this.appComponent = appComponentParam;
      this.configDependencies = configDependenciesParam;
      // Scoped bindings are wrapped so that each one is created only once per component.
      this.networkServiceBuilderProvider = new NetworkServiceBuilderProvider(appComponentParam);
      // The credit API service is memoized even though the builder adapter is not, so the upstream
      // builder is consulted only when this service is first needed.
      this.creditApiServiceProvider = DoubleCheck.provider(CreditApiModule.create(networkServiceBuilderProvider));
      this.configManagerApiProvider = new ConfigManagerApiProvider(configDependenciesParam);
      // Both inputs are providers, so nothing upstream is touched here; the repository and its
      // dependencies are built on the first get(), from Inject, the data provider injection or
      // creditRepository().
      this.creditRepositoryProvider = DoubleCheck.provider(CreditRepositoryFactory.create(creditApiServiceProvider, configManagerApiProvider));
      this.statusRepositoryProvider = DoubleCheck.provider(StatusRepositoryFactory.create(configManagerApiProvider));
      this.crashlyticsProvider = new CrashlyticsProvider(networkDependencies);
      this.eventsSubjectProvider = DoubleCheck.provider(EventsSubjectProvider.create());
      // Depends on the subject provider, so the flow is derived from the same scoped subject that
      // eventsSubject() exposes.
      this.eventsFlowProvider = DoubleCheck.provider(EventsObservableFactory.create(eventsSubjectProvider));
      this.callAvailableApiServiceProvider = DoubleCheck.provider(CallAvailableModule.create(networkServiceBuilderProvider));
      this.rideRepositoryProvider = DoubleCheck.provider(RideRepositoryModule.create(configManagerApiProvider, callAvailableApiServiceProvider));
      this.profileRepositoryProvider = new ProfileRepositoryProvider(appComponentParam);
      // Unlike the scoped entries, this returns the given interactor on every get() without
      // creating anything.
      this.bindingInstanceProvider = InstanceFactory.create(dashboardInteractor);
      // The offer repository takes six inputs, including the interactor itself and the memoized
      // ride repository, so it sees the same RideRepository instance as rideRepository() and the
      // data provider.
      this.offerRepositoryProvider = DoubleCheck.provider(OfferRepositoryModule.create(configManagerApiProvider, crashlyticsProvider, eventsFlowProvider, rideRepositoryProvider, profileRepositoryProvider, bindingInstanceProvider));
      this.stateRepositoryProvider = DoubleCheck.provider(StateRepositoryFactory.create());
      this.notificationApiServiceProvider = DoubleCheck.provider(NotificationApiFactory.create(networkServiceBuilderProvider));
      this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepositoryFactory.create(configManagerApiProvider, notificationApiServiceProvider));
      this.dashboardApiServiceProvider = DoubleCheck.provider(DashboardApiModule.create(networkServiceBuilderProvider));
      this.metricsProvider = DoubleCheck.provider(ComposableHoldersProvider5.create());
      // Shares the memoized metrics registry with the router, so both work with one
      // ComposableRegistry instance.
      this.presenterProvider = DashboardPresenterContractFactory.create(metricsProvider, bindingInstanceProvider);
      this.performanceReportActionsProvider = DoubleCheck.provider(PerformanceReportActionsProvider.create());
      this.financialActionsProvider = DoubleCheck.provider(FinancialModule.create());
      this.onlineActionsProvider = DoubleCheck.provider(OnlineActionsFactory.create());
      this.supportActionsProvider = DoubleCheck.provider(SupportModule.create());
      this.incentiveActionsProvider = DoubleCheck.provider(IncentiveActionsProvider.create());
      this.urlRelayProvider = DoubleCheck.provider(UrlRelayModule.create());
      this.acceptancePenaltyStateProvider = DoubleCheck.provider(AcceptancePenaltyStateModule.create());
      // The initial UI state is wrapped in its own InstanceFactory and memoized with the
      // interactor, so one state store is created per component and reused by every injection.
      this.stateProvider = DoubleCheck.provider(StateHolderModule.create(InstanceFactory.create(dashboardUIState), bindingInstanceProvider));
      // The map implementation adapter is created inline and not kept as a field, because only the
      // map module needs it; the memoized map module is then reused by the map view helper.
      this.mapModuleProvider = DoubleCheck.provider(MapModuleFactory.create(new MapImplementationProvider(appComponentParam)));
      this.contextProvider = new ContextProvider(appComponentParam);
      // The analytics adapter is likewise created inline and kept only inside this factory.
      this.mapViewHelperProvider = DoubleCheck.provider(MapViewHelperFactory.create(mapModuleProvider, contextProvider, new AnalyticsProvider(networkDependencies)));
      this.gsonProvider = new GsonProvider(appComponentParam);
      // Reads configuration, the profile repository and key-value storage through providers, so
      // none of those upstream getters runs until the first get().
      this.EventManagerRepositoryProvider = DoubleCheck.provider(EventManagerRepositoryFactory.create(configManagerApiProvider, profileRepositoryProvider, new SharedPreferencesManagerProvider(appComponentParam)));
      // Needs both Gson and the memoized RideConfigManager; the connection is created once, on the
      // first mqttConnection() call or the first Inject.
      this.mqttConnectionProvider = DoubleCheck.provider(MqttConnectionFactory.create(gsonProvider, EventManagerRepositoryProvider));
      this.desiredDestinationMainActionsProvider = DoubleCheck.provider(DesiredMainModule.create());
      this.desiredDestinationButtonActionsProvider = DoubleCheck.provider(DesiredDestinationButtonActionsProvider.create());
      this.desiredDestinationEventProvider = DoubleCheck.provider(DesiredEventModule.create());
      this.dashboardToShiftCoreEventProvider = DoubleCheck.provider(DashboardEventModule.create());
      this.shiftCoreToDashboardEventProvider = DoubleCheck.provider(ShiftEventModule.create());
      this.showMapInterfaceProvider = DoubleCheck.provider(ShowingMapProvider.create(new MapRepositoryProvider(appComponentParam)));
      this.eventManagerActionsSubjectProvider = DoubleCheck.provider(EventManagerActionsFactory.create());
      // Built from the action subject provider, so the exposed action flow and the subject
      // returned by eventManagerActionsSubject() share one underlying instance.
      this.eventManagerActionsProvider = DoubleCheck.provider(EventManagerActionsFactory2.create(eventManagerActionsSubjectProvider));
      // Wrapping this during construction is possible because the call builder and the router
      // receive only the provider; they are created on their first get(), after all fields are
      // assigned, provided that get() is not called from inside this constructor.
      this.componentInstanceProvider = InstanceFactory.create(this);
      this.callBuilderProvider = DoubleCheck.provider(CallBuilderProvider.create(componentInstanceProvider));
      this.inRideEventsProvider = DoubleCheck.provider(InRideEventsModule.create());
      this.callBridgeEventCollectorProvider = DoubleCheck.provider(CallBridgeEventModule.create());
      // Derived from the same scoped InCallState flow that callBridgeEventCollector() hands out as
      // a collector, so values emitted there and this flow share one source object.
      this.inRideActionFlowProvider = DoubleCheck.provider(InRideActionModule.create(callBridgeEventCollectorProvider));
      this.webviewActionsProvider = DoubleCheck.provider(DriversClubActionsProvider.create());
      this.ticketApiServiceProvider = DoubleCheck.provider(TicketApiFactory.create(networkServiceBuilderProvider));
      this.passengerDataProvider = DoubleCheck.provider(PassengerDataProviderFactory.create(rideRepositoryProvider));
      this.callConfigProvider = DoubleCheck.provider(CallConfigProviderFactory.create(configManagerApiProvider));
      // Derived from the in-ride event flow that provideInRideEventsCollect() exposes as a
      // collector, pairing that writer side with this read side.
      this.callBridgeActionFlowProvider = DoubleCheck.provider(CallBridgeActionFlowProvider.create(inRideEventsProvider));
      this.rideStateProvider = DoubleCheck.provider(RideStateModule.create(stateRepositoryProvider));
      this.heliographTopicProvider = DoubleCheck.provider(HeliographModule.create(EventManagerRepositoryProvider));
      // The web view builder factory is created inline around the context adapter and passed only
      // to the router; the router itself is memoized, so router() returns the same DashboardRouter
      // every time.
      this.routerProvider = DoubleCheck.provider(DashboardRouterFactory.create(componentInstanceProvider, bindingInstanceProvider, metricsProvider, WebViewBuilderFactory.create(contextProvider)));
    }

    /**
     * Fills the interactor's fields in a fixed order; each call also creates a new
     * DashboardDataProvider, so injecting twice leaves the second interactor with a fresh data
     * provider, although both share this component's scoped instances.
     */
    @Override
    public void Inject(DashboardInteractor interactor) {
      // The data provider must be fully injected before it is handed to the interactor, so the
      // interactor never holds a half-filled one.
      DashboardDataProvider dataProvider = DashboardDataProviderFactory.newInstance();
      injectDashboardDataProvider(dataProvider);
      DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
      // The provider is injected rather than an instance, which leaves when presenters are built
      // to the interactor.
      DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
      DashboardMembersInjector.injectPerformanceReportActions(interactor, performanceReportActionsProvider.get());
      DashboardMembersInjector.injectFinancialActions(interactor, financialActionsProvider.get());
      DashboardMembersInjector.injectOnlineActions(interactor, onlineActionsProvider.get());
      DashboardMembersInjector.injectSupportActions(interactor, supportActionsProvider.get());
      // Upstream getters are null-checked on each use; a null from the dependency throws a
      // NullPointerException here instead of leaving an empty field.
      DashboardMembersInjector.injectPackageManager(interactor, Preconditions.checkNotNullFromComponent(appComponent.packageManager()));
      DashboardMembersInjector.injectMenuUnitsActions(interactor, Preconditions.checkNotNullFromComponent(appComponent.menuAction()));
      DashboardMembersInjector.injectIncentiveActions(interactor, incentiveActionsProvider.get());
      DashboardMembersInjector.injectDashboardActions(interactor, Preconditions.checkNotNullFromComponent(appComponent.dashboardActions()));
      DashboardMembersInjector.injectSupportMessageActions(interactor, Preconditions.checkNotNullFromComponent(appComponent.supportMessageActions()));
      DashboardMembersInjector.injectWebViewUrl(interactor, urlRelayProvider.get());
      DashboardMembersInjector.injectBanningRepository(interactor, Preconditions.checkNotNullFromComponent(appComponent.banningRepository()));
      DashboardMembersInjector.injectTicketRepository(interactor, Preconditions.checkNotNullFromComponent(appComponent.ticketRepository()));
      // These three repositories are injected as Lazy handles, so none is created until the
      // interactor first calls get(); each Lazy then keeps its first result, which matters for the
      // profile repository, whose adapter is not memoized.
      DashboardMembersInjector.injectRideRepository(interactor, DoubleCheck.lazy(rideRepositoryProvider));
      DashboardMembersInjector.injectOfferRepository(interactor, DoubleCheck.lazy(offerRepositoryProvider));
      DashboardMembersInjector.injectProfileRepository(interactor, DoubleCheck.lazy(profileRepositoryProvider));
      DashboardMembersInjector.injectMapRepository(interactor, Preconditions.checkNotNullFromComponent(appComponent.mapRepository()));
      // By contrast, these providers are resolved now, so creating the interactor's dependencies
      // forces the credit and notification repositories to be built during injection.
      DashboardMembersInjector.injectCreditRepository(interactor, creditRepositoryProvider.get());
      DashboardMembersInjector.injectNotificationRepository(interactor, notificationRepositoryProvider.get());
      // The same scoped penalty flow is passed to both relays below, so an emission on one is seen
      // on the other.
      DashboardMembersInjector.injectAcceptancePenaltyStateRelay(interactor, acceptancePenaltyStateProvider.get());
      DashboardMembersInjector.injectOfferPenaltyStateRelay(interactor, acceptancePenaltyStateProvider.get());
      DashboardMembersInjector.injectState(interactor, stateProvider.get());
      DashboardMembersInjector.injectMapViewHelper(interactor, mapViewHelperProvider.get());
      DashboardMembersInjector.injectNetworkLocaleProvider(interactor, Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
      DashboardMembersInjector.injectBanningActions(interactor, Preconditions.checkNotNullFromComponent(appComponent.banningActions()));
      DashboardMembersInjector.injectMqttConnection(interactor, mqttConnectionProvider.get());
      DashboardMembersInjector.injectAuthRefreshTokenController(interactor, Preconditions.checkNotNullFromComponent(appComponent.authRefreshTokenController()));
      DashboardMembersInjector.injectDesireDestinationMainActions(interactor, desiredDestinationMainActionsProvider.get());
      DashboardMembersInjector.injectDesireDestinationButtonActions(interactor, desiredDestinationButtonActionsProvider.get());
      DashboardMembersInjector.injectDesiredDestinationEvent(interactor, desiredDestinationEventProvider.get());
      DashboardMembersInjector.injectChuckerCollector(interactor, Preconditions.checkNotNullFromComponent(appComponent.chuckerCollector()));
      DashboardMembersInjector.injectDashboardToShiftCoreEvent(interactor, dashboardToShiftCoreEventProvider.get());
      DashboardMembersInjector.injectShiftCoreToDashboardEvent(interactor, shiftCoreToDashboardEventProvider.get());
    }

    /**
     * Fills an externally created data provider with the same repositories and services that
     * Inject(DashboardInteractor) gives its internal one.
     */
    @Override
    public void Inject(DashboardDataProvider provider) {
      injectDashboardDataProvider(provider);
    }

    /**
     * Memoized, so repeated calls return one router per component.
     */
    @Override
    public DashboardRouter router() {
      return routerProvider.get();
    }

    @Override
    public SharedEventFlow<OnlineActions> onlineActions() {
      return onlineActionsProvider.get();
    }

    @Override
    public SharedEventFlow<FinancialActions> financialActions() {
      return financialActionsProvider.get();
    }

    @Override
    public PublishRelay<SupportActions> supportActions() {
      return supportActionsProvider.get();
    }

    @Override
    public SharedEventFlow<PerformanceReportActions> profileActions() {
      return performanceReportActionsProvider.get();
    }

    /**
     * This accessor and the other menu-style accessors, seven in all, forward to the same upstream
     * menuAction() getter, so they return whatever that getter returns; nothing here separates
     * them.
     */
    @Override
    public SharedEventFlow<MenuUnitsActions> settingsActions() {
      return Preconditions.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> aboutUsActions() {
      return Preconditions.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> messagesAction() {
      return Preconditions.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> rideHistoryActions() {
      return Preconditions.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> menuUnitsActions() {
      return Preconditions.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> menuAction() {
      return Preconditions.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<IncentiveActions> getIncentiveActions() {
      return incentiveActionsProvider.get();
    }

    @Override
    public SharedEventFlow<SupportMessageActions> supportMessageActions() {
      return Preconditions.checkNotNullFromComponent(appComponent.supportMessageActions());
    }

    @Override
    public BehaviorRelay<Pair<String, String>> urlRelay() {
      return urlRelayProvider.get();
    }

    @Override
    public BanningRepository banningRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.banningRepository());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> userInformationActions() {
      return Preconditions.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<BanningActions> banningActions() {
      return Preconditions.checkNotNullFromComponent(appComponent.banningActions());
    }

    @Override
    public TicketRepository ticketRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.ticketRepository());
    }

    @Override
    public RideRepository rideRepository() {
      return rideRepositoryProvider.get();
    }

    @Override
    public OfferRepository offerRepository() {
      return offerRepositoryProvider.get();
    }

    /**
     * Reads the upstream repository on every call, like the unmemoized profileRepositoryProvider,
     * so any caching is left to the upstream dependency.
     */
    @Override
    public ProfileRepository profileRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.profileRepository());
    }

    @Override
    public MapRepository mapRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.mapRepository());
    }

    @Override
    public CreditRepository creditRepository() {
      return creditRepositoryProvider.get();
    }

    @Override
    public NotificationRepository notificationRepository() {
      return notificationRepositoryProvider.get();
    }

    @Override
    public SharedEventFlow<PenaltyState> getAcceptancePenaltyStateFlow() {
      return acceptancePenaltyStateProvider.get();
    }

    @Override
    public StateRepository stateRepository() {
      return stateRepositoryProvider.get();
    }

    @Override
    public LocationDataManager locationUtil() {
      return Preconditions.checkNotNullFromComponent(appComponent.locationUtil());
    }

    @Override
    public ShouldShowMapProvider showMapInterface() {
      return showMapInterfaceProvider.get();
    }

    /**
     * Goes straight to the config dependency with a null check instead of through
     * configManagerApiProvider, with the same result.
     */
    @Override
    public ConfigManagerApi configManagerApi() {
      return Preconditions.checkNotNullFromComponent(configDependencies.getConfigManagerApi());
    }

    @Override
    public BalyNetworkTicketApiService ticketApiService() {
      return ticketApiServiceProvider.get();
    }

    @Override
    public BaseMapPresenter mapModule() {
      return mapModuleProvider.get();
    }

    @Override
    public LocationFlags featureConfigRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.featureConfigRepository());
    }

    @Override
    public FeatureRegistry features() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFeatures());
    }

    @Override
    public PublishRelay<LocationConnectivityActions> locationConnectivityActions() {
      return Preconditions.checkNotNullFromComponent(appComponent.locationConnectivityActions());
    }

    @Override
    public PublishRelay<InAppWebViewActions> webviewActions() {
      return webviewActionsProvider.get();
    }

    /**
     * Read from the module's companion object on each call; this component stores no map resource
     * id of its own.
     */
    @Override
    public int getDashboardMapResId() {
      return DashboardModule.Companion.getDashboardMapResId();
    }

    @Override
    public GsonConnectionBase mqttConnection() {
      return mqttConnectionProvider.get();
    }

    @Override
    public KeyValueStorage sharedPreferencesManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesManager());
    }

    /**
     * Forwards to the same upstream getter as sharedPreferencesManager(), so the two accessors
     * agree.
     */
    @Override
    public KeyValueStorage sharedPrefManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesManager());
    }

    /**
     * Memoized, so the builder is created once with this component as its dependency.
     */
    @Override
    public StabilizedBuilder<?> callBuilder() {
      return callBuilderProvider.get();
    }

    @Override
    public BikerConfigRepository bikerConfigRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.bikerConfigRepository());
    }

    @Override
    public SharedEventFlow<ShiftAlertState> dashboardToShiftCoreEventFlow() {
      return dashboardToShiftCoreEventProvider.get();
    }

    @Override
    public SharedEventFlow<ShiftCoreToDashboardEvent> shiftCoreToDashboardEventFlow() {
      return shiftCoreToDashboardEventProvider.get();
    }

    @Override
    public SharedEventFlow<EventManagerAction> eventManagerActionsSubject() {
      return eventManagerActionsSubjectProvider.get();
    }

    @Override
    public RideConfigManager EventManagerRepository() {
      return EventManagerRepositoryProvider.get();
    }

    @Override
    public ShiftRepository shiftRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.shiftRepository());
    }

    @Override
    public Flow<? extends CallBridgeAction> callBridgeActionFlow() {
      return callBridgeActionFlowProvider.get();
    }

    @Override
    public OpenAppApi getOpenAppApi() {
      return Preconditions.checkNotNullFromComponent(appComponent.getOpenAppApi());
    }

    @Override
    public SharedEventFlow<Event> eventsSubject() {
      return eventsSubjectProvider.get();
    }

    /**
     * eventsFlow() and eventsObservable() both return the single memoized flow derived from
     * eventsSubject().
     */
    @Override
    public Flow<? extends Event> eventsFlow() {
      return eventsFlowProvider.get();
    }

    @Override
    public Flow<? extends Event> eventsObservable() {
      return eventsFlowProvider.get();
    }

    @Override
    public DriverStatusManager statusRepository() {
      return statusRepositoryProvider.get();
    }

    /**
     * The scoped in-ride event flow is returned as a FlowCollector, so callers can only emit into
     * it through this accessor, while callBridgeActionFlow() reads from a flow derived from it.
     */
    @Override
    public FlowCollector<? super InRideEvent> provideInRideEventsCollect() {
      return inRideEventsProvider.get();
    }

    /**
     * Returns the collector side of the InCallState flow that inRideActionFlowCollector() derives
     * its stream from.
     */
    @Override
    public FlowCollector<? super InCallState> callBridgeEventCollector() {
      return callBridgeEventCollectorProvider.get();
    }

    @Override
    public Provider2<PassengerDataEntity> passengerDataProvider() {
      return passengerDataProvider.get();
    }

    @Override
    public Provider2<CallConfigEntity> callConfigProvider() {
      return callConfigProvider.get();
    }

    /**
     * Despite its name, this returns the memoized read-side flow, not a collector.
     */
    @Override
    public Flow<? extends RouteToMapState> inRideActionFlowCollector(
        ) {
      return inRideActionFlowProvider.get();
    }

    @Override
    public Flow<? extends EventManagerAction> eventManagerActions() {
      return eventManagerActionsProvider.get();
    }

    @Override
    public Provider2<RideStateEntity> rideStateProvider() {
      return rideStateProvider.get();
    }

    @Override
    public Provider2<HeliographTopicEntity> heliographTopicProvider() {
      return heliographTopicProvider.get();
    }

    @Override
    public Provider2<RideSupportInfo> getRideSupportInfo() {
      // Calls the module's static method on every request with no memoization, so this component
      // does not decide whether the result is shared.
      return DashboardModule.getRideSupportInfo();
    }

    @Override
    public SharedEventFlow<DesiredDestinationEvent> desiredDestinationEventFlow() {
      return desiredDestinationEventProvider.get();
    }

    @Override
    public SharedEventFlow<DesiredDestinationButtonAction> desiredDestinationButtonActions() {
      return desiredDestinationButtonActionsProvider.get();
    }

    @Override
    public SharedEventFlow<DashboardAction> desiredDestinationMainActions() {
      return desiredDestinationMainActionsProvider.get();
    }

    @Override
    public SupportedLocalesRepository supportedLocales() {
      return Preconditions.checkNotNullFromComponent(appComponent.supportedLocales());
    }

    @Override
    public PackageManager packageManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.packageManager());
    }

    @Override
    public LocaleManager localeHolder() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeHolder());
    }

    @Override
    public LocaleProvider localeProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeProvider());
    }

    @Override
    public LocaleChanger localeManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeManager());
    }

    @Override
    public ServiceBuilder networkServiceBuilder() {
      return Preconditions.checkNotNullFromComponent(appComponent.networkServiceBuilder());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(appComponent.context());
    }

    /**
     * Used by both Inject methods; scoped values come from memoized providers and the rest from
     * upstream getters that are null-checked per call, so a null upstream value throws here during
     * injection.
     */
    public final void injectDashboardDataProvider(
        DashboardDataProvider instance) {
      DashboardDataProviderMembersInjector.injectMapRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.mapRepository()));
      DashboardDataProviderMembersInjector.injectProfileRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.profileRepository()));
      // Memoized, so the data provider and the interactor share the same credit, offer, ride,
      // state, status and notification instances.
      DashboardDataProviderMembersInjector.injectCreditRepository(instance, creditRepositoryProvider.get());
      DashboardDataProviderMembersInjector.injectStatusRepository(instance, statusRepositoryProvider.get());
      DashboardDataProviderMembersInjector.injectBanningRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.banningRepository()));
      DashboardDataProviderMembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
      DashboardDataProviderMembersInjector.injectRideRepository(instance, rideRepositoryProvider.get());
      DashboardDataProviderMembersInjector.injectStateRepository(instance, stateRepositoryProvider.get());
      DashboardDataProviderMembersInjector.injectTicketRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.ticketRepository()));
      DashboardDataProviderMembersInjector.injectLocationUtil(instance, Preconditions.checkNotNullFromComponent(appComponent.locationUtil()));
      DashboardDataProviderMembersInjector.injectUpdateRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.updateRepository()));
      DashboardDataProviderMembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
      DashboardDataProviderMembersInjector.injectTermsEntity(instance, Preconditions.checkNotNullFromComponent(appComponent.termsEntity()));
      DashboardDataProviderMembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesManager()));
      DashboardDataProviderMembersInjector.injectUidHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.uidHelper()));
      DashboardDataProviderMembersInjector.injectDashboardApiService(instance, dashboardApiServiceProvider.get());
      // Resolved through the config dependency directly, which gives the same object that
      // configManagerApiProvider would supply.
      DashboardDataProviderMembersInjector.injectConfigManagerApi(instance, Preconditions.checkNotNullFromComponent(configDependencies.getConfigManagerApi()));
      DashboardDataProviderMembersInjector.injectFeatureConfigRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.featureConfigRepository()));
      DashboardDataProviderMembersInjector.injectShiftRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.shiftRepository()));
    }

    /**
     * Each of these nested adapters turns one upstream getter into a Provider without caching;
     * every get() calls the getter again and throws if it returns null.
     */
    public static final class NetworkServiceBuilderProvider implements Provider<ServiceBuilder> {
      public final DashboardDependencies appComponent;

      public NetworkServiceBuilderProvider(DashboardDependencies appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Called by each memoized API-service factory on its first use, so a null builder surfaces
       * there as a NullPointerException.
       */
      @Override
      public ServiceBuilder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.networkServiceBuilder());
      }
    }

    /**
     * Shared by the credit, status, ride, offer, notification, call config and RideConfigManager
     * factories; each calls get() when it builds its value.
     */
    public static final class ConfigManagerApiProvider implements Provider<ConfigManagerApi> {
      public final ConfigManagerComponent configDependencies;

      public ConfigManagerApiProvider(ConfigManagerComponent configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public ConfigManagerApi get() {
        return Preconditions.checkNotNullFromComponent(configDependencies.getConfigManagerApi());
      }
    }

    /**
     * Supplies the crash logger from the report dependency; only the offer repository factory
     * reads it.
     */
    public static final class CrashlyticsProvider implements Provider<CrashLogger> {
      public final ReportDependencies networkDependencies;

      public CrashlyticsProvider(ReportDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public CrashLogger get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.getProviderCrashlytics());
      }
    }

    /**
     * Not memoized, so the offer repository, RideConfigManager and the interactor's Lazy each
     * obtain the repository from upstream when first needed.
     */
    public static final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
      public final DashboardDependencies appComponent;

      public ProfileRepositoryProvider(DashboardDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.profileRepository());
      }
    }

    /**
     * Only the map module factory reads this, and because that factory is memoized the upstream
     * map implementation is fetched once for it.
     */
    public static final class MapImplementationProvider implements Provider<MapImplementation> {
      public final DashboardDependencies appComponent;

      public MapImplementationProvider(DashboardDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MapImplementation get() {
        return Preconditions.checkNotNullFromComponent(appComponent.mapImplementation());
      }
    }

    /**
     * Used by the map view helper and the web view builder; each get() returns whatever context
     * the upstream getter returns at that moment.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final DashboardDependencies appComponent;

      public ContextProvider(DashboardDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    /**
     * Created inline for the map view helper rather than kept as a field, since nothing else here
     * needs analytics.
     */
    public static final class AnalyticsProvider implements Provider<Analytics2> {
      public final ReportDependencies networkDependencies;

      public AnalyticsProvider(ReportDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public Analytics2 get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.getProviderAnalytics());
      }
    }

    /**
     * Feeds Gson to the MQTT connection factory, which is memoized, so the upstream getter is
     * called once for that connection.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final DashboardDependencies appComponent;

      public GsonProvider(DashboardDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appComponent.gson());
      }
    }

    /**
     * Supplies key-value storage to the RideConfigManager factory; the accessors
     * sharedPreferencesManager() and sharedPrefManager() reach the same getter directly.
     */
    public static final class SharedPreferencesManagerProvider implements Provider<KeyValueStorage> {
      public final DashboardDependencies appComponent;

      public SharedPreferencesManagerProvider(DashboardDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public KeyValueStorage get() {
        return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesManager());
      }
    }

    /**
     * Used only by the memoized map-visibility provider, so the upstream map repository is read
     * once for it.
     */
    public static final class MapRepositoryProvider implements Provider<MapRepository> {
      public final DashboardDependencies appComponent;

      public MapRepositoryProvider(DashboardDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MapRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.mapRepository());
      }
    }
  }
}

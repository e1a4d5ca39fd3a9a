package app.core;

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

/**
 * Entry point for building the dashboard component. Instances come only from factory(), because
 * the constructor is private.
 */
public final class DaggerDriverComponent {
  private DaggerDriverComponent() {
  }

  /**
   * Each call returns a new factory. Each component it creates keeps its own set of scoped
   * instances, so two components never share them.
   */
  public static AppComponent5.Factory factory() {
    return new ComponentFactoryImpl();
  }

  public static final class ComponentFactoryImpl implements AppComponent5.Factory {
    private ComponentFactoryImpl() {
    }

    @Override
    public AppComponent5 create(DashboardInteractor dashboardInteractor,
        DashboardUIState dashboardUIState, AppComponent3 appComponent,
        AppComponent10 configDependencies, NetworkDependencies2 networkDependencies) {
      // All five inputs are checked before anything is built. A null fails here rather than later,
      // inside some provider's get().
      ProvidesChecks.checkNotNull(dashboardInteractor);
      ProvidesChecks.checkNotNull(dashboardUIState);
      ProvidesChecks.checkNotNull(appComponent);
      ProvidesChecks.checkNotNull(configDependencies);
      ProvidesChecks.checkNotNull(networkDependencies);
      return new DriverComponentImpl(dashboardInteractor, dashboardUIState, appComponent, configDependencies, networkDependencies);
    }
  }

  /**
   * Scoped bindings live as long as this component. Bindings that come from the parent components
   * are fetched again from the parent on every call, and this class never caches them.
   */
  public static final class DriverComponentImpl implements AppComponent5 {
    public final NetworkServiceBuilderProvider networkServiceBuilderProvider;

    public final DependencyProvider<BalyNetworkCreditApiService> creditApiServiceProvider;

    public final ConfigManagerApiProvider configManagerApiProvider;

    public final DependencyProvider<CreditRepository> creditRepositoryProvider;

    public final DependencyProvider<DriverStatusManager> statusRepositoryProvider;

    public final CrashlyticsProvider crashlyticsProvider;

    public final DependencyProvider<SharedEventFlow<Event>> eventsSubjectProvider;

    public final DependencyProvider<DataFlow<? extends Event>> eventsFlowProvider;

    public final DependencyProvider<BalyNetworkCallAvailableApiService> callAvailableApiServiceProvider;

    public final DependencyProvider<RideRepository> rideRepositoryProvider;

    public final ProfileRepositoryProvider profileRepositoryProvider;

    public final InstanceProvider bindingInstanceProvider;

    public final DependencyProvider<OfferManager> offerRepositoryProvider;

    public final DependencyProvider<StateRepository> stateRepositoryProvider;

    public final DependencyProvider<BalyNetworkNotificationApiService> notificationApiServiceProvider;

    public final DependencyProvider<NotificationRepository> notificationRepositoryProvider;

    public final DependencyProvider<BalyNetworkDashboardApiService> dashboardApiServiceProvider;

    public final DependencyProvider<ComposableRegistry> metricsProvider;

    public final PresenterContractFactory9 presenterProvider;

    public final DependencyProvider<SharedEventFlow<PerformanceReportActions>> performanceReportActionsProvider;

    public final DependencyProvider<SharedEventFlow<FinancialActions>> financialActionsProvider;

    public final DependencyProvider<SharedEventFlow<OnlineActions>> onlineActionsProvider;

    public final DependencyProvider<ActionRelay<SupportActions>> supportActionsProvider;

    public final DependencyProvider<SharedEventFlow<IncentiveActions>> incentiveActionsProvider;

    public final DependencyProvider<ValueRelay<ValuePair<String, String>>> urlRelayProvider;

    public final DependencyProvider<SharedEventFlow<PenaltyState>> acceptancePenaltyStateProvider;

    public final DependencyProvider<StateStore<DashboardUIState, HomeEvent>> stateProvider;

    public final DependencyProvider<BaseMapPresenter> mapModuleProvider;

    public final ContextProvider contextProvider;

    public final DependencyProvider<MapControl> mapViewHelperProvider;

    public final GsonProvider gsonProvider;

    public final DependencyProvider<RideConfigManager> EventManagerRepositoryProvider;

    public final DependencyProvider<GsonConnectionBase> mqttConnectionProvider;

    public final DependencyProvider<SharedEventFlow<DashboardAction>> desiredDestinationMainActionsProvider;

    public final DependencyProvider<SharedEventFlow<DesiredDestinationButtonAction>> desiredDestinationButtonActionsProvider;

    public final DependencyProvider<SharedEventFlow<DesiredDestinationEvent>> desiredDestinationEventProvider;

    public final DependencyProvider<SharedEventFlow<ShiftAlertState>> dashboardToShiftCoreEventProvider;

    public final DependencyProvider<SharedEventFlow<ShiftCoreToDashboardEvent>> shiftCoreToDashboardEventProvider;

    public final DependencyProvider<ShouldShowMapProvider> showMapInterfaceProvider;

    public final DependencyProvider<SharedEventFlow<EventManagerAction>> eventManagerActionsSubjectProvider;

    public final DependencyProvider<DataFlow<? extends EventManagerAction>> eventManagerActionsProvider;

    public final InstanceProvider componentInstanceProvider;

    public final DependencyProvider<StabilizedBuilder<?>> callBuilderProvider;

    public final DependencyProvider<SharedEventFlow<InRideEvent>> inRideEventsProvider;

    public final DependencyProvider<SharedEventFlow<InCallState>> callBridgeEventCollectorProvider;

    public final DependencyProvider<DataFlow<? extends RouteToMapState>> inRideActionFlowProvider;

    public final DependencyProvider<ActionRelay<InAppWebViewActions>> webviewActionsProvider;

    public final DependencyProvider<BalyNetworkTicketApiService> ticketApiServiceProvider;

    public final DependencyProvider<ValueProvider<PassengerDataEntity>> passengerDataProvider;

    public final DependencyProvider<ValueProvider<CallConfigEntity>> callConfigProvider;

    public final DependencyProvider<DataFlow<? extends CallBridgeAction>> callBridgeActionFlowProvider;

    public final DependencyProvider<ValueProvider<RideStateEntity>> rideStateProvider;

    public final DependencyProvider<ValueProvider<HeliographTopicEntity>> heliographTopicProvider;

    public final DependencyProvider<DashboardRouter> routerProvider;

    public final AppComponent3 appComponent;

    public final AppComponent10 configDependencies;

    /**
     * Field order matters. Each factory receives provider fields that are already assigned, so a
     * line moved above one of its inputs would pass a null provider.
     */
    public DriverComponentImpl(DashboardInteractor dashboardInteractor,
        DashboardUIState dashboardUIState, AppComponent3 appComponentParam,
        AppComponent10 configDependenciesParam, NetworkDependencies2 networkDependencies) {
      this.appComponent = appComponentParam;
      this.configDependencies = configDependenciesParam;
      // Scoped bindings are wrapped so that each one is created only once per component.
      this.networkServiceBuilderProvider = new NetworkServiceBuilderProvider(appComponentParam);
      this.creditApiServiceProvider = ScopedProviders.provider(CreditApiModule.create(networkServiceBuilderProvider));
      this.configManagerApiProvider = new ConfigManagerApiProvider(configDependenciesParam);
      this.creditRepositoryProvider = ScopedProviders.provider(CreditRepositoryFactory.create(creditApiServiceProvider, configManagerApiProvider));
      this.statusRepositoryProvider = ScopedProviders.provider(StatusRepositoryFactory.create(configManagerApiProvider));
      this.crashlyticsProvider = new CrashlyticsProvider(networkDependencies);
      this.eventsSubjectProvider = ScopedProviders.provider(EventsSubjectProvider.create());
      // The events flow is built from the scoped events subject. What is emitted on
      // eventsSubject() is therefore drawn from the same instance that eventsFlow() and
      // eventsObservable() expose.
      this.eventsFlowProvider = ScopedProviders.provider(EventsObservableFactory.create(eventsSubjectProvider));
      this.callAvailableApiServiceProvider = ScopedProviders.provider(CallAvailableModule.create(networkServiceBuilderProvider));
      this.rideRepositoryProvider = ScopedProviders.provider(RideRepositoryModule.create(configManagerApiProvider, callAvailableApiServiceProvider));
      this.profileRepositoryProvider = new ProfileRepositoryProvider(appComponentParam);
      // The interactor given to create() is bound here. Offer repository, presenter, state holder
      // and router all receive this instance, even if Inject is later called with a different
      // interactor.
      this.bindingInstanceProvider = InstanceFactory2.create(dashboardInteractor);
      // The offer repository needs the scoped events flow and ride repository, so both must be
      // assigned above this line.
      this.offerRepositoryProvider = ScopedProviders.provider(OfferRepositoryModule.create(configManagerApiProvider, crashlyticsProvider, eventsFlowProvider, rideRepositoryProvider, profileRepositoryProvider, bindingInstanceProvider));
      this.stateRepositoryProvider = ScopedProviders.provider(StateRepositoryFactory.create());
      this.notificationApiServiceProvider = ScopedProviders.provider(NotificationApiFactory.create(networkServiceBuilderProvider));
      this.notificationRepositoryProvider = ScopedProviders.provider(NotificationRepositoryFactory.create(configManagerApiProvider, notificationApiServiceProvider));
      this.dashboardApiServiceProvider = ScopedProviders.provider(DashboardApiModule.create(networkServiceBuilderProvider));
      this.metricsProvider = ScopedProviders.provider(ComposableHoldersProvider5.create());
      // This factory is left unscoped. The interactor is handed the provider itself, not one
      // presenter, so each get() on it goes through the factory again.
      this.presenterProvider = PresenterContractFactory9.create(metricsProvider, bindingInstanceProvider);
      this.performanceReportActionsProvider = ScopedProviders.provider(PerformanceReportActionsProvider.create());
      this.financialActionsProvider = ScopedProviders.provider(FinancialModule.create());
      this.onlineActionsProvider = ScopedProviders.provider(OnlineActionsFactory.create());
      this.supportActionsProvider = ScopedProviders.provider(SupportModule.create());
      this.incentiveActionsProvider = ScopedProviders.provider(IncentiveActionsProvider.create());
      this.urlRelayProvider = ScopedProviders.provider(UrlRelayModule.create());
      this.acceptancePenaltyStateProvider = ScopedProviders.provider(AcceptancePenaltyStateModule.create());
      // The UI state passed to create() is bound inline as the starting state of the scoped state
      // holder. No other field exposes it.
      this.stateProvider = ScopedProviders.provider(StateHolderModule.create(InstanceFactory2.create(dashboardUIState), bindingInstanceProvider));
      this.mapModuleProvider = ScopedProviders.provider(MapModuleFactory.create(new MapImplementationProvider(appComponentParam)));
      this.contextProvider = new ContextProvider(appComponentParam);
      // The analytics source is wrapped inline and not kept as a field, because only the map view
      // helper uses it.
      this.mapViewHelperProvider = ScopedProviders.provider(MapViewHelperFactory.create(mapModuleProvider, contextProvider, new AnalyticsProvider(networkDependencies)));
      this.gsonProvider = new GsonProvider(appComponentParam);
      // The same scoped repository feeds both the MQTT connection and the heliograph topic below,
      // so both see one instance.
      this.EventManagerRepositoryProvider = ScopedProviders.provider(EventManagerRepositoryFactory.create(configManagerApiProvider, profileRepositoryProvider, new SharedPreferencesManagerProvider(appComponentParam)));
      this.mqttConnectionProvider = ScopedProviders.provider(MqttConnectionFactory.create(gsonProvider, EventManagerRepositoryProvider));
      this.desiredDestinationMainActionsProvider = ScopedProviders.provider(DesiredMainModule.create());
      this.desiredDestinationButtonActionsProvider = ScopedProviders.provider(DesiredDestinationButtonActionsProvider.create());
      this.desiredDestinationEventProvider = ScopedProviders.provider(DesiredEventModule.create());
      this.dashboardToShiftCoreEventProvider = ScopedProviders.provider(DashboardEventModule.create());
      this.shiftCoreToDashboardEventProvider = ScopedProviders.provider(ShiftEventModule.create());
      this.showMapInterfaceProvider = ScopedProviders.provider(ShowingMapProvider.create(new MapRepositoryProvider(appComponentParam)));
      this.eventManagerActionsSubjectProvider = ScopedProviders.provider(EventManagerActionsFactory.create());
      // Derived from the scoped subject on the line above. Actions emitted through
      // eventManagerActionsSubject() and those read from eventManagerActions() share one source.
      this.eventManagerActionsProvider = ScopedProviders.provider(EventManagerActionsFactory2.create(eventManagerActionsSubjectProvider));
      // The component hands itself out before its constructor has finished. This is only sound
      // because the two scoped providers that use it build nothing until get() is called, after
      // all fields are set.
      this.componentInstanceProvider = InstanceFactory2.create(this);
      this.callBuilderProvider = ScopedProviders.provider(CallBuilderProvider.create(componentInstanceProvider));
      this.inRideEventsProvider = ScopedProviders.provider(InRideEventsModule.create());
      this.callBridgeEventCollectorProvider = ScopedProviders.provider(CallBridgeEventModule.create());
      // Built from the scoped call-bridge collector. What is sent through
      // callBridgeEventCollector() and what inRideActionFlowCollector() exposes share that one
      // instance.
      this.inRideActionFlowProvider = ScopedProviders.provider(InRideActionModule.create(callBridgeEventCollectorProvider));
      this.webviewActionsProvider = ScopedProviders.provider(DriversClubActionsProvider.create());
      this.ticketApiServiceProvider = ScopedProviders.provider(TicketApiFactory.create(networkServiceBuilderProvider));
      this.passengerDataProvider = ScopedProviders.provider(PassengerDataProviderFactory.create(rideRepositoryProvider));
      this.callConfigProvider = ScopedProviders.provider(CallConfigProviderFactory.create(configManagerApiProvider));
      // Built from the scoped in-ride events instance. What is sent through
      // provideInRideEventsCollect() and what callBridgeActionFlow() exposes share that one
      // instance.
      this.callBridgeActionFlowProvider = ScopedProviders.provider(CallBridgeActionFlowProvider.create(inRideEventsProvider));
      this.rideStateProvider = ScopedProviders.provider(RideStateModule.create(stateRepositoryProvider));
      this.heliographTopicProvider = ScopedProviders.provider(HeliographModule.create(EventManagerRepositoryProvider));
      // The router receives this component, the bound interactor, the composable registry and a
      // web view builder. It is scoped, so router() always returns the same router for this
      // component.
      this.routerProvider = ScopedProviders.provider(RouterFactory7.create(componentInstanceProvider, bindingInstanceProvider, metricsProvider, WebViewBuilderFactory.create(contextProvider)));
    }

    @Override
    public void Inject(DashboardInteractor interactor) {
      DashboardDataProvider dataProvider = DashboardMembersInjector2.newInstance();
      // This step calls get() on the ride and offer repositories. By the time the lazy wrappers
      // below are injected, those scoped instances already exist.
      injectDashboardDataProvider(dataProvider);
      DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
      // The provider is passed, not a value, so the interactor decides when a presenter is made.
      DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
      DashboardMembersInjector.injectPerformanceReportActions(interactor, performanceReportActionsProvider.get());
      DashboardMembersInjector.injectFinancialActions(interactor, financialActionsProvider.get());
      DashboardMembersInjector.injectOnlineActions(interactor, onlineActionsProvider.get());
      DashboardMembersInjector.injectSupportActions(interactor, supportActionsProvider.get());
      DashboardMembersInjector.injectPackageManager(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.packageManager()));
      DashboardMembersInjector.injectMenuUnitsActions(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.menuAction()));
      DashboardMembersInjector.injectIncentiveActions(interactor, incentiveActionsProvider.get());
      DashboardMembersInjector.injectDashboardActions(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.dashboardActions()));
      DashboardMembersInjector.injectSupportMessageActions(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.supportMessageActions()));
      DashboardMembersInjector.injectWebViewUrl(interactor, urlRelayProvider.get());
      DashboardMembersInjector.injectBanningRepository(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.banningRepository()));
      DashboardMembersInjector.injectTicketRepository(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.ticketRepository()));
      // Lazy wrappers defer the lookup until the interactor first uses the repository.
      DashboardMembersInjector.injectRideRepository(interactor, ScopedProviders.lazy(rideRepositoryProvider));
      DashboardMembersInjector.injectOfferRepository(interactor, ScopedProviders.lazy(offerRepositoryProvider));
      DashboardMembersInjector.injectProfileRepository(interactor, ScopedProviders.lazy(profileRepositoryProvider));
      DashboardMembersInjector.injectMapRepository(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.mapRepository()));
      DashboardMembersInjector.injectCreditRepository(interactor, creditRepositoryProvider.get());
      DashboardMembersInjector.injectNotificationRepository(interactor, notificationRepositoryProvider.get());
      // Both penalty relays receive the same scoped instance, so what is emitted on one is seen by
      // readers of the other.
      DashboardMembersInjector.injectAcceptancePenaltyStateRelay(interactor, acceptancePenaltyStateProvider.get());
      DashboardMembersInjector.injectOfferPenaltyStateRelay(interactor, acceptancePenaltyStateProvider.get());
      DashboardMembersInjector.injectState(interactor, stateProvider.get());
      DashboardMembersInjector.injectMapViewHelper(interactor, mapViewHelperProvider.get());
      DashboardMembersInjector.injectNetworkLocaleProvider(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.localeProvider()));
      DashboardMembersInjector.injectBanningActions(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.banningActions()));
      DashboardMembersInjector.injectMqttConnection(interactor, mqttConnectionProvider.get());
      DashboardMembersInjector.injectAuthRefreshTokenController(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.authRefreshTokenController()));
      DashboardMembersInjector.injectDesireDestinationMainActions(interactor, desiredDestinationMainActionsProvider.get());
      DashboardMembersInjector.injectDesireDestinationButtonActions(interactor, desiredDestinationButtonActionsProvider.get());
      DashboardMembersInjector.injectDesiredDestinationEvent(interactor, desiredDestinationEventProvider.get());
      DashboardMembersInjector.injectChuckerCollector(interactor, ProvidesChecks.checkNotNullFromComponent(appComponent.chuckerCollector()));
      DashboardMembersInjector.injectDashboardToShiftCoreEvent(interactor, dashboardToShiftCoreEventProvider.get());
      DashboardMembersInjector.injectShiftCoreToDashboardEvent(interactor, shiftCoreToDashboardEventProvider.get());
    }

    @Override
    public void Inject(DashboardDataProvider provider) {
      injectDashboardDataProvider(provider);
    }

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
    public ActionRelay<SupportActions> supportActions() {
      return supportActionsProvider.get();
    }

    @Override
    public SharedEventFlow<PerformanceReportActions> profileActions() {
      return performanceReportActionsProvider.get();
    }

    /**
     * This and the other menu-style accessors below all return the parent's menuAction() flow, so
     * every one of them shares a single stream.
     */
    @Override
    public SharedEventFlow<MenuUnitsActions> settingsActions() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> aboutUsActions() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> messagesAction() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> rideHistoryActions() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> menuUnitsActions() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> menuAction() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<IncentiveActions> getIncentiveActions() {
      return incentiveActionsProvider.get();
    }

    @Override
    public SharedEventFlow<SupportMessageActions> supportMessageActions() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.supportMessageActions());
    }

    @Override
    public ValueRelay<ValuePair<String, String>> urlRelay() {
      return urlRelayProvider.get();
    }

    @Override
    public BanningRepository banningRepository() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.banningRepository());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> userInformationActions() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.menuAction());
    }

    @Override
    public SharedEventFlow<BanningActions> banningActions() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.banningActions());
    }

    @Override
    public TicketRepository ticketRepository() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.ticketRepository());
    }

    @Override
    public RideRepository rideRepository() {
      return rideRepositoryProvider.get();
    }

    @Override
    public OfferManager offerRepository() {
      return offerRepositoryProvider.get();
    }

    @Override
    public ProfileRepository profileRepository() {
      // This reads the parent directly, not through profileRepositoryProvider. Both paths return
      // whatever the parent gives on that call.
      return ProvidesChecks.checkNotNullFromComponent(appComponent.profileRepository());
    }

    @Override
    public MapRepository mapRepository() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.mapRepository());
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
      return ProvidesChecks.checkNotNullFromComponent(appComponent.locationUtil());
    }

    @Override
    public ShouldShowMapProvider showMapInterface() {
      return showMapInterfaceProvider.get();
    }

    @Override
    public ConfigManagerApi configManagerApi() {
      // The config API is not held here. Each call asks the config dependencies again and rejects
      // a null.
      return ProvidesChecks.checkNotNullFromComponent(configDependencies.getConfigManagerApi());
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
      return ProvidesChecks.checkNotNullFromComponent(appComponent.featureConfigRepository());
    }

    @Override
    public FeatureRegistry features() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.getFeatures());
    }

    @Override
    public ActionRelay<LocationConnectivityActions> locationConnectivityActions() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.locationConnectivityActions());
    }

    @Override
    public ActionRelay<InAppWebViewActions> webviewActions() {
      return webviewActionsProvider.get();
    }

    @Override
    public int getDashboardMapResId() {
      // This comes from a static member of the module, so the value is the same for every
      // component.
      return DashboardModule.Companion.getDashboardMapResId();
    }

    @Override
    public GsonConnectionBase mqttConnection() {
      return mqttConnectionProvider.get();
    }

    @Override
    public KeyValueStorage sharedPreferencesManager() {
      // sharedPreferencesManager() and sharedPrefManager() are two names for the same parent
      // binding.
      return ProvidesChecks.checkNotNullFromComponent(appComponent.sharedPreferencesManager());
    }

    @Override
    public KeyValueStorage sharedPrefManager() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.sharedPreferencesManager());
    }

    @Override
    public StabilizedBuilder<?> callBuilder() {
      return callBuilderProvider.get();
    }

    @Override
    public BikerConfigRepository bikerConfigRepository() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.bikerConfigRepository());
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
      return ProvidesChecks.checkNotNullFromComponent(appComponent.shiftRepository());
    }

    @Override
    public DataFlow<? extends CallBridgeAction> callBridgeActionFlow() {
      return callBridgeActionFlowProvider.get();
    }

    @Override
    public OpenAppApi getOpenAppApi() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.getOpenAppApi());
    }

    @Override
    public SharedEventFlow<Event> eventsSubject() {
      return eventsSubjectProvider.get();
    }

    @Override
    public DataFlow<? extends Event> eventsFlow() {
      return eventsFlowProvider.get();
    }

    @Override
    public DataFlow<? extends Event> eventsObservable() {
      // Alias of eventsFlow(). Both return the one scoped flow.
      return eventsFlowProvider.get();
    }

    @Override
    public DriverStatusManager statusRepository() {
      return statusRepositoryProvider.get();
    }

    @Override
    public DataFlowCollector<? super InRideEvent> provideInRideEventsCollect() {
      return inRideEventsProvider.get();
    }

    @Override
    public DataFlowCollector<? super InCallState> callBridgeEventCollector() {
      return callBridgeEventCollectorProvider.get();
    }

    @Override
    public ValueProvider<PassengerDataEntity> passengerDataProvider() {
      return passengerDataProvider.get();
    }

    @Override
    public ValueProvider<CallConfigEntity> callConfigProvider() {
      return callConfigProvider.get();
    }

    @Override
    public DataFlow<? extends RouteToMapState> inRideActionFlowCollector(
        ) {
      return inRideActionFlowProvider.get();
    }

    @Override
    public DataFlow<? extends EventManagerAction> eventManagerActions() {
      return eventManagerActionsProvider.get();
    }

    @Override
    public ValueProvider<RideStateEntity> rideStateProvider() {
      return rideStateProvider.get();
    }

    @Override
    public ValueProvider<HeliographTopicEntity> heliographTopicProvider() {
      return heliographTopicProvider.get();
    }

    @Override
    public ValueProvider<RideSupportInfo> getRideSupportInfo() {
      // Taken from a static module method on each call, not from a scoped provider of this
      // component.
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
      return ProvidesChecks.checkNotNullFromComponent(appComponent.supportedLocales());
    }

    @Override
    public PackageManager packageManager() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.packageManager());
    }

    @Override
    public LocaleManager localeHolder() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.localeHolder());
    }

    @Override
    public LocaleProvider localeProvider() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.localeProvider());
    }

    @Override
    public LocaleChanger localeManager() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.localeManager());
    }

    @Override
    public ServiceBuilder networkServiceBuilder() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.networkServiceBuilder());
    }

    @Override
    public Context context() {
      return ProvidesChecks.checkNotNullFromComponent(appComponent.context());
    }

    /**
     * Public so both Inject overloads share it. Scoped repositories are taken with get(), so every
     * data provider filled here holds the same instances. Parent bindings are fetched fresh, and a
     * null from the parent is rejected.
     */
    public final void injectDashboardDataProvider(
        DashboardDataProvider instance) {
      DashboardMembersInjector3.injectMapRepository(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.mapRepository()));
      DashboardMembersInjector3.injectProfileRepository(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.profileRepository()));
      DashboardMembersInjector3.injectCreditRepository(instance, creditRepositoryProvider.get());
      DashboardMembersInjector3.injectStatusRepository(instance, statusRepositoryProvider.get());
      DashboardMembersInjector3.injectBanningRepository(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.banningRepository()));
      DashboardMembersInjector3.injectOfferRepository(instance, offerRepositoryProvider.get());
      DashboardMembersInjector3.injectRideRepository(instance, rideRepositoryProvider.get());
      DashboardMembersInjector3.injectStateRepository(instance, stateRepositoryProvider.get());
      DashboardMembersInjector3.injectTicketRepository(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.ticketRepository()));
      DashboardMembersInjector3.injectLocationUtil(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.locationUtil()));
      DashboardMembersInjector3.injectUpdateRepository(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.updateRepository()));
      DashboardMembersInjector3.injectNotificationRepository(instance, notificationRepositoryProvider.get());
      DashboardMembersInjector3.injectTermsEntity(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.termsEntity()));
      DashboardMembersInjector3.injectSharedPreferencesManager(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.sharedPreferencesManager()));
      DashboardMembersInjector3.injectUidHelper(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.uidHelper()));
      DashboardMembersInjector3.injectDashboardApiService(instance, dashboardApiServiceProvider.get());
      // The config API comes from the config dependencies, not from the app component like its
      // neighbours.
      DashboardMembersInjector3.injectConfigManagerApi(instance, ProvidesChecks.checkNotNullFromComponent(configDependencies.getConfigManagerApi()));
      DashboardMembersInjector3.injectFeatureConfigRepository(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.featureConfigRepository()));
      DashboardMembersInjector3.injectShiftRepository(instance, ProvidesChecks.checkNotNullFromComponent(appComponent.shiftRepository()));
    }

    /**
     * Adapts the parent's network service builder to the provider interface for the API factories.
     * Nothing is cached here, so each get() asks the parent again.
     */
    public static final class NetworkServiceBuilderProvider implements DependencyProvider<ServiceBuilder> {
      public final AppComponent3 appComponent;

      public NetworkServiceBuilderProvider(AppComponent3 appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ServiceBuilder get() {
        return ProvidesChecks.checkNotNullFromComponent(appComponent.networkServiceBuilder());
      }
    }

    /**
     * Adapts the config dependencies' config API for the repository factories. It asks again on
     * each get() and rejects a null.
     */
    public static final class ConfigManagerApiProvider implements DependencyProvider<ConfigManagerApi> {
      public final AppComponent10 configDependencies;

      public ConfigManagerApiProvider(AppComponent10 configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public ConfigManagerApi get() {
        return ProvidesChecks.checkNotNullFromComponent(configDependencies.getConfigManagerApi());
      }
    }

    /**
     * Reads the crash logger from the network dependencies, not the app component. It asks again
     * on each get() and rejects a null.
     */
    public static final class CrashlyticsProvider implements DependencyProvider<CrashLogger> {
      public final NetworkDependencies2 networkDependencies;

      public CrashlyticsProvider(NetworkDependencies2 networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public CrashLogger get() {
        return ProvidesChecks.checkNotNullFromComponent(networkDependencies.getProviderCrashlytics());
      }
    }

    /**
     * Unscoped view of the parent's profile repository. Scoped factories that take it receive the
     * provider, not a value, so the parent is asked whenever they call get().
     */
    public static final class ProfileRepositoryProvider implements DependencyProvider<ProfileRepository> {
      public final AppComponent3 appComponent;

      public ProfileRepositoryProvider(AppComponent3 appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ProfileRepository get() {
        return ProvidesChecks.checkNotNullFromComponent(appComponent.profileRepository());
      }
    }

    /**
     * Used only inline as the input to the scoped map module. It is fetched from the parent when
     * the map module is first built.
     */
    public static final class MapImplementationProvider implements DependencyProvider<MapImplementation> {
      public final AppComponent3 appComponent;

      public MapImplementationProvider(AppComponent3 appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MapImplementation get() {
        return ProvidesChecks.checkNotNullFromComponent(appComponent.mapImplementation());
      }
    }

    /**
     * The same context source feeds the map view helper and the web view builder given to the
     * router.
     */
    public static final class ContextProvider implements DependencyProvider<Context> {
      public final AppComponent3 appComponent;

      public ContextProvider(AppComponent3 appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return ProvidesChecks.checkNotNullFromComponent(appComponent.context());
      }
    }

    /**
     * Reads analytics from the network dependencies and rejects a null from them.
     */
    public static final class AnalyticsProvider implements DependencyProvider<Analytics2> {
      public final NetworkDependencies2 networkDependencies;

      public AnalyticsProvider(NetworkDependencies2 networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public Analytics2 get() {
        return ProvidesChecks.checkNotNullFromComponent(networkDependencies.getProviderAnalytics());
      }
    }

    /**
     * Supplies the parent's Gson to the MQTT connection factory. It asks again on each get().
     */
    public static final class GsonProvider implements DependencyProvider<Gson> {
      public final AppComponent3 appComponent;

      public GsonProvider(AppComponent3 appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return ProvidesChecks.checkNotNullFromComponent(appComponent.gson());
      }
    }

    /**
     * Used only inline for the event manager repository. This is the same parent binding that
     * sharedPreferencesManager() returns.
     */
    public static final class SharedPreferencesManagerProvider implements DependencyProvider<KeyValueStorage> {
      public final AppComponent3 appComponent;

      public SharedPreferencesManagerProvider(AppComponent3 appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public KeyValueStorage get() {
        return ProvidesChecks.checkNotNullFromComponent(appComponent.sharedPreferencesManager());
      }
    }

    /**
     * Used only inline as the input to the scoped show-map provider. It is the same parent binding
     * that mapRepository() returns.
     */
    public static final class MapRepositoryProvider implements DependencyProvider<MapRepository> {
      public final AppComponent3 appComponent;

      public MapRepositoryProvider(AppComponent3 appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MapRepository get() {
        return ProvidesChecks.checkNotNullFromComponent(appComponent.mapRepository());
      }
    }
  }
}

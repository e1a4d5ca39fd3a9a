/*
 * Builds the object graph for the online ride screen. factory() returns a ComponentFactoryImpl
 * whose create null-checks its arguments and constructs a RideComponentImpl. The constructor
 * stores the three parent components, then initialize wires every provider field in dependency
 * order and wraps most of them in DoubleCheck so each yields one shared object per component.
 * Accessor methods either return those shared objects or read through to a parent component on
 * each call. Inject(OnlineInteractor) builds a fresh OnlineDataProvider, fills it with
 * injectOnlineApiProvider, attaches it and the presenter provider to the interactor, then sets the
 * interactor's remaining fields in injectModules.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;

import dagger.internal.DoubleCheck;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.ride.units.inride.api.InRideActions;
import cab.snapp.driver.ride.units.inrideoffer.InRideAllotmentNotificationBroadcastAction;
import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions;
import cab.snapp.driver.ride.units.nextride.api.NextRideActions;
import cab.snapp.driver.ride.units.online.eventsmanager.network.BalyNetworkEventAckApiService;
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService;
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineRatingApiService;
import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.eventmanager.Event;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class RideComponentFactory {
    /**
     * Each call returns a new factory, and each create on it builds its own RideComponentImpl with
     * its own set of cached objects.
     */
    public static OnlineComponent.Factory factory() {
        return new ComponentFactoryImpl();
    }

    /**
     * Private, so the class serves only as a holder for factory() and its nested types.
     */
    private RideComponentFactory() {
    }

    public static final class ComponentFactoryImpl implements OnlineComponent.Factory {
        private ComponentFactoryImpl() {
        }

        @Override
        public OnlineComponent create(
            OnlineInteractor interactor,
            OnlineUiState uiState,
            OnlineDependencies component,
            ReportDependencies networkDependencies,
            AppNetworkComponent networkComponent,
            ConfigManagerComponent configComponent
        ) {
            // Every argument is checked before construction, so a missing dependency fails here
            // with a NullPointerException rather than later inside some provider.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(component);
            Preconditions.checkNotNull(networkDependencies);
            Preconditions.checkNotNull(networkComponent);
            Preconditions.checkNotNull(configComponent);
            // The component dependencies come first and the two bound instances last, matching the
            // RideComponentImpl constructor.
            return new RideComponentImpl(component, networkComponent, configComponent, interactor, uiState);
        }
    }

    /**
     * One instance of the ride graph. Fields wrapped by DoubleCheck.provider hold one object
     * per component instance; values read straight from parentComponent, networkComponent or
     * configComponent are fetched again on every call.
     */
    public static final class RideComponentImpl implements OnlineComponent {

        /**
         * Source of context, repositories, locale, location, MQTT and flow objects for both the
         * adapter providers and the two injection routines.
         */
        public final OnlineDependencies parentComponent;

        /**
         * Supplies the service builder, Gson, UID helper, headers, type reader, chucker collector
         * and auth refresh controller.
         */
        public final AppNetworkComponent networkComponent;

        /**
         * Used for ConfigManagerApi, both by configManagerApi() and by the adapter handed to the
         * support repository factory.
         */
        public final ConfigManagerComponent configComponent;

        /**
         * Plain adapter over featureConfigRepository(), so nothing is cached here; it is one of
         * the event manager factory's inputs.
         */
        public dagger.internal.Provider<LocationFlags> providerProvider;

        /**
         * Service builder adapter; the ack, online and rating API services are each built from it.
         */
        public dagger.internal.Provider<ServiceBuilder> provideApiProvider;

        /**
         * Cached ack API service; its only consumer in this class is the event manager factory.
         */
        public dagger.internal.Provider<BalyNetworkEventAckApiService> providesBalyApiProvider;

        /**
         * Adapter over parentComponent.EventManagerRepository(); passed to both the event manager
         * and polling connection factories.
         */
        public dagger.internal.Provider<RideConfigManager> provideConfigRepositoryProvider;

        /**
         * Cached event manager built from the feature config, the config repository, the ack API
         * and two header adapters; eventManager() and every data provider filled here share this
         * one object.
         */
        public dagger.internal.Provider<EventManagerApi> providesEventManagerProvider;

        /**
         * Context adapter, passed only to the polling connection factory.
         */
        public dagger.internal.Provider<Context> getContextProvider;

        /**
         * Location manager adapter, passed only to the polling connection factory.
         */
        public dagger.internal.Provider<LocationDataManager> getLocationManagerProvider;

        /**
         * Cached online API service, shared by the polling connection factory and the data
         * provider injection.
         */
        public dagger.internal.Provider<BalyNetworkOnlineApiService> onlineApiServiceProvider;

        /**
         * Cached polling connection handed to each OnlineDataProvider this component fills.
         */
        public dagger.internal.Provider<PollingConnection> providePollingConnectionProvider;

        /**
         * One PostRideData per component, returned by data() and injected into data providers, so
         * both see the same object.
         */
        public dagger.internal.Provider<PostRideData> providePostRideDataProvider;

        /**
         * Cached rating API service, used only by the data provider injection.
         */
        public dagger.internal.Provider<BalyNetworkOnlineRatingApiService> onlineRatingApiServiceProvider;

        /**
         * One cash adjustment flow shared between cashAdjustmentData() and the data provider
         * injection.
         */
        public dagger.internal.Provider<SharedEventFlow<CashAdjustmentData>> provideCashAdjustmentDataProvider;

        /**
         * One composable registry shared by the presenter factory and the router factory.
         */
        public dagger.internal.Provider<ComposableRegistry> provideComposablesProvider;

        /**
         * Wraps the interactor passed to create; each get returns that same instance.
         */
        public dagger.internal.Factory<OnlineInteractor> iNTERACTORProvider;

        public OnlinePresenterFactory provideComposablePresenterProvider;

        /**
         * Same offer action flow for offerActions() and the interactor.
         */
        public dagger.internal.Provider<SharedEventFlow<OfferAction>> offerActionsProvider;

        public dagger.internal.Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider;

        /**
         * One flow backs events(), inRideEvents() and the interactor's in-ride events, so
         * emissions through one are seen by collectors of the others.
         */
        public dagger.internal.Provider<SharedEventFlow<Pair<String, Object>>> eventsProvider;

        /**
         * Shared MutableStateFlow: nextRideEvents() and the interactor receive the same instance.
         */
        public dagger.internal.Provider<MutableStateFlow<String>> nextRideEventsProvider;

        public dagger.internal.Provider<SharedEventFlow<InRideActions>> inRideActionsProvider;

        public dagger.internal.Provider<SharedEventFlow<InRideOfferActions>> inRideOfferActionProvider;

        public dagger.internal.Provider<SharedEventFlow<NextRideActions>> nextRideActionsProvider;

        /**
         * Cached support repository; the interactor receives it through a Lazy, so it is built on
         * the first get from either that Lazy or inRideSupportRepository().
         */
        public dagger.internal.Provider<InRideSupportRepository> provideSupportRepositoryProvider;

        /**
         * Single cached source from which both the post-ride collector and the post-ride Flow are
         * derived, so both refer to the same stream.
         */
        public dagger.internal.Provider<SharedEventFlow<Pair<String, Object>>> postRideEventsSourceProvider;

        /**
         * Collector side of the post-ride stream, injected into the interactor.
         */
        public dagger.internal.Provider<FlowCollector<Pair<String, Object>>> postRideEventsFlowControllerProvider;

        public dagger.internal.Provider<SharedEventFlow<PostRideFeedbackActions>> postRideFeedbackActionsProvider;

        public dagger.internal.Provider<SharedEventFlow<CashState>> provideCashAdjustmentActionsProvider;

        public dagger.internal.Provider<RideOptionsChangeChecker> provideRideOptionEqualityCheckerProvider;

        public dagger.internal.Provider<RideRatingData> provideRideRatingDataProvider;

        public dagger.internal.Provider<SharedEventFlow<PostRideToRatingAction>> provideRideRatingActionsProvider;

        public dagger.internal.Provider<SharedEventFlow<RideRatingActions>> provideRateRequestProvider;

        /**
         * Cached state store built from the initial UI state and the interactor, injected into the
         * interactor as its state.
         */
        public dagger.internal.Provider<StateStore<OnlineUiState, ScreenEvent>> provideStateProvider2;

        public dagger.internal.Provider<SharedEventFlow<InRideAllotmentNotificationBroadcastAction>> inRideOfferBroadcastActionProvider;

        /**
         * Flow side of the post-ride stream, returned by postRideEvents().
         */
        public dagger.internal.Provider<Flow<Pair<String, Object>>> postRideEventsProvider2;

        /**
         * Cached router, built from this component, the interactor, an OpenAppApi adapter and the
         * composable registry.
         */
        public dagger.internal.Provider<InRideRouter> routerProvider;

        public RideComponentImpl(
                OnlineDependencies component,
                AppNetworkComponent networkComponent,
                ConfigManagerComponent configComponent,
                OnlineInteractor interactor,
                OnlineUiState uiState
        ) {

            // The fields must be assigned before initialize, because the adapters created there
            // capture the current field values; calling it first would give them null components.
            this.parentComponent = component;
            this.networkComponent = networkComponent;
            this.configComponent = configComponent;
            initialize(interactor, uiState);
        }

        /**
         * Adapter providers: each get() asks the owning component again and keeps nothing, so any
         * sharing comes from that component or from a DoubleCheck wrapper around the adapter.
         */
        public static final class ConfigManagerApiProvider implements dagger.internal.Provider<ConfigManagerApi> {
            public final ConfigManagerComponent configComponent;

            public ConfigManagerApiProvider(ConfigManagerComponent configComponent) {
                this.configComponent = configComponent;
            }

            @Override
            public ConfigManagerApi get() {
                // checkNotNullFromComponent throws a NullPointerException when the component
                // returns null, so a missing binding surfaces on the first get rather than in a
                // consumer.
                return checkNotNullFromComponent(configComponent.getConfigManagerApi());
            }
        }

        public static final class ContextProvider implements dagger.internal.Provider<Context> {

            public final OnlineDependencies parentComponent;

            public ContextProvider(OnlineDependencies component) {
                this.parentComponent = component;
            }

            @Override
            public Context get() {
                // Feeds the polling connection factory; context() reads the same parent method
                // directly.
                return checkNotNullFromComponent(parentComponent.context());
            }
        }

        public static final class LocationConfigProviderProvider implements dagger.internal.Provider<LocationFlags> {

            public final OnlineDependencies parentComponent;

            public LocationConfigProviderProvider(OnlineDependencies component) {
                this.parentComponent = component;
            }

            @Override
            public LocationFlags get() {
                // The same feature config object is also injected straight into each
                // OnlineDataProvider without this adapter.
                return checkNotNullFromComponent(parentComponent.featureConfigRepository());
            }
        }

        public static final class ConfigRepositoryProvider implements dagger.internal.Provider<RideConfigManager> {

            public final OnlineDependencies parentComponent;

            public ConfigRepositoryProvider(OnlineDependencies component) {
                this.parentComponent = component;
            }

            @Override
            public RideConfigManager get() {
                // The interactor and data provider injections call
                // parentComponent.EventManagerRepository() directly instead of going through this
                // adapter.
                return checkNotNullFromComponent(parentComponent.EventManagerRepository());
            }
        }

        public static final class LocationManagerProvider implements dagger.internal.Provider<LocationDataManager> {

            public final OnlineDependencies parentComponent;

            public LocationManagerProvider(OnlineDependencies component) {
                this.parentComponent = component;
            }

            @Override
            public LocationDataManager get() {
                // locationUtil(), injectModules and injectOnlineApiProvider read the same parent
                // method directly.
                return checkNotNullFromComponent(parentComponent.locationUtil());
            }
        }

        public static final class OpenAppApiProvider implements dagger.internal.Provider<OpenAppApi> {

            public final OnlineDependencies parentComponent;

            public OpenAppApiProvider(OnlineDependencies component) {
                this.parentComponent = component;
            }

            @Override
            public OpenAppApi get() {
                // Used only for building the router; getOpenAppApi() reads the parent directly.
                return checkNotNullFromComponent(parentComponent.getOpenAppApi());
            }
        }

        public static final class BalyNetworkApiProvider implements dagger.internal.Provider<ServiceBuilder> {

            public final AppNetworkComponent networkComponent;

            public BalyNetworkApiProvider(AppNetworkComponent networkComponent) {
                this.networkComponent = networkComponent;
            }

            @Override
            public ServiceBuilder get() {
                // Read again on every get; networkServiceBuilder() on the component makes the same
                // call directly.
                return checkNotNullFromComponent(networkComponent.networkServiceBuilder());
            }
        }

        public static final class EventsReaderProvider implements dagger.internal.Provider<GsonReader> {

            public final AppNetworkComponent networkComponent;

            public EventsReaderProvider(AppNetworkComponent networkComponent) {
                this.networkComponent = networkComponent;
            }

            @Override
            public GsonReader get() {
                // Passed only to the polling connection factory.
                return checkNotNullFromComponent(networkComponent.balyTypeReader());
            }
        }

        public static final class DefaultHeaderProviderProvider implements dagger.internal.Provider<HeaderProvider> {

            public final AppNetworkComponent networkComponent;

            public DefaultHeaderProviderProvider(AppNetworkComponent networkComponent) {
                this.networkComponent = networkComponent;
            }

            @Override
            public HeaderProvider get() {
                // Both header adapters are created inline and passed only to the event manager
                // factory.
                return checkNotNullFromComponent(networkComponent.defaultHeaderProvider());
            }
        }

        public static final class NetworkHeadersProvider implements dagger.internal.Provider<NetworkHeaders> {

            public final AppNetworkComponent networkComponent;

            public NetworkHeadersProvider(AppNetworkComponent networkComponent) {
                this.networkComponent = networkComponent;
            }

            @Override
            public NetworkHeaders get() {
                return checkNotNullFromComponent(networkComponent.networkHeaders());
            }
        }

        /**
         * Order matters: each factory receives a field's current value, so a provider must be
         * assigned before any line that passes it on; for example, moving the ack API line above
         * the service builder adapter would give EventAckApiServiceFactory a null provider.
         */
        private void initialize(final OnlineInteractor interactor, final OnlineUiState uiState) {

            this.providerProvider = new LocationConfigProviderProvider(parentComponent);
            this.provideApiProvider = new BalyNetworkApiProvider(networkComponent);
            // DoubleCheck keeps the ack API service to one instance per component however many
            // times it is requested.
            this.providesBalyApiProvider =
                    DoubleCheck.provider(EventAckApiServiceFactory.create(provideApiProvider));
            this.provideConfigRepositoryProvider = new ConfigRepositoryProvider(parentComponent);

            // The header adapters are not stored in fields because nothing else in the component
            // needs them.
            this.providesEventManagerProvider =
                    DoubleCheck.provider(EventManagerFactory.create(providerProvider, provideConfigRepositoryProvider,
                            providesBalyApiProvider, new DefaultHeaderProviderProvider(networkComponent),
                            new NetworkHeadersProvider(networkComponent)));


            this.getContextProvider = new ContextProvider(parentComponent);
            this.getLocationManagerProvider = new LocationManagerProvider(parentComponent);
            this.onlineApiServiceProvider =
                    DoubleCheck.provider(OnlineApiServiceFactory.create(provideApiProvider));

            // Needs the context, location, online API and config repository providers, all
            // assigned above.
            this.providePollingConnectionProvider =
                    DoubleCheck.provider(PollingConnectionFactory.create(getContextProvider,
                            getLocationManagerProvider, onlineApiServiceProvider, provideConfigRepositoryProvider,
                            new EventsReaderProvider(networkComponent)));

            // Factories without inputs are still wrapped in DoubleCheck so that every get returns
            // the same PostRideData.
            this.providePostRideDataProvider = DoubleCheck.provider(PostRideDataFactory.create());

            this.onlineRatingApiServiceProvider =
                    DoubleCheck.provider(BalyOnlineRatingApiFactory.create(provideApiProvider));

            this.provideCashAdjustmentDataProvider =
                    DoubleCheck.provider(CashAdjustmentDataFactory.create());
            this.provideComposablesProvider =
                    DoubleCheck.provider(ComposableHoldersFactory.create());


            // Must be set before the presenter, state store and router providers, all of which
            // take it.
            this.iNTERACTORProvider = InstanceFactory.create(interactor);
            // Not wrapped in DoubleCheck, unlike its neighbours; the interactor receives this
            // provider itself, not one resolved presenter.
            provideComposablePresenterProvider =
                    OnlinePresenterFactory.create(provideComposablesProvider, iNTERACTORProvider);
            // Each of these action and event flows is one object per component, so the interactor
            // and any caller of the matching accessor share it.
            this.offerActionsProvider = DoubleCheck.provider(OfferActionsFactory.create());
            this.eventsProvider = DoubleCheck.provider(InRideEventsFactory.create());
            this.nextRideEventsProvider = DoubleCheck.provider(NextRideEventsProvider.create());
            this.inRideActionsProvider = DoubleCheck.provider(InRideActionsFactory.create());
            this.inRideOfferActionProvider = DoubleCheck.provider(InRideOfferActionsFactory.create());
            this.nextRideActionsProvider = DoubleCheck.provider(NextRideActionsFactory.create());
            // The support repository reads ConfigManagerApi through a new adapter on the config
            // component, which queries it again on each get.
            this.provideSupportRepositoryProvider =
                    DoubleCheck.provider(SupportRepositoryFactory.create(new ConfigManagerApiProvider(configComponent)));
            this.postRideActionsProvider = DoubleCheck.provider(PostRideActionsFactory.create());
            this.postRideEventsSourceProvider = DoubleCheck.provider(PostRideEventsFactory.create());
            // Built from the post-ride source provider, which has to be assigned on the line
            // above.
            this.postRideEventsFlowControllerProvider =
                    DoubleCheck.provider(PostRideEventsFlowFactory.create(postRideEventsSourceProvider));
            this.postRideFeedbackActionsProvider =
                    DoubleCheck.provider(PostRideFeedbackActionsFactory.create());
            this.provideCashAdjustmentActionsProvider =
                    DoubleCheck.provider(CashAdjustmentActionsFactory.create());
            this.provideRideOptionEqualityCheckerProvider =
                    DoubleCheck.provider(RideOptionEqualityCheckerFactory.create());
            this.provideRideRatingDataProvider = DoubleCheck.provider(RideRatingDataFactory.create());
            this.provideRideRatingActionsProvider =
                    DoubleCheck.provider(PostRideToRatingActionFactory.create());
            this.provideRateRequestProvider = DoubleCheck.provider(RideRatingActionsFactory.create());
            // The UI state passed to create is wrapped in an InstanceFactory so the state store
            // factory can take it as a provider.
            this.provideStateProvider2 =
                    DoubleCheck.provider(OnlineStateProducerFactory.create(InstanceFactory.create(uiState), iNTERACTORProvider));
            this.inRideOfferBroadcastActionProvider =
                    DoubleCheck.provider(InRideOfferBroadcastActionFactory.create());
            // Shares the post-ride source provider with the collector provider above.
            this.postRideEventsProvider2 =
                    DoubleCheck.provider(PostRideEventsObservableFactory.create(postRideEventsSourceProvider));
            // Passes this component while the constructor is still running; DoubleCheck defers
            // building the router until the first get, by which time every field has been
            // assigned.
            this.routerProvider = DoubleCheck.provider(InRideRouterFactory.create(InstanceFactory.create(this),
                    iNTERACTORProvider, new OpenAppApiProvider(parentComponent),
                    provideComposablesProvider));
        }

        @Override
        public Context context() {
            // Read from the parent on each call; nothing is cached.
            return checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public ShouldShowMapProvider showMapInterface() {
            return checkNotNullFromComponent(parentComponent.showMapInterface());
        }

        @Override
        public MutableStateFlow<String> nextRideEvents() {
            // Returns the cached state flow, the same instance injected into the interactor.
            return nextRideEventsProvider.get();
        }

        @Override
        public GsonConnectionBase mqttConnection() {
            return checkNotNullFromComponent(parentComponent.mqttConnection());
        }


        @Override
        public SharedEventFlow<OfferAction> offerActions() {
            return offerActionsProvider.get();
        }

        @Override
        public SharedEventFlow<CashAdjustmentData> cashAdjustmentData() {
            // Same instance that injectOnlineApiProvider hands to each data provider.
            return provideCashAdjustmentDataProvider.get();
        }

        @Override
        public UidHelper uidHelper() {
            return checkNotNullFromComponent(networkComponent.getUidHelperApi());
        }

        @Override
        public Gson gson() {
            // Gson comes from the network component on each call; both injection routines read the
            // same method.
            return checkNotNullFromComponent(networkComponent.getGson());
        }

        @Override
        public ProfileRepository profileRepository() {
            return checkNotNullFromComponent(parentComponent.profileRepository());
        }

        @Override
        public StabilizedBuilder<?> callBuilder() {
            return checkNotNullFromComponent(parentComponent.callBuilder());
        }

        @Override
        public PostRideData data() {
            // Returns the shared PostRideData; RideRatingData comes from postRideData().
            return providePostRideDataProvider.get();
        }

        @Override
        public FeatureRegistry features() {
            return checkNotNullFromComponent(parentComponent.features());
        }

        @Override
        public DriverStatusManager statusRepository() {
            return checkNotNullFromComponent(parentComponent.statusRepository());
        }

        @Override
        public OfferRepository offerRepository() {
            return checkNotNullFromComponent(parentComponent.offerRepository());
        }

        @Override
        public BanningRepository banningRepository() {
            return checkNotNullFromComponent(parentComponent.banningRepository());
        }

        @Override
        public RideRepository rideRepository() {
            return checkNotNullFromComponent(parentComponent.rideRepository());
        }

        @Override
        public StateRepository stateRepository() {
            return checkNotNullFromComponent(parentComponent.stateRepository());
        }

        @Override
        public KeyValueStorage sharedPrefManager() {
            return checkNotNullFromComponent(parentComponent.sharedPrefManager());
        }

        @Override
        public EventManagerApi eventManager() {
            // The event manager shared with every data provider this component fills.
            return this.providesEventManagerProvider.get();
        }

        @Override
        public InRideRouter router() {
            // The first call builds the router; later calls return the same one.
            return routerProvider.get();
        }

        @Override
        public LocationDataManager locationUtil() {
            return checkNotNullFromComponent(parentComponent.locationUtil());
        }

        @Override
        public SharedEventFlow<PenaltyState> getAcceptancePenaltyFlow() {
            return checkNotNullFromComponent(parentComponent.getAcceptancePenaltyStateFlow());
        }

        @Override
        public int getDashboardMapResId() {
            // An int resource id passes straight through; the null check does not apply to a
            // primitive.
            return parentComponent.getDashboardMapResId();
        }

        @Override
        public NotificationRepository notificationRepository() {
            return checkNotNullFromComponent(parentComponent.notificationRepository());
        }

        @Override
        public PackageManager packageManager() {
            return checkNotNullFromComponent(parentComponent.packageManager());
        }

        @Override
        public BaseMapPresenter mapModule() {
            return checkNotNullFromComponent(parentComponent.mapModule());
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Fresh read from the network component; BalyNetworkApiProvider makes the same call
            // for the API service factories.
            return checkNotNullFromComponent(networkComponent.networkServiceBuilder());
        }

        @Override
        public Flow<? extends Event> eventsObservable() {
            return checkNotNullFromComponent(parentComponent.eventsObservable());
        }

        @Override
        public Flow<? extends EventManagerAction> eventManagerActions() {
            return checkNotNullFromComponent(parentComponent.eventManagerActions());
        }

        @Override
        public FlowCollector<? super InRideEvent> provideInRideEventsCollect() {
            return checkNotNullFromComponent(parentComponent.provideInRideEventsCollect());
        }

        @Override
        public SharedEventFlow<InRideActions> inRideActions() {
            return inRideActionsProvider.get();
        }

        @Override
        public Flow<? extends RouteToMapState> inRideActionFlowCollector() {
            return checkNotNullFromComponent(parentComponent.inRideActionFlowCollector());
        }

        @Override
        public SharedEventFlow<SupportMessageActions> supportMessageActions() {
            return checkNotNullFromComponent(parentComponent.supportMessageActions());
        }

        @Override
        public SharedEventFlow<MenuUnitsActions> menuUnitsActions() {
            return checkNotNullFromComponent(parentComponent.menuUnitsActions());
        }

        @Override
        public SharedEventFlow<Pair<String, Object>> events() {
            return eventsProvider.get();
        }

        @Override
        public SharedEventFlow<Pair<String, Object>> inRideEvents() {
            // Same provider as events(), so both accessors return one flow object.
            return eventsProvider.get();
        }

        @Override
        public SharedEventFlow<InRideOfferActions> inRideOfferActions() {
            return inRideOfferActionProvider.get();
        }

        @Override
        public SharedEventFlow<NextRideActions> nextRideActions() {
            return nextRideActionsProvider.get();
        }

        @Override
        public SharedEventFlow<PostRideActions> postRideActions() {
            return postRideActionsProvider.get();
        }

        @Override
        public Flow<Pair<String, Object>> postRideEvents() {
            // Returns the Flow side of the post-ride source, while the interactor receives the
            // collector side built from the same source.
            return postRideEventsProvider2.get();
        }

        @Override
        public SharedEventFlow<PostRideFeedbackActions> rideFeedbackActions() {
            return postRideFeedbackActionsProvider.get();
        }

        @Override
        public SharedEventFlow<CashState> cashAdjustmentActions() {
            return provideCashAdjustmentActionsProvider.get();
        }

        @Override
        public InRideSupportRepository inRideSupportRepository() {
            // Builds the support repository if the interactor's Lazy has not done so yet; both
            // then see one instance.
            return provideSupportRepositoryProvider.get();
        }

        @Override
        public ConfigManagerApi configManagerApi() {
            // Read directly here, while the support repository receives it through
            // ConfigManagerApiProvider.
            return checkNotNullFromComponent(configComponent.getConfigManagerApi());
        }

        @Override
        public RideOptionsChangeChecker rideOptionEqualityChecker() {
            return provideRideOptionEqualityCheckerProvider.get();
        }

        @Override
        public RideRatingData postRideData() {
            // Returns the cached RideRatingData, the same object injected into the interactor.
            return provideRideRatingDataProvider.get();
        }

        @Override
        public SharedEventFlow<PostRideToRatingAction> postRideToRatingAction() {
            return provideRideRatingActionsProvider.get();
        }

        @Override
        public SharedEventFlow<RideRatingActions> rideRatingActions() {
            return provideRateRequestProvider.get();
        }

        @Override
        public OpenAppApi getOpenAppApi() {
            return checkNotNullFromComponent(parentComponent.getOpenAppApi());
        }

        @Override
        public TicketRepository ticketRepository() {
            return checkNotNullFromComponent(parentComponent.ticketRepository());
        }

        /**
         * Fills only the repository-level fields of a data provider supplied by the caller; the
         * interactor overload does the same for a provider it creates itself.
         */
        @Override
        public void Inject(OnlineDataProvider object) {

            injectOnlineApiProvider(object);
        }

        @Override
        public void Inject(OnlineInteractor object) {
            // A new data provider is made on each call, so two injected interactors get separate
            // data providers that still share this component's cached services.
            OnlineDataProvider dataProvider = OnlineDataProviderFactory.newInstance();
            injectOnlineApiProvider(dataProvider);
            // The data provider is filled completely before it is attached to the interactor;
            // injectModules then sets the rest.
            DataProviderMembersInjector.injectDataProvider(object, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(object, provideComposablePresenterProvider);
            injectModules(object);
        }

        /**
         * Cached flows and objects come from this component's DoubleCheck providers, while
         * location, locale, context, MQTT and similar objects are read from the parent or network
         * component on every injection.
         */
        private void injectModules(OnlineInteractor object) {


            RideScreenMembersInjector.injectOfferActions(object, offerActionsProvider.get());
            RideScreenMembersInjector.injectLocationUtil(object, checkNotNullFromComponent(parentComponent.locationUtil()));
            RideScreenMembersInjector.injectInRideRelatedEvents(object, this.eventsProvider.get());
            RideScreenMembersInjector.injectNextRideEvents(object, nextRideEventsProvider.get());
            RideScreenMembersInjector.injectInRideActions(object, inRideActionsProvider.get());
            RideScreenMembersInjector.injectInRideOfferActions(object, inRideOfferActionProvider.get());
            RideScreenMembersInjector.injectNextRideActions(object, this.nextRideActionsProvider.get());
            RideScreenMembersInjector.injectLocationConnectivityActions(object, checkNotNullFromComponent(parentComponent.locationConnectivityActions()));
            RideScreenMembersInjector.injectOnlineActions(object, checkNotNullFromComponent(parentComponent.onlineActions()));
            RideScreenMembersInjector.injectGson(object, checkNotNullFromComponent(networkComponent.getGson()));
            // The Lazy wrapper defers building the support repository until the interactor first
            // asks for it.
            RideScreenMembersInjector.injectInRideSupportRepository(object, DoubleCheck.lazy(provideSupportRepositoryProvider));
            RideScreenMembersInjector.injectEventManagerRepository(object, checkNotNullFromComponent(parentComponent.EventManagerRepository()));

            RideScreenMembersInjector.injectPostRideActions(object, postRideActionsProvider.get());
            // The collector side of post-ride events, whereas postRideEvents() hands out the Flow
            // side.
            RideScreenMembersInjector.injectPostRideEvents(object, postRideEventsFlowControllerProvider.get());
            RideScreenMembersInjector.injectPostRideFeedbackActions(object, postRideFeedbackActionsProvider.get());
            RideScreenMembersInjector.injectCashAdjustmentActions(object, provideCashAdjustmentActionsProvider.get());
            RideScreenMembersInjector.injectRideOptionEqualityChecker(object, provideRideOptionEqualityCheckerProvider.get());
            RideScreenMembersInjector.injectRideRatingData(object, provideRideRatingDataProvider.get());
            RideScreenMembersInjector.injectPostRideToRatingAction(object, provideRideRatingActionsProvider.get());
            RideScreenMembersInjector.injectRideRatingActions(object, provideRateRequestProvider.get());
            RideScreenMembersInjector.injectChuckerCollector(object, checkNotNullFromComponent(networkComponent.chuckerCollector()));
            RideScreenMembersInjector.injectAcceptancePenaltyStateFlow(object, checkNotNullFromComponent(parentComponent.getAcceptancePenaltyStateFlow()));
            RideScreenMembersInjector.injectMqttConnection(object, checkNotNullFromComponent(parentComponent.mqttConnection()));
            RideScreenMembersInjector.injectAuthRefreshTokenController(object, checkNotNullFromComponent(networkComponent.authRefreshTokenController()));
            // get here builds the state store on the first injection if no earlier call has.
            RideScreenMembersInjector.injectState(object, provideStateProvider2.get());
            RideScreenMembersInjector.injectLocaleManager(object, checkNotNullFromComponent(parentComponent.localeManager()));
            RideScreenMembersInjector.injectLocaleHolder(object, checkNotNullFromComponent(parentComponent.localeHolder()));
            RideScreenMembersInjector.injectContext(object, checkNotNullFromComponent(parentComponent.context()));
            RideScreenMembersInjector.injectInRideOfferBroadcastAction(object, inRideOfferBroadcastActionProvider.get());

        }

        /**
         * Shared by both Inject overloads; the event manager, polling connection, API services,
         * post-ride data and cash adjustment data are the same objects for every data provider,
         * the rest is read from the parent or network component on each call.
         */
        public final void injectOnlineApiProvider(OnlineDataProvider object) {


            RepositoryMembersInjector.injectStatusRepository(object, checkNotNullFromComponent(parentComponent.statusRepository()));
            RepositoryMembersInjector.injectOfferRepository(object, checkNotNullFromComponent(parentComponent.offerRepository()));
            RepositoryMembersInjector.injectStateRepository(object, checkNotNullFromComponent(parentComponent.stateRepository()));
            RepositoryMembersInjector.injectBanningRepository(object, checkNotNullFromComponent(parentComponent.banningRepository()));
            RepositoryMembersInjector.injectRideRepository(object, checkNotNullFromComponent(parentComponent.rideRepository()));
            RepositoryMembersInjector.injectEventManager(object, this.providesEventManagerProvider.get());
            RepositoryMembersInjector.injectMqttConnection(object, checkNotNullFromComponent(parentComponent.mqttConnection()));
            RepositoryMembersInjector.injectPollingConnection(object, providePollingConnectionProvider.get());
            RepositoryMembersInjector.injectEventsSubject(object, checkNotNullFromComponent(parentComponent.eventsSubject()));
            RepositoryMembersInjector.injectEventManagerActions(object, checkNotNullFromComponent(parentComponent.eventManagerActionsSubject()));
            RepositoryMembersInjector.injectEventManagerRepository(object, checkNotNullFromComponent(parentComponent.EventManagerRepository()));
            RepositoryMembersInjector.injectPostRideData(object, providePostRideDataProvider.get());
            RepositoryMembersInjector.injectGson(object, checkNotNullFromComponent(networkComponent.getGson()));
            RepositoryMembersInjector.injectUidHelper(object, checkNotNullFromComponent(networkComponent.getUidHelperApi()));
            RepositoryMembersInjector.injectLocationUtil(object, checkNotNullFromComponent(parentComponent.locationUtil()));
            RepositoryMembersInjector.injectOnlineApiService(object, onlineApiServiceProvider.get());
            RepositoryMembersInjector.injectOnlineRatingApiService(object, onlineRatingApiServiceProvider.get());
            RepositoryMembersInjector.injectSharedPreferences(object, checkNotNullFromComponent(parentComponent.sharedPrefManager()));
            RepositoryMembersInjector.injectCashAdjustmentData(object, provideCashAdjustmentDataProvider.get());
            RepositoryMembersInjector.injectFeatureConfigRepository(object, checkNotNullFromComponent(parentComponent.featureConfigRepository()));
            RepositoryMembersInjector.injectChuckerCollector(object, checkNotNullFromComponent(networkComponent.chuckerCollector()));
            RepositoryMembersInjector.injectBikerConfigRepository(object, checkNotNullFromComponent(parentComponent.bikerConfigRepository()));
        }
    }
}

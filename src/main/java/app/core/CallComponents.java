/*
 * Wires the object graph of the in-app call screen. factory() returns a CallComponentFactory,
 * whose create() null-checks its inputs and builds a CallComponentImpl. The constructor links
 * factories into providers in dependency order, starting from adapters that read the parent
 * dependency and the network component. Most providers are memoized per component, so the
 * interactor filled through Inject(CallInteractor) and accessors such as router(), dakal() and
 * callAudioDeviceHandler() share instances. Values from the parent are null-checked on each read
 * instead of being cached. CallBuilderImpl calls create() and then router(), which is the first
 * use of the graph.
 */
package app.core;

import android.content.Context;

import cab.snapp.call.units.call.Navigate;
import cab.snapp.call.units.call.model.local.CallConfigEntity;
import cab.snapp.call.units.call.model.local.HeliographTopicEntity;
import cab.snapp.call.units.call.network.BalyNetworkCallApiService;
import cab.snapp.call.units.postCallFeedBack.network.BalyNetworkPostCallFeedBackApiService;
import cab.snapp.eventmanager.Event;
import com.chuckerteam.chucker.api.ChuckerCollector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

/**
 * Entry point for the call-screen component. factory() is the only way to obtain a
 * CallComponentFactory from outside.
 */
public final class CallComponents {

    private CallComponents() {
    }

    /**
     * A new factory is returned on each call. It holds no state, so separate factories behave the
     * same.
     */
    public static CallUnitComponent.Factory factory() {
        // The int argument is unused. It only selects the public constructor.
        return new CallComponentFactory(0);
    }

    public static final class CallComponentFactory implements CallUnitComponent.Factory {

        /**
         * Delegates to the private no-argument constructor, which does nothing.
         */
        public CallComponentFactory(int unused) {
            this();
        }

        /**
         * Each call builds a new component with its own memoized instances. Every
         * CallBuilderImpl.build() therefore gets a fresh graph.
         */
        @Override
        public CallUnitComponent create(
                CallInteractor callInteractor,
                CallUiState uiState,
                CallParentDependency dependencies,
                ReportDependencies networkDependencies,
                AppNetworkComponent chatNetworkComponent
        ) {
            // All five arguments must be non-null. networkDependencies is checked but not handed
            // to the component. Only chatNetworkComponent serves as its network source.
            Preconditions.checkNotNull(callInteractor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(networkDependencies);
            Preconditions.checkNotNull(chatNetworkComponent);
            // The argument order differs from create's: parent dependency, network component,
            // interactor, then UI state.
            return new CallComponentImpl(dependencies, chatNetworkComponent, callInteractor, uiState);
        }

        private CallComponentFactory() {
        }

    }

    /**
     * Holds the call-screen object graph. Every provider wrapped in DoubleCheck.provider creates
     * its instance once per component and then returns that instance. The nested adapter providers
     * ask the parent or network component again on each get().
     */
    public static final class CallComponentImpl implements CallUnitComponent {

        /**
         * Source of the context, event flows, MQTT connection and data providers. It is read again
         * on each use.
         */
        public final CallParentDependency parentComponent;
        /**
         * Source of the service builder and the ChuckerCollector.
         */
        public final AppNetworkComponent networkComponent;
        /**
         * Raw Factory holding the interactor passed to create. It goes to the signalling adapter,
         * presenter, state producer and router factories.
         */
        public final dagger.internal.Factory hostInstance;
        /**
         * Holds this component, for the router factory.
         */
        public final dagger.internal.Factory componentInstance;
        /**
         * Built from the memoized session controller, so it is created at most once per component.
         */
        public final dagger.internal.Provider<DakalClient> dakalProvider;
        /**
         * Held as a plain factory. This component does not memoize what it produces.
         */
        public final CallPresenterContractFactory presenterProvider;
        /**
         * State store built from the given CallUiState and the interactor.
         */
        public final dagger.internal.Provider<StateStore<CallUiState, CallUiEvent>> uiStateProvider;
        public final dagger.internal.Provider<CallRepository> callRepositoryProvider;
        public final ContextProvider contextProvider;
        public final EventManagerActionsProvider eventManagerActionsProvider;
        public final EventsObservableProvider eventsObservableProvider;
        public final MqttConnectionProvider mqttConnectionProvider;
        /**
         * A single adapter per component, shared by the client builder and the interactor.
         */
        public final dagger.internal.Provider<SignallingAdapterImpl> signallingAdapterProvider;
        public final dagger.internal.Provider<DakalClientBuilder> callDataStoreProvider;
        public final CallConfigProvider callConfigProvider;
        public final NetworkServiceBuilderProvider networkServiceBuilderProvider;
        public final dagger.internal.Provider<BalyNetworkPostCallFeedBackApiService> postCallFeedbackApiProvider;
        public final dagger.internal.Provider<BalyNetworkCallApiService> callApiServiceProvider;
        /**
         * The session controller. DakalFactory is built on top of it.
         */
        public final dagger.internal.Provider<CallSessionController> dataProvider;
        public final dagger.internal.Provider<ComposableRegistry> composableHoldersProvider;
        public final dagger.internal.Provider<SharedEventFlow<Navigate>> navigationFlowProvider;
        public final dagger.internal.Provider<ProximityManager> proximityManagerProvider;
        public final dagger.internal.Provider<CallSoundManager> soundManagerProvider;
        public final dagger.internal.Provider<CallAudioHandler> audioDeviceHandlerProvider;
        /**
         * One AudioRouter per component. It is the one the audio handler receives.
         */
        public final dagger.internal.Provider<AudioRouter> audioSourceProvider;
        /**
         * Lock-screen checker built from the context and passed to the router factory.
         */
        public final dagger.internal.Provider<LockScreenChecker> callLogProvider;
        /**
         * Built on the first router() call and returned unchanged afterwards.
         */
        public final dagger.internal.Provider<CallContainerRouter> routerProvider;

        public CallComponentImpl(
                CallParentDependency parentComponent,
                AppNetworkComponent networkComponent,
                CallInteractor callInteractor,
                CallUiState uiState
        ) {
            this.parentComponent = parentComponent;
            this.networkComponent = networkComponent;

            // Asks the parent for the context on each get(). The memoized users below keep the
            // first context they receive.
            this.contextProvider = new ContextProvider(parentComponent);

            // These three adapters, plus the interactor, feed the signalling adapter.
            this.eventManagerActionsProvider = new EventManagerActionsProvider(parentComponent);
            this.eventsObservableProvider = new EventsObservableProvider(parentComponent);
            this.mqttConnectionProvider = new MqttConnectionProvider(parentComponent);
            // Wraps the given interactor, so every consumer of hostInstance shares that single
            // instance.
            this.hostInstance = InstanceFactory.create(callInteractor);
            // Fields are assigned in dependency order. Each factory needs the providers passed to
            // it to exist already. For example, signallingAdapterProvider must be set before
            // callDataStoreProvider, which takes it.
            this.signallingAdapterProvider = DoubleCheck.provider(SignallingAdapterFactory.create(
                    eventManagerActionsProvider,
                    eventsObservableProvider,
                    mqttConnectionProvider,
                    hostInstance
            ));

            // Takes the memoized signalling adapter. The client builder and the interactor (see
            // Inject) therefore use the same adapter.
            this.callDataStoreProvider = DoubleCheck.provider(
                    WebRtcClientBuilderFactory.create(
                            contextProvider,
                            signallingAdapterProvider
                    )
            );

            // Yields the parent's Provider2 wrapper, not a config value, so the session controller
            // can read the config when it needs it.
            this.callConfigProvider = new CallConfigProvider(parentComponent);

            // Shared by both API service factories. Each memoized service keeps the builder it
            // received first.
            this.networkServiceBuilderProvider = new NetworkServiceBuilderProvider(networkComponent);

            // Must be assigned before callRepositoryProvider, which takes it.
            this.postCallFeedbackApiProvider = DoubleCheck.provider(
                    PostCallFeedBackApiServiceFactory.create(networkServiceBuilderProvider)
            );

            // The same service the accessor path through CallApiServiceFactory yields. It is built
            // once here.
            this.callApiServiceProvider = DoubleCheck.provider(CallApiServiceFactory.create(networkServiceBuilderProvider));

            // Both API service providers must be assigned first, since the repository factory
            // takes them.
            this.callRepositoryProvider = DoubleCheck.provider(
                    CallRepositoryFactory.create(
                            postCallFeedbackApiProvider,
                            callApiServiceProvider,
                            new PassengerDataProvider(parentComponent),
                            new SharedPreferencesProvider(parentComponent)
                    )
            );

            // Needs callDataStoreProvider, callConfigProvider and callRepositoryProvider to be
            // assigned first.
            this.dataProvider = DoubleCheck.provider(CallSessionControllerFactory.create(
                    callDataStoreProvider,
                    callConfigProvider,
                    callRepositoryProvider,
                    new ChuckerCollectorProvider(networkComponent),
                    new HeliographTopicProvider(parentComponent),
                    new RideStateProvider(parentComponent)
            ));

            // One registry per component, shared by the presenter factory and the router factory.
            this.composableHoldersProvider = DoubleCheck.provider(CallComposableHoldersFactory.create());

            // Not wrapped in DoubleCheck.provider, unlike most fields here. The provider object
            // itself, not a value from it, is injected into the interactor.
            this.presenterProvider = CallPresenterContractFactory.create(composableHoldersProvider, hostInstance);

            // The UI state passed to create gets its own InstanceFactory here. It is not shared as
            // a provider with the other consumers.
            this.uiStateProvider = DoubleCheck.provider(
                    CallStateProducerFactory.create(
                            InstanceFactory.create(uiState),
                            hostInstance
                    )
            );
            // One navigation flow per component. The interactor and navigationFlow() receive the
            // same flow.
            this.navigationFlowProvider = DoubleCheck.provider(NavigateFlowProvider.create());

            // Proximity and sound managers are memoized, so the interactor and the matching
            // accessors share them.
            this.proximityManagerProvider = DoubleCheck.provider(ProximityManagerFactory.create(contextProvider));

            this.soundManagerProvider = DoubleCheck.provider(SoundManagerFactory.create(contextProvider));

            // Must follow dataProvider, which it wraps.
            this.dakalProvider = DoubleCheck.provider(DakalFactory.create(dataProvider));

            // Assigned before the audio handler provider, which takes it.
            this.audioSourceProvider = DoubleCheck.provider(AudioDeviceManagerFactory.create(contextProvider));

            // The handler is built once, from the single memoized router.
            this.audioDeviceHandlerProvider = DoubleCheck.provider(CallAudioHandlerFactory.create(audioSourceProvider));

            // Wraps this while the constructor is still running. The router is created only on the
            // first routerProvider.get(), after construction has finished.
            this.componentInstance = InstanceFactory.create(this);
            // Must be assigned before routerProvider, which takes it.
            this.callLogProvider = DoubleCheck.provider(ContextHelperFactory.create(contextProvider));

            // Receives the component itself, the interactor, the composable registry and the
            // lock-screen checker.
            this.routerProvider = DoubleCheck.provider(CallRouterFactory.create(
                    componentInstance,
                    hostInstance,
                    composableHoldersProvider,
                    callLogProvider
            ));
        }

        /**
         * Nothing is injected into a CallSessionController by this component.
         */
        @Override
        public void Inject(CallSessionController callSessionController) {
        }

        /**
         * Fills the interactor's fields. Memoized values are shared with the other accessors of
         * this component. Dakal is injected as a Lazy, so the controller and the dataProvider
         * chain behind it are built only on first use.
         */
        @Override
        public void Inject(CallInteractor callInteractor) {
            // dataProvider.get() builds the session controller here, along with the client
            // builder, signalling adapter and repository it needs. The Lazy below defers only the
            // object DakalFactory makes from it.
            DataProviderMembersInjector.injectDataProvider(callInteractor, dataProvider.get());
            DataProviderMembersInjector.injectPresenterProvider(callInteractor, presenterProvider);
            // The same memoized store that later uiStateProvider.get() calls return.
            CallActivityMembersInjector.injectUiState(callInteractor, uiStateProvider.get());
            CallActivityMembersInjector.injectNavigationFlow(callInteractor, navigationFlowProvider.get());
            // Values taken from parentComponent are checked here. A null from the parent throws
            // instead of being injected.
            CallActivityMembersInjector.injectCallBridgeActionFlow(callInteractor, Preconditions.checkNotNullFromComponent(parentComponent.callBridgeActionFlow()));
            CallActivityMembersInjector.injectCallBridgeEventCollector(callInteractor, Preconditions.checkNotNullFromComponent(parentComponent.callBridgeEventCollector()));
            CallActivityMembersInjector.injectProximityManager(callInteractor, proximityManagerProvider.get());
            CallActivityMembersInjector.injectCallSoundManager(callInteractor, soundManagerProvider.get());
            // The first get() on this Lazy calls the memoized dakalProvider, so it yields the same
            // object as dakal().
            CallActivityMembersInjector.injectDakal(callInteractor, DoubleCheck.lazy(dakalProvider));
            // The same handler that callAudioDeviceHandler() returns.
            CallActivityMembersInjector.injectCallAudioHandler(callInteractor, audioDeviceHandlerProvider.get());
            // The same adapter instance that the client builder behind the session controller
            // holds.
            CallActivityMembersInjector.injectSignallingAdapter(callInteractor, signallingAdapterProvider.get());
            // Read from the parent at injection time. Later parent changes do not reach the
            // interactor.
            CallActivityMembersInjector.injectContext(callInteractor, Preconditions.checkNotNullFromComponent(parentComponent.context()));
        }

        @Override
        public Context context() {
            // Parent-backed accessors read from the parent on each call. The provider-backed
            // accessors below return the memoized instance.
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        /**
         * Returns the parent's Provider2 itself, not a ride state, and re-reads it on each call.
         */
        @Override
        public Provider2<RideStateEntity> rideStateProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rideStateProvider());
        }

        /**
         * Collector to which the call unit reports InCallState values for the parent.
         */
        @Override
        public FlowCollector<? super InCallState> callBridgeEventCollector() {
            return Preconditions.checkNotNullFromComponent(parentComponent.callBridgeEventCollector());
        }

        @Override
        public ProximityManager proximityManagerProvider() {
            return proximityManagerProvider.get();
        }

        /**
         * Re-read from the network component on each call. The memoized API services keep the
         * builder from their first build.
         */
        @Override
        public ServiceBuilder networkServiceBuilder() {
            return Preconditions.checkNotNullFromComponent(networkComponent.networkServiceBuilder());
        }

        @Override
        public CallRepository callRepository() {
            // The first call builds the repository together with both API services it takes.
            return callRepositoryProvider.get();
        }

        @Override
        public CallSoundManager soundManagerProvider() {
            return soundManagerProvider.get();
        }

        @Override
        public SharedEventFlow<Navigate> navigationFlow() {
            return navigationFlowProvider.get();
        }

        @Override
        public Provider2<CallConfigEntity> callConfigProvider() {
            // Returns the parent's config provider. The session controller received its own
            // adapter for the same parent method.
            return Preconditions.checkNotNullFromComponent(parentComponent.callConfigProvider());
        }

        @Override
        public CallContainerRouter router() {
            // CallBuilderImpl calls this right after create. The first call builds the router, and
            // later calls return that same instance.
            return routerProvider.get();
        }

        @Override
        public DakalClient dakal() {
            // Builds the session controller chain only if Inject(CallInteractor) has not already
            // built it.
            return dakalProvider.get();
        }

        @Override
        public CallAudioHandler callAudioDeviceHandler() {
            // Memoized, so repeated calls return the handler that was injected into the
            // interactor.
            return audioDeviceHandlerProvider.get();
        }


        /**
         * The nested adapters cache nothing. Each get() asks its source component again and fails
         * if that returns null.
         */
        public static final class MqttConnectionProvider implements dagger.internal.Provider<GsonConnectionBase> {
            public final CallParentDependency parentComponent;

            public MqttConnectionProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            /**
             * The MQTT connection fed into the signalling adapter.
             */
            @Override
            public GsonConnectionBase get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mqttConnection());
            }
        }

        /**
         * The parent's event-manager action flow, fed into the signalling adapter.
         */
        public static final class EventManagerActionsProvider implements dagger.internal.Provider<Flow<? extends EventManagerAction>> {
            public final CallParentDependency parentComponent;

            public EventManagerActionsProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Flow<? extends EventManagerAction> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventManagerActions());
            }
        }

        /**
         * Taken from the network component rather than from the call dependencies.
         */
        public static final class ChuckerCollectorProvider implements dagger.internal.Provider<ChuckerCollector> {
            /**
             * Goes to the session controller factory.
             */
            public final AppNetworkComponent networkComponent;

            public ChuckerCollectorProvider(AppNetworkComponent networkComponent) {
                this.networkComponent = networkComponent;
            }

            @Override
            public ChuckerCollector get() {
                return Preconditions.checkNotNullFromComponent(networkComponent.chuckerCollector());
            }
        }

        /**
         * Context for the client builder, proximity, sound, audio router and lock-screen checker
         * factories.
         */
        public static final class ContextProvider implements dagger.internal.Provider<Context> {
            public final CallParentDependency parentComponent;

            public ContextProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        /**
         * Config provider for the session controller factory.
         */
        public static final class CallConfigProvider implements dagger.internal.Provider<Provider2<CallConfigEntity>> {
            public final CallParentDependency parentComponent;

            public CallConfigProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Provider2<CallConfigEntity> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.callConfigProvider());
            }
        }

        /**
         * Feeds both the call API and post-call feedback service factories.
         */
        public static final class NetworkServiceBuilderProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final AppNetworkComponent networkComponent;

            public NetworkServiceBuilderProvider(AppNetworkComponent networkComponent) {
                this.networkComponent = networkComponent;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(networkComponent.networkServiceBuilder());
            }
        }

        /**
         * Provides the heliograph topic to the session controller factory. It passes on the
         * parent's Provider2, so the topic is read later.
         */
        public static final class HeliographTopicProvider implements dagger.internal.Provider<Provider2<HeliographTopicEntity>> {
            public final CallParentDependency parentComponent;

            public HeliographTopicProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Provider2<HeliographTopicEntity> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.heliographTopicProvider());
            }
        }

        /**
         * Provides passenger data to the repository factory. It hands over the parent's Provider2
         * rather than a value.
         */
        public static final class PassengerDataProvider implements dagger.internal.Provider<Provider2<PassengerDataEntity>> {
            public final CallParentDependency parentComponent;

            public PassengerDataProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Provider2<PassengerDataEntity> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.passengerDataProvider());
            }
        }

        /**
         * Ride-state provider for the session controller. rideStateProvider() reads the same
         * parent method directly.
         */
        public static final class RideStateProvider implements dagger.internal.Provider<Provider2<RideStateEntity>> {
            public final CallParentDependency parentComponent;

            public RideStateProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Provider2<RideStateEntity> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.rideStateProvider());
            }
        }

        /**
         * The parent's event flow, fed into the signalling adapter next to the action flow.
         */
        public static final class EventsObservableProvider implements dagger.internal.Provider<Flow<? extends Event>> {
            public final CallParentDependency parentComponent;

            public EventsObservableProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Flow<? extends Event> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventsObservable());
            }
        }

        /**
         * Key-value storage for the repository, read from the parent's sharedPreferencesManager().
         */
        public static final class SharedPreferencesProvider implements dagger.internal.Provider<KeyValueStorage> {
            public final CallParentDependency parentComponent;

            public SharedPreferencesProvider(CallParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public KeyValueStorage get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreferencesManager());
            }
        }


    }
}

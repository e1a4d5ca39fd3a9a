/*
 * Dagger component implementation for the in-ride unit. builder() collects the interactor, initial
 * UI state and parent dependencies, and build() checks all three before creating ComponentImpl,
 * whose constructor wires a graph of providers once. The API services, chat controller, state
 * store, shared event flows and router sit behind DoubleCheck, so each is created lazily at most
 * once per ComponentImpl. Other objects are read from the parent dependencies on every request.
 * The Inject methods push these objects into interactor and data provider fields, and the
 * accessors hand the same scoped instances to child units.
 */
package app.core;

import android.content.Context;

import cab.snapp.cheetah_module.data.request.CheetahRequestApi;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.ride.units.chat.di.RideChatActions;
import cab.snapp.driver.ride.units.inride.network.BalyNetworkCheetahApiService;
import cab.snapp.driver.ride.units.inride.network.BalyNetworkInRideApiService;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.eventmanager.Event;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Holds only static entry points; the private constructor keeps it from being instantiated.
 */
public final class DaggerRideComponent {
  private DaggerRideComponent() {
  }

  /**
   * Each call returns a new, empty builder, and all three setters must be called before build().
   */
  public static InRideComponent.Builder builder() {
    return new RideComponentBuilder();
  }

  public static final class RideComponentBuilder implements InRideComponent.Builder {
    /**
     * These stay null until their setters run; build() relies on that null to detect a missing
     * requirement.
     */
    public InRideInteractor interactor;

    public InRideUiState initialUiState;

    public InRideDependencies parentComponent;

    private RideComponentBuilder() {
    }

    @Override
    public RideComponentBuilder interactor(InRideInteractor interactor) {
      // Null is rejected here with a NullPointerException, at set time rather than at build().
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public RideComponentBuilder initialUiState(InRideUiState initialUiState) {
      this.initialUiState = Preconditions.checkNotNull(initialUiState);
      return this;
    }

    @Override
    public RideComponentBuilder parentComponent(InRideDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public InRideComponent build() {
      // Throws if any of the three was never set, so ComponentImpl is never constructed with a
      // null argument from this builder.
      Preconditions.checkBuilderRequirement(interactor, InRideInteractor.class);
      Preconditions.checkBuilderRequirement(initialUiState, InRideUiState.class);
      Preconditions.checkBuilderRequirement(parentComponent, InRideDependencies.class);
      return new ComponentImpl(parentComponent, interactor, initialUiState);
    }
  }

  /**
   * Each DoubleCheck provider field caches its object for the lifetime of this instance, so
   * everything injected through one component shares those objects.
   */
  public static final class ComponentImpl implements InRideComponent {
    public final InRideDependencies parentComponent;

    public final NetworkServiceProvider networkServiceBuilderProvider;

    public final Provider<BalyNetworkInRideApiService> inRideApiServiceProvider;

    public final ContextProvider contextProvider;

    public final Provider<BalyNetworkCheetahApiService> cheetahApiServiceProvider;

    public final Provider<CheetahRequestApi> cheetahRequestApiProvider;

    public final Provider<ChatController> cheetahProvider;

    public final Provider<ComposableRegistry> composableHoldersProvider;

    public final Provider<InRideInteractor> interactorProvider;

    public final InRidePresenterFactory presenterProvider;

    public final Provider<SharedEventFlow<RideChatActions>> chatActionsProvider;

    public final Provider<MutableSharedFlow<ChatAttachState>> chatAttachFlowProvider;

    public final Provider<StateStore<InRideUiState, InRideIntent>> stateProvider;

    public final Provider<SharedEventFlow<InRideAppSelection>> navigationAppSelectProvider;

    public final Provider<InRideView> routerProvider;

    public ComponentImpl(InRideDependencies parentComponentParam,
        InRideInteractor interactorParam, InRideUiState initialUiStateParam) {
      this.parentComponent = parentComponentParam;
      // This adapter asks the parent for its service builder on every get(). Both API service
      // providers below take it, so it must be assigned before them.
      this.networkServiceBuilderProvider = new NetworkServiceProvider(parentComponentParam);
      // DoubleCheck builds the service on the first get() and reuses it for every RideDataProvider
      // this component fills.
      this.inRideApiServiceProvider = DoubleCheck.provider(InRideApiFactory.create(networkServiceBuilderProvider));
      this.contextProvider = new ContextProvider(parentComponentParam);
      this.cheetahApiServiceProvider = DoubleCheck.provider(CheetahApiFactory.create(networkServiceBuilderProvider));
      // Takes cheetahApiServiceProvider, which is why that field is assigned on the line above.
      this.cheetahRequestApiProvider = DoubleCheck.provider(CheetahRequestApiProvider.create(cheetahApiServiceProvider));
      // The chat controller is built from the context, the request API and two parent event
      // streams. Its adapters query the parent only when their get() is called.
      this.cheetahProvider = DoubleCheck.provider(ChatControllerFactory.create(contextProvider, cheetahRequestApiProvider,
          new EventsObservableProvider(parentComponentParam), new EventManagerActionsProvider(parentComponentParam)));
      // composableHolders() is called now, eagerly, and its result is wrapped as a fixed instance.
      // presenterProvider and routerProvider both receive this same provider.
      this.composableHoldersProvider = DoubleCheck.provider(InstanceFactory.create(InRideModule.composableHolders()));
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Not wrapped in DoubleCheck, so nothing here caches its result. The interactor is given
      // this provider itself rather than a presenter.
      this.presenterProvider = InRidePresenterFactory.create(composableHoldersProvider, interactorProvider);
      this.chatActionsProvider = DoubleCheck.provider(ChatActionsFactory.create());
      this.chatAttachFlowProvider = DoubleCheck.provider(ChatAttachFlowFactory.create());
      // The state store is seeded with the initial UI state passed to build(). Everything that
      // injects it through this component gets the same store.
      this.stateProvider = DoubleCheck.provider(StateFactory.create(InstanceFactory.create(initialUiStateParam), interactorProvider));
      this.navigationAppSelectProvider = DoubleCheck.provider(RideNavigationAppSelectBroadcastActionsFactory.create());
      // The component passes itself as a fixed instance so the router can reach it. It is assigned
      // last because it takes providers created above.
      this.routerProvider = DoubleCheck.provider(ContextRouterFactory.create(InstanceFactory.create(this), interactorProvider,
          composableHoldersProvider, new CallBuilderProvider(parentComponentParam), contextProvider));
    }

    /**
     * Fills the fields of a data provider created elsewhere, through injectRideDataProvider.
     */
    @Override
    public void Inject(RideDataProvider dataProvider) {
      injectRideDataProvider(dataProvider);
    }

    @Override
    public void Inject(InRideInteractor interactor) {
      // A new RideDataProvider is made on each call and fully filled before it is set on the
      // interactor, so the interactor receives it complete.
      RideDataProvider dataProvider = new RideDataProvider();
      injectRideDataProvider(dataProvider);
      DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
      DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
      // Parent-sourced values are fetched fresh on each call; checkNotNullFromComponent throws if
      // the parent returns null.
      InRideViewMembersInjector.injectEvents(interactor, Preconditions.checkNotNullFromComponent(parentComponent.events()));
      InRideViewMembersInjector.injectInRideActions(interactor, Preconditions.checkNotNullFromComponent(parentComponent.inRideActions()));
      InRideViewMembersInjector.injectNextRideEvents(interactor, Preconditions.checkNotNullFromComponent(parentComponent.nextRideEvents()));
      InRideViewMembersInjector.injectPackageManager(interactor, Preconditions.checkNotNullFromComponent(parentComponent.packageManager()));
      // The map resource id is passed through without a null check.
      InRideViewMembersInjector.injectMapId(interactor, parentComponent.getDashboardMapResId());
      InRideViewMembersInjector.injectRideOptionEqualityChecker(interactor, Preconditions.checkNotNullFromComponent(parentComponent.rideOptionEqualityChecker()));
      InRideViewMembersInjector.injectMapModule(interactor, Preconditions.checkNotNullFromComponent(parentComponent.mapModule()));
      InRideViewMembersInjector.injectContext(interactor, Preconditions.checkNotNullFromComponent(parentComponent.context()));
      // These four come from scoped providers, so the interactor gets the same chat actions and
      // chat attach flow that chatActions() and provideChatAttachFlow() return, and the same state
      // store and navigation selection flow as any other holder.
      InRideViewMembersInjector.injectRideChatActions(interactor, chatActionsProvider.get());
      InRideViewMembersInjector.injectSupportMessageActions(interactor, Preconditions.checkNotNullFromComponent(parentComponent.supportMessageActions()));
      InRideViewMembersInjector.injectInRideEventsFlowCollector(interactor, Preconditions.checkNotNullFromComponent(parentComponent.provideInRideEventsCollect()));
      InRideViewMembersInjector.injectInRideActionFlowCollector(interactor, Preconditions.checkNotNullFromComponent(parentComponent.inRideActionFlowCollector()));
      InRideViewMembersInjector.injectChatAttachFlowCollector(interactor, chatAttachFlowProvider.get());
      InRideViewMembersInjector.injectState(interactor, stateProvider.get());
      InRideViewMembersInjector.injectInRideNavigationAppSelectAction(interactor, navigationAppSelectProvider.get());
    }

    /**
     * Repositories and helpers are read from the parent on each call. The in-ride API service and
     * chat controller come from scoped providers, so every data provider filled by this component
     * shares one instance of each.
     */
    public final void injectRideDataProvider(RideDataProvider instance) {
      RideDataProviderMembersInjector.injectRideRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.rideRepository()));
      RideDataProviderMembersInjector.injectStateRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.stateRepository()));
      RideDataProviderMembersInjector.injectBanningRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.banningRepository()));
      RideDataProviderMembersInjector.injectInRideSupportRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.inRideSupportRepository()));
      RideDataProviderMembersInjector.injectNotificationRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.notificationRepository()));
      RideDataProviderMembersInjector.injectInRideApiService(instance, inRideApiServiceProvider.get());
      RideDataProviderMembersInjector.injectLocationUtil(instance, Preconditions.checkNotNullFromComponent(parentComponent.locationUtil()));
      RideDataProviderMembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(parentComponent.sharedPrefManager()));
      RideDataProviderMembersInjector.injectCheetah(instance, cheetahProvider.get());
      RideDataProviderMembersInjector.injectProfileRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.profileRepository()));
      RideDataProviderMembersInjector.injectConfigManagerApi(instance, Preconditions.checkNotNullFromComponent(parentComponent.configManagerApi()));
      RideDataProviderMembersInjector.injectMqttConnection(instance, Preconditions.checkNotNullFromComponent(parentComponent.mqttConnection()));
    }

    @Override
    public ChatController cheetah() {
      // Returns the same controller instance that is injected into data providers.
      return cheetahProvider.get();
    }

    @Override
    public Provider2<RideSupportInfo> getRideSupportInfo(
        ) {
      // Nothing is cached: each call asks the parent for the ride repository and builds the result
      // through the factory.
      return RideSupportInfoFactory.getRideSupportInfo(Preconditions.checkNotNullFromComponent(parentComponent.rideRepository()));
    }

    @Override
    public InRideView router() {
      return routerProvider.get();
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public RideRepository rideRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rideRepository());
    }

    @Override
    public StateRepository stateRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateRepository());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> orderDetailsActions(
        ) {
      // orderDetailsActions() and menuAction() both return the parent's menuUnitsActions(), so
      // they expose the same flow under two names.
      return Preconditions.checkNotNullFromComponent(parentComponent.menuUnitsActions());
    }

    @Override
    public TicketRepository ticketRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.ticketRepository());
    }

    @Override
    public SharedEventFlow<SupportMessageActions> supportMessageActions(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.supportMessageActions());
    }

    @Override
    public ConfigManagerApi configManagerApi() {
      return Preconditions.checkNotNullFromComponent(parentComponent.configManagerApi());
    }

    @Override
    public ProfileRepository profileRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.profileRepository());
    }

    @Override
    public SharedFlow<? extends ChatAttachState> provideChatAttachFlow() {
      // The same MutableSharedFlow is returned here as a SharedFlow for reading and below as a
      // FlowCollector for emitting. Values emitted through provideChatPopupAttachFlow() therefore
      // reach collectors of this flow and the interactor's chat attach collector.
      return chatAttachFlowProvider.get();
    }

    @Override
    public FlowCollector<? super ChatAttachState> provideChatPopupAttachFlow() {
      return chatAttachFlowProvider.get();
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> menuAction() {
      return Preconditions.checkNotNullFromComponent(parentComponent.menuUnitsActions());
    }

    @Override
    public SharedEventFlow<RideChatActions> chatActions() {
      return chatActionsProvider.get();
    }

    @Override
    public Flow<? extends EventManagerAction> eventManagerActions(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventManagerActions());
    }

    @Override
    public Flow<? extends Event> eventsObservable() {
      // Read straight from the parent; EventsObservableProvider wraps the same call for the chat
      // controller.
      return Preconditions.checkNotNullFromComponent(parentComponent.eventsObservable());
    }

    /**
     * This adapter and the ones below each hold the parent and forward get() to one parent method
     * without caching. A null result throws through checkNotNullFromComponent.
     */
    public static final class NetworkServiceProvider implements Provider<ServiceBuilder> {
      public final InRideDependencies parentComponent;

      public NetworkServiceProvider(InRideDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ServiceBuilder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.networkServiceBuilder());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final InRideDependencies parentComponent;

      public ContextProvider(InRideDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    public static final class EventsObservableProvider implements Provider<Flow<? extends Event>> {
      public final InRideDependencies parentComponent;

      public EventsObservableProvider(InRideDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Flow<? extends Event> get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventsObservable());
      }
    }

    public static final class EventManagerActionsProvider implements Provider<Flow<? extends EventManagerAction>> {
      public final InRideDependencies parentComponent;

      public EventManagerActionsProvider(InRideDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Flow<? extends EventManagerAction> get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventManagerActions());
      }
    }

    public static final class CallBuilderProvider implements Provider<StabilizedBuilder<?>> {
      public final InRideDependencies parentComponent;

      public CallBuilderProvider(InRideDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StabilizedBuilder<?> get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.callBuilder());
      }
    }
  }
}

/*
 * Fills the injectable members of an InRideInteractor from seventeen providers and exposes each
 * assignment as a static method, so one member can also be set on its own. The constructor and
 * create only store providers, and nothing is fetched until injectMembers runs, which calls get on
 * each provider in a fixed order. Most members are written straight to public fields. The map id
 * goes through a setter, and the data provider and presenter provider go through
 * DataProviderMembersInjector.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.ride.units.chat.di.RideChatActions;
import cab.snapp.driver.ride.units.inride.api.InRideActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;

/**
 * Injects into an InRideInteractor that already exists; it does not create the instance.
 */
public final class InRideViewMembersInjector implements MembersInjector<InRideInteractor> {
  /**
   * Its value is fetched on each injectMembers call and passed to DataProviderMembersInjector
   * rather than written by this class.
   */
  public final Provider<RideDataProvider> dataProvider;

  /**
   * Unlike every other member, the provider itself is injected, so the interactor can ask it for a
   * presenter later instead of receiving one now.
   */
  public final Provider<InRideInteractor.Presenter> presenterProvider;

  /**
   * Event stream of string-keyed pairs whose value side is typed only as Object.
   */
  public final Provider<SharedEventFlow<Pair<String, Object>>> events;

  public final Provider<SharedEventFlow<InRideActions>> inRideActions;

  public final Provider<MutableStateFlow<String>> nextRideEvents;

  public final Provider<PackageManager> packageManager;

  /**
   * Its Integer is unboxed when injected, so a null value throws NullPointerException.
   */
  public final Provider<Integer> mapId;

  public final Provider<RideOptionsChangeChecker> rideOptionEqualityChecker;

  public final Provider<BaseMapPresenter> mapModule;

  public final Provider<Context> context;

  public final Provider<SharedEventFlow<RideChatActions>> rideChatActions;

  public final Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions;

  public final Provider<FlowCollector<? super InRideEvent>> inRideEventsFlowCollector;

  /**
   * Typed as a Flow to read from, not as a collector, despite the name.
   */
  public final Provider<Flow<? extends RouteToMapState>> inRideActionFlowCollector;

  public final Provider<FlowCollector<? super ChatAttachState>> chatAttachFlowCollector;

  public final Provider<StateStore<InRideUiState, InRideIntent>> state;

  public final Provider<SharedEventFlow<InRideAppSelection>> inRideNavigationAppSelectAction;

  /**
   * Only stores the providers; none is called until injectMembers, so building the injector
   * triggers nothing in them.
   */
  public InRideViewMembersInjector(Provider<RideDataProvider> dataProvider,
      Provider<InRideInteractor.Presenter> presenterProvider,
      Provider<SharedEventFlow<Pair<String, Object>>> events,
      Provider<SharedEventFlow<InRideActions>> inRideActions,
      Provider<MutableStateFlow<String>> nextRideEvents, Provider<PackageManager> packageManager,
      Provider<Integer> mapId, Provider<RideOptionsChangeChecker> rideOptionEqualityChecker,
      Provider<BaseMapPresenter> mapModule, Provider<Context> context,
      Provider<SharedEventFlow<RideChatActions>> rideChatActions,
      Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions,
      Provider<FlowCollector<? super InRideEvent>> inRideEventsFlowCollector,
      Provider<Flow<? extends RouteToMapState>> inRideActionFlowCollector,
      Provider<FlowCollector<? super ChatAttachState>> chatAttachFlowCollector,
      Provider<StateStore<InRideUiState, InRideIntent>> state,
      Provider<SharedEventFlow<InRideAppSelection>> inRideNavigationAppSelectAction) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.events = events;
    this.inRideActions = inRideActions;
    this.nextRideEvents = nextRideEvents;
    this.packageManager = packageManager;
    this.mapId = mapId;
    this.rideOptionEqualityChecker = rideOptionEqualityChecker;
    this.mapModule = mapModule;
    this.context = context;
    this.rideChatActions = rideChatActions;
    this.supportMessageActions = supportMessageActions;
    this.inRideEventsFlowCollector = inRideEventsFlowCollector;
    this.inRideActionFlowCollector = inRideActionFlowCollector;
    this.chatAttachFlowCollector = chatAttachFlowCollector;
    this.state = state;
    this.inRideNavigationAppSelectAction = inRideNavigationAppSelectAction;
  }

  @Override
  public void injectMembers(InRideInteractor instance) {
    // Values are fetched in this fixed order, once per call; calling injectMembers again fetches
    // again and overwrites every member.
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // Passes the provider, not its value.
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    // From here on, each value goes through this class's own static inject methods.
    injectEvents(instance, events.get());
    injectInRideActions(instance, inRideActions.get());
    injectNextRideEvents(instance, nextRideEvents.get());
    injectPackageManager(instance, packageManager.get());
    // mapId.get() returns an Integer, which is unboxed to int for injectMapId.
    injectMapId(instance, mapId.get());
    injectRideOptionEqualityChecker(instance, rideOptionEqualityChecker.get());
    injectMapModule(instance, mapModule.get());
    injectContext(instance, context.get());
    injectRideChatActions(instance, rideChatActions.get());
    injectSupportMessageActions(instance, supportMessageActions.get());
    injectInRideEventsFlowCollector(instance, inRideEventsFlowCollector.get());
    injectInRideActionFlowCollector(instance, inRideActionFlowCollector.get());
    injectChatAttachFlowCollector(instance, chatAttachFlowCollector.get());
    injectState(instance, state.get());
    // Once this returns, all seventeen members have been set from a fresh get.
    injectInRideNavigationAppSelectAction(instance, inRideNavigationAppSelectAction.get());
  }

  /**
   * Same as calling the constructor; a static entry point with no extra checks.
   */
  public static MembersInjector<InRideInteractor> create(
      Provider<RideDataProvider> dataProvider,
      Provider<InRideInteractor.Presenter> presenterProvider,
      Provider<SharedEventFlow<Pair<String, Object>>> events,
      Provider<SharedEventFlow<InRideActions>> inRideActions,
      Provider<MutableStateFlow<String>> nextRideEvents, Provider<PackageManager> packageManager,
      Provider<Integer> mapId, Provider<RideOptionsChangeChecker> rideOptionEqualityChecker,
      Provider<BaseMapPresenter> mapModule, Provider<Context> context,
      Provider<SharedEventFlow<RideChatActions>> rideChatActions,
      Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions,
      Provider<FlowCollector<? super InRideEvent>> inRideEventsFlowCollector,
      Provider<Flow<? extends RouteToMapState>> inRideActionFlowCollector,
      Provider<FlowCollector<? super ChatAttachState>> chatAttachFlowCollector,
      Provider<StateStore<InRideUiState, InRideIntent>> state,
      Provider<SharedEventFlow<InRideAppSelection>> inRideNavigationAppSelectAction) {
    // Arguments are passed in declared parameter order, one to one with the fields.
    return new InRideViewMembersInjector(dataProvider, presenterProvider, events, inRideActions, nextRideEvents, packageManager, mapId, rideOptionEqualityChecker, mapModule, context, rideChatActions, supportMessageActions, inRideEventsFlowCollector, inRideActionFlowCollector, chatAttachFlowCollector, state, inRideNavigationAppSelectAction);
  }

  /**
   * Each static inject method writes a single member and can be used on its own to set just that
   * member.
   */
  public static void injectEvents(InRideInteractor instance,
      SharedEventFlow<Pair<String, Object>> events) {
    // Direct field write; a null value is stored as given.
    instance.events = events;
  }

  public static void injectInRideActions(InRideInteractor instance,
      SharedEventFlow<InRideActions> inRideActions) {
    instance.inRideActions = inRideActions;
  }

  public static void injectNextRideEvents(InRideInteractor instance,
      MutableStateFlow<String> nextRideEvents) {
    // The interactor and any other holder of this same MutableStateFlow share its current string
    // value.
    instance.nextRideEvents = nextRideEvents;
  }

  public static void injectPackageManager(InRideInteractor instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  /**
   * The dashboardMapResId qualifier marks which int binding is meant. The value goes through
   * setMapId, so any logic in that setter runs, unlike the direct field writes.
   */
  @Named("dashboardMapResId")
  public static void injectMapId(InRideInteractor instance, int mapId) {
    instance.setMapId(mapId);
  }

  public static void injectRideOptionEqualityChecker(InRideInteractor instance,
      RideOptionsChangeChecker rideOptionEqualityChecker) {
    instance.rideOptionEqualityChecker = rideOptionEqualityChecker;
  }

  public static void injectMapModule(InRideInteractor instance, BaseMapPresenter mapModule) {
    // Direct field write, as in every inject method except injectMapId.
    instance.mapModule = mapModule;
  }

  public static void injectContext(InRideInteractor instance, Context context) {
    // Stores the Context exactly as given; no conversion to another context happens here.
    instance.context = context;
  }

  public static void injectRideChatActions(InRideInteractor instance,
      SharedEventFlow<RideChatActions> rideChatActions) {
    instance.rideChatActions = rideChatActions;
  }

  public static void injectSupportMessageActions(InRideInteractor instance,
      SharedEventFlow<SupportMessageActions> supportMessageActions) {
    instance.supportMessageActions = supportMessageActions;
  }

  public static void injectInRideEventsFlowCollector(InRideInteractor instance,
      FlowCollector<? super InRideEvent> inRideEventsFlowCollector) {
    instance.inRideEventsFlowCollector = inRideEventsFlowCollector;
  }

  public static void injectInRideActionFlowCollector(InRideInteractor instance,
      Flow<? extends RouteToMapState> inRideActionFlowCollector) {
    instance.inRideActionFlowCollector = inRideActionFlowCollector;
  }

  public static void injectChatAttachFlowCollector(InRideInteractor instance,
      FlowCollector<? super ChatAttachState> chatAttachFlowCollector) {
    instance.chatAttachFlowCollector = chatAttachFlowCollector;
  }

  public static void injectState(InRideInteractor instance,
      StateStore<InRideUiState, InRideIntent> state) {
    instance.state = state;
  }

  public static void injectInRideNavigationAppSelectAction(InRideInteractor instance,
      SharedEventFlow<InRideAppSelection> inRideNavigationAppSelectAction) {
    // Stores the navigation-app selection event stream and, like the others, replaces any value
    // set before.
    instance.inRideNavigationAppSelectAction = inRideNavigationAppSelectAction;
  }
}

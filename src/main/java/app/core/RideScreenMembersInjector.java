/*
 * Fills the dependency fields of an OnlineInteractor that has already been built. The constructor
 * and create store thirty-one providers, and injectMembers resolves them and writes each result,
 * in the same order as the constructor parameters. Two fields go through
 * DataProviderMembersInjector: one receives a resolved value and the other receives the presenter
 * Provider itself. The support repository is wrapped in a DoubleCheck lazy instead of being
 * resolved. The remaining twenty-nine fields are written through static helpers that each do a
 * single assignment, so any one dependency can be set without a provider.
 */
package app.core;

import com.chuckerteam.chucker.api.ChuckerCollector;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;

import cab.snapp.driver.models.actions.LocationConnectivityActions;
import cab.snapp.driver.ride.units.inride.api.InRideActions;
import cab.snapp.driver.ride.units.inrideoffer.InRideAllotmentNotificationBroadcastAction;
import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions;
import cab.snapp.driver.ride.units.nextride.api.NextRideActions;
import cab.snapp.driver.ride.units.online.publics.OnlineActions;
import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import cab.snapp.driver.ride.units.postride.api.PostRideActions;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Dagger members injector for OnlineInteractor. It keeps one Provider per injected field and
 * resolves them only when injectMembers runs, so building this object creates no dependencies.
 */
public final class RideScreenMembersInjector implements MembersInjector<OnlineInteractor> {
  /**
   * Resolved once per injectMembers call and handed to
   * DataProviderMembersInjector.injectDataProvider, not to a helper in this class.
   */
  public final Provider<OnlineDataProvider> dataProvider;

  /**
   * Never resolved here; injectMembers passes this Provider itself on, so whether and when a
   * presenter is created is left to the code that receives it.
   */
  public final Provider<OnlineInteractor.View2> presenterProvider;

  public final Provider<SharedEventFlow<OfferAction>> offerActionsProvider;

  /**
   * Supplies a LocationDataManager, which is written to the interactor's locationUtil field.
   */
  public final Provider<LocationDataManager> locationUtilProvider;

  /**
   * Each pair carries a string key and an untyped Object value, so whatever reads the value must
   * cast it.
   */
  public final Provider<SharedEventFlow<Pair<String, Object>>> inRideRelatedEventsProvider;

  /**
   * Unlike the SharedEventFlow fields, this is a Kotlin MutableStateFlow, which always holds a
   * current string value that a new collector receives first.
   */
  public final Provider<MutableStateFlow<String>> nextRideEventsProvider;

  public final Provider<SharedEventFlow<InRideActions>> inRideActionsProvider;

  public final Provider<SharedEventFlow<InRideOfferActions>> inRideOfferActionsProvider;

  public final Provider<SharedEventFlow<NextRideActions>> nextRideActionsProvider;

  /**
   * This is the only RxJava relay among these dependencies. A PublishRelay delivers only to
   * subscribers present at emission time and never terminates.
   */
  public final Provider<PublishRelay<LocationConnectivityActions>> locationConnectivityActionsProvider;

  public final Provider<SharedEventFlow<OnlineActions>> onlineActionsProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Like presenterProvider, this provider is not called during injection; injectMembers wraps it
   * in DoubleCheck.lazy instead.
   */
  public final Provider<InRideSupportRepository> inRideSupportRepositoryProvider;

  /**
   * Supplies a RideConfigManager, which is written to the interactor's eventManagerRepository
   * field.
   */
  public final Provider<RideConfigManager> eventManagerRepositoryProvider;

  public final Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider;

  /**
   * Only the emitting side, a FlowCollector, is given for post-ride events, so the interactor can
   * emit string-keyed pairs through this field but cannot collect them.
   */
  public final Provider<FlowCollector<Pair<String, Object>>> postRideEventsProvider;

  public final Provider<SharedEventFlow<PostRideFeedbackActions>> postRideFeedbackActionsProvider;

  public final Provider<SharedEventFlow<CashState>> cashAdjustmentActionsProvider;

  /**
   * Supplies a RideOptionsChangeChecker, which is written to the rideOptionEqualityChecker field.
   */
  public final Provider<RideOptionsChangeChecker> rideOptionEqualityCheckerProvider;

  public final Provider<RideRatingData> rideRatingDataProvider;

  public final Provider<SharedEventFlow<PostRideToRatingAction>> postRideToRatingActionProvider;

  public final Provider<SharedEventFlow<RideRatingActions>> rideRatingActionsProvider;

  public final Provider<ChuckerCollector> chuckerCollectorProvider;

  public final Provider<SharedEventFlow<PenaltyState>> acceptancePenaltyStateFlowProvider;

  /**
   * Supplies a GsonConnectionBase, which is written to the interactor's mqttConnection field.
   */
  public final Provider<GsonConnectionBase> mqttConnectionProvider;

  public final Provider<AuthRefreshTokenController> authRefreshTokenControllerProvider;

  /**
   * The resolved StateStore, parameterised by OnlineUiState and ScreenEvent, is written to the
   * interactor's state field.
   */
  public final Provider<StateStore<OnlineUiState, ScreenEvent>> stateProvider;

  /**
   * Watch the types: this provider supplies a LocaleChanger for the localeManager field, while
   * localeHolderProvider supplies a LocaleManager for the localeHolder field.
   */
  public final Provider<LocaleChanger> localeManagerProvider;

  public final Provider<LocaleManager> localeHolderProvider;

  public final Provider<Context> contextProvider;

  /**
   * This is the last constructor parameter and the last injection step; its broadcast-action flow
   * goes into the inRideOfferBroadcastAction field.
   */
  public final Provider<SharedEventFlow<InRideAllotmentNotificationBroadcastAction>> inRideOfferBroadcastActionProvider;

  /**
   * Every parameter type here is distinct, down to the generic arguments of SharedEventFlow. A
   * misordered argument in create therefore fails to compile instead of wiring the wrong stream.
   */
  public RideScreenMembersInjector(Provider<OnlineDataProvider> dataProvider,
      Provider<OnlineInteractor.View2> presenterProvider,
      Provider<SharedEventFlow<OfferAction>> offerActionsProvider,
      Provider<LocationDataManager> locationUtilProvider,
      Provider<SharedEventFlow<Pair<String, Object>>> inRideRelatedEventsProvider,
      Provider<MutableStateFlow<String>> nextRideEventsProvider,
      Provider<SharedEventFlow<InRideActions>> inRideActionsProvider,
      Provider<SharedEventFlow<InRideOfferActions>> inRideOfferActionsProvider,
      Provider<SharedEventFlow<NextRideActions>> nextRideActionsProvider,
      Provider<PublishRelay<LocationConnectivityActions>> locationConnectivityActionsProvider,
      Provider<SharedEventFlow<OnlineActions>> onlineActionsProvider, Provider<Gson> gsonProvider,
      Provider<InRideSupportRepository> inRideSupportRepositoryProvider,
      Provider<RideConfigManager> eventManagerRepositoryProvider,
      Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider,
      Provider<FlowCollector<Pair<String, Object>>> postRideEventsProvider,
      Provider<SharedEventFlow<PostRideFeedbackActions>> postRideFeedbackActionsProvider,
      Provider<SharedEventFlow<CashState>> cashAdjustmentActionsProvider,
      Provider<RideOptionsChangeChecker> rideOptionEqualityCheckerProvider,
      Provider<RideRatingData> rideRatingDataProvider,
      Provider<SharedEventFlow<PostRideToRatingAction>> postRideToRatingActionProvider,
      Provider<SharedEventFlow<RideRatingActions>> rideRatingActionsProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<SharedEventFlow<PenaltyState>> acceptancePenaltyStateFlowProvider,
      Provider<GsonConnectionBase> mqttConnectionProvider,
      Provider<AuthRefreshTokenController> authRefreshTokenControllerProvider,
      Provider<StateStore<OnlineUiState, ScreenEvent>> stateProvider,
      Provider<LocaleChanger> localeManagerProvider, Provider<LocaleManager> localeHolderProvider,
      Provider<Context> contextProvider,
      Provider<SharedEventFlow<InRideAllotmentNotificationBroadcastAction>> inRideOfferBroadcastActionProvider) {
    // These are plain field assignments with no null checks, so a null provider only shows up when
    // injectMembers or the code receiving it first uses it.
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.offerActionsProvider = offerActionsProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.inRideRelatedEventsProvider = inRideRelatedEventsProvider;
    this.nextRideEventsProvider = nextRideEventsProvider;
    this.inRideActionsProvider = inRideActionsProvider;
    this.inRideOfferActionsProvider = inRideOfferActionsProvider;
    this.nextRideActionsProvider = nextRideActionsProvider;
    this.locationConnectivityActionsProvider = locationConnectivityActionsProvider;
    this.onlineActionsProvider = onlineActionsProvider;
    this.gsonProvider = gsonProvider;
    this.inRideSupportRepositoryProvider = inRideSupportRepositoryProvider;
    this.eventManagerRepositoryProvider = eventManagerRepositoryProvider;
    this.postRideActionsProvider = postRideActionsProvider;
    this.postRideEventsProvider = postRideEventsProvider;
    this.postRideFeedbackActionsProvider = postRideFeedbackActionsProvider;
    this.cashAdjustmentActionsProvider = cashAdjustmentActionsProvider;
    this.rideOptionEqualityCheckerProvider = rideOptionEqualityCheckerProvider;
    this.rideRatingDataProvider = rideRatingDataProvider;
    this.postRideToRatingActionProvider = postRideToRatingActionProvider;
    this.rideRatingActionsProvider = rideRatingActionsProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
    this.acceptancePenaltyStateFlowProvider = acceptancePenaltyStateFlowProvider;
    this.mqttConnectionProvider = mqttConnectionProvider;
    this.authRefreshTokenControllerProvider = authRefreshTokenControllerProvider;
    this.stateProvider = stateProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.localeHolderProvider = localeHolderProvider;
    this.contextProvider = contextProvider;
    this.inRideOfferBroadcastActionProvider = inRideOfferBroadcastActionProvider;
  }

  /**
   * Static entry point that calls the constructor with the same arguments in the same order. It
   * returns the result typed as MembersInjector<OnlineInteractor>, so a caller sees only
   * injectMembers.
   */
  public static MembersInjector<OnlineInteractor> create(
      Provider<OnlineDataProvider> dataProvider,
      Provider<OnlineInteractor.View2> presenterProvider,
      Provider<SharedEventFlow<OfferAction>> offerActionsProvider,
      Provider<LocationDataManager> locationUtilProvider,
      Provider<SharedEventFlow<Pair<String, Object>>> inRideRelatedEventsProvider,
      Provider<MutableStateFlow<String>> nextRideEventsProvider,
      Provider<SharedEventFlow<InRideActions>> inRideActionsProvider,
      Provider<SharedEventFlow<InRideOfferActions>> inRideOfferActionsProvider,
      Provider<SharedEventFlow<NextRideActions>> nextRideActionsProvider,
      Provider<PublishRelay<LocationConnectivityActions>> locationConnectivityActionsProvider,
      Provider<SharedEventFlow<OnlineActions>> onlineActionsProvider, Provider<Gson> gsonProvider,
      Provider<InRideSupportRepository> inRideSupportRepositoryProvider,
      Provider<RideConfigManager> eventManagerRepositoryProvider,
      Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider,
      Provider<FlowCollector<Pair<String, Object>>> postRideEventsProvider,
      Provider<SharedEventFlow<PostRideFeedbackActions>> postRideFeedbackActionsProvider,
      Provider<SharedEventFlow<CashState>> cashAdjustmentActionsProvider,
      Provider<RideOptionsChangeChecker> rideOptionEqualityCheckerProvider,
      Provider<RideRatingData> rideRatingDataProvider,
      Provider<SharedEventFlow<PostRideToRatingAction>> postRideToRatingActionProvider,
      Provider<SharedEventFlow<RideRatingActions>> rideRatingActionsProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<SharedEventFlow<PenaltyState>> acceptancePenaltyStateFlowProvider,
      Provider<GsonConnectionBase> mqttConnectionProvider,
      Provider<AuthRefreshTokenController> authRefreshTokenControllerProvider,
      Provider<StateStore<OnlineUiState, ScreenEvent>> stateProvider,
      Provider<LocaleChanger> localeManagerProvider, Provider<LocaleManager> localeHolderProvider,
      Provider<Context> contextProvider,
      Provider<SharedEventFlow<InRideAllotmentNotificationBroadcastAction>> inRideOfferBroadcastActionProvider) {
    return new RideScreenMembersInjector(dataProvider, presenterProvider, offerActionsProvider, locationUtilProvider, inRideRelatedEventsProvider, nextRideEventsProvider, inRideActionsProvider, inRideOfferActionsProvider, nextRideActionsProvider, locationConnectivityActionsProvider, onlineActionsProvider, gsonProvider, inRideSupportRepositoryProvider, eventManagerRepositoryProvider, postRideActionsProvider, postRideEventsProvider, postRideFeedbackActionsProvider, cashAdjustmentActionsProvider, rideOptionEqualityCheckerProvider, rideRatingDataProvider, postRideToRatingActionProvider, rideRatingActionsProvider, chuckerCollectorProvider, acceptancePenaltyStateFlowProvider, mqttConnectionProvider, authRefreshTokenControllerProvider, stateProvider, localeManagerProvider, localeHolderProvider, contextProvider, inRideOfferBroadcastActionProvider);
  }

  /**
   * Each static helper does one direct field write on the given interactor and returns. The
   * helpers do not resolve providers or check for null, and a repeated call simply overwrites the
   * earlier value. The interactor fields they write must stay accessible from this package for the
   * writes to compile.
   */
  public static void injectAcceptancePenaltyStateFlow(OnlineInteractor instance,
      SharedEventFlow<PenaltyState> acceptancePenaltyStateFlow) {
    instance.acceptancePenaltyStateFlow = acceptancePenaltyStateFlow;
  }

  public static void injectAuthRefreshTokenController(OnlineInteractor instance,
      AuthRefreshTokenController authRefreshTokenController) {
    instance.authRefreshTokenController = authRefreshTokenController;
  }

  public static void injectCashAdjustmentActions(OnlineInteractor instance,
      SharedEventFlow<CashState> cashAdjustmentActions) {
    instance.cashAdjustmentActions = cashAdjustmentActions;
  }

  public static void injectChuckerCollector(OnlineInteractor instance,
      ChuckerCollector chuckerCollector) {
    instance.chuckerCollector = chuckerCollector;
  }

  public static void injectContext(OnlineInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectEventManagerRepository(OnlineInteractor instance,
      RideConfigManager eventManagerRepository) {
    instance.eventManagerRepository = eventManagerRepository;
  }

  public static void injectGson(OnlineInteractor instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectInRideActions(OnlineInteractor instance,
      SharedEventFlow<InRideActions> inRideActions) {
    instance.inRideActions = inRideActions;
  }

  public static void injectInRideOfferActions(OnlineInteractor instance,
      SharedEventFlow<InRideOfferActions> inRideOfferActions) {
    instance.inRideOfferActions = inRideOfferActions;
  }

  public static void injectInRideOfferBroadcastAction(OnlineInteractor instance,
      SharedEventFlow<InRideAllotmentNotificationBroadcastAction> inRideOfferBroadcastAction) {
    instance.inRideOfferBroadcastAction = inRideOfferBroadcastAction;
  }

  public static void injectInRideRelatedEvents(OnlineInteractor instance,
      SharedEventFlow<Pair<String, Object>> inRideRelatedEvents) {
    instance.inRideRelatedEvents = inRideRelatedEvents;
  }

  /**
   * Takes a Lazy handle instead of the repository, so the field can be filled without creating a
   * repository.
   */
  public static void injectInRideSupportRepository(OnlineInteractor instance,
      Lazy<InRideSupportRepository> inRideSupportRepository) {
    instance.inRideSupportRepository = inRideSupportRepository;
  }

  public static void injectLocaleHolder(OnlineInteractor instance,
      LocaleManager localeHolder) {
    instance.localeHolder = localeHolder;
  }

  public static void injectLocaleManager(OnlineInteractor instance,
      LocaleChanger localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectLocationConnectivityActions(OnlineInteractor instance,
      PublishRelay<LocationConnectivityActions> locationConnectivityActions) {
    instance.locationConnectivityActions = locationConnectivityActions;
  }

  public static void injectLocationUtil(OnlineInteractor instance,
      LocationDataManager locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectMqttConnection(OnlineInteractor instance,
      GsonConnectionBase mqttConnection) {
    instance.mqttConnection = mqttConnection;
  }

  public static void injectNextRideActions(OnlineInteractor instance,
      SharedEventFlow<NextRideActions> nextRideActions) {
    instance.nextRideActions = nextRideActions;
  }

  /**
   * The interactor keeps the flow object itself, not its current string, so later reads see values
   * set through that same instance.
   */
  public static void injectNextRideEvents(OnlineInteractor instance,
      MutableStateFlow<String> nextRideEvents) {
    instance.nextRideEvents = nextRideEvents;
  }

  public static void injectOfferActions(OnlineInteractor instance,
      SharedEventFlow<OfferAction> offerActions) {
    instance.offerActions = offerActions;
  }

  public static void injectOnlineActions(OnlineInteractor instance,
      SharedEventFlow<OnlineActions> onlineActions) {
    instance.onlineActions = onlineActions;
  }

  public static void injectPostRideActions(OnlineInteractor instance,
      SharedEventFlow<PostRideActions> postRideActions) {
    instance.postRideActions = postRideActions;
  }

  /**
   * Receives a FlowCollector, so the field can only be used to emit pairs.
   */
  public static void injectPostRideEvents(OnlineInteractor instance,
      FlowCollector<Pair<String, Object>> postRideEvents) {
    instance.postRideEvents = postRideEvents;
  }

  public static void injectPostRideFeedbackActions(OnlineInteractor instance,
      SharedEventFlow<PostRideFeedbackActions> postRideFeedbackActions) {
    instance.postRideFeedbackActions = postRideFeedbackActions;
  }

  public static void injectPostRideToRatingAction(OnlineInteractor instance,
      SharedEventFlow<PostRideToRatingAction> postRideToRatingAction) {
    instance.postRideToRatingAction = postRideToRatingAction;
  }

  public static void injectRideOptionEqualityChecker(OnlineInteractor instance,
      RideOptionsChangeChecker rideOptionEqualityChecker) {
    instance.rideOptionEqualityChecker = rideOptionEqualityChecker;
  }

  public static void injectRideRatingActions(OnlineInteractor instance,
      SharedEventFlow<RideRatingActions> rideRatingActions) {
    instance.rideRatingActions = rideRatingActions;
  }

  public static void injectRideRatingData(OnlineInteractor instance,
      RideRatingData rideRatingData) {
    instance.rideRatingData = rideRatingData;
  }

  /**
   * Stores a reference to the given StateStore, so the interactor shares that one store object
   * with every other holder of it.
   */
  public static void injectState(OnlineInteractor instance,
      StateStore<OnlineUiState, ScreenEvent> state) {
    instance.state = state;
  }

  /**
   * Resolves dependencies one step at a time in constructor order. If any get call throws, the
   * fields before it are already written and the rest stay unset, leaving the interactor partly
   * injected.
   */
  @Override
  public void injectMembers(OnlineInteractor instance) {
    // These two fields go through DataProviderMembersInjector instead of this class's helpers, and
    // they are written first.
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // Passes the Provider itself, not presenterProvider.get(), so no presenter is created at this
    // step.
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    // This and each later step, except the lazy repository, calls get at injection time; whether
    // that returns a new or a shared object depends on the provider, not on this class.
    injectOfferActions(instance, offerActionsProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectInRideRelatedEvents(instance, inRideRelatedEventsProvider.get());
    injectNextRideEvents(instance, nextRideEventsProvider.get());
    injectInRideActions(instance, inRideActionsProvider.get());
    injectInRideOfferActions(instance, inRideOfferActionsProvider.get());
    injectNextRideActions(instance, nextRideActionsProvider.get());
    injectLocationConnectivityActions(instance, locationConnectivityActionsProvider.get());
    injectOnlineActions(instance, onlineActionsProvider.get());
    injectGson(instance, gsonProvider.get());
    // DoubleCheck.lazy defers the repository: the first get on the Lazy calls the provider once,
    // and later get calls return that same object.
    injectInRideSupportRepository(instance, DoubleCheck.lazy(inRideSupportRepositoryProvider));
    injectEventManagerRepository(instance, eventManagerRepositoryProvider.get());
    injectPostRideActions(instance, postRideActionsProvider.get());
    injectPostRideEvents(instance, postRideEventsProvider.get());
    injectPostRideFeedbackActions(instance, postRideFeedbackActionsProvider.get());
    injectCashAdjustmentActions(instance, cashAdjustmentActionsProvider.get());
    injectRideOptionEqualityChecker(instance, rideOptionEqualityCheckerProvider.get());
    injectRideRatingData(instance, rideRatingDataProvider.get());
    injectPostRideToRatingAction(instance, postRideToRatingActionProvider.get());
    injectRideRatingActions(instance, rideRatingActionsProvider.get());
    injectChuckerCollector(instance, chuckerCollectorProvider.get());
    injectAcceptancePenaltyStateFlow(instance, acceptancePenaltyStateFlowProvider.get());
    injectMqttConnection(instance, mqttConnectionProvider.get());
    injectAuthRefreshTokenController(instance, authRefreshTokenControllerProvider.get());
    injectState(instance, stateProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectLocaleHolder(instance, localeHolderProvider.get());
    injectContext(instance, contextProvider.get());
    // After this final step, all thirty-one dependencies are set, and all but the presenter and
    // the lazy repository have already been resolved.
    injectInRideOfferBroadcastAction(instance, inRideOfferBroadcastActionProvider.get());
  }
}

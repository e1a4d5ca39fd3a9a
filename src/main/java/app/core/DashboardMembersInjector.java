/*
 * Fills the fields of a DashboardInteractor from thirty-four providers held by one injector. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls each provider and hands the value to a static inject method, which
 * assigns the matching interactor field. Three repositories are wrapped in Lazy so that their
 * providers run on first use rather than during injection, and the presenter is handed over as the
 * provider itself. The static methods can also be called alone to set one field on an interactor
 * built elsewhere.
 */
package app.core;

import com.chuckerteam.chucker.api.ChuckerCollector;
import kotlin.Pair;
import com.jakewharton.rxrelay2.PublishRelay;

import android.content.pm.PackageManager;

import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.financial.units.financial.publics.FinancialActions;
import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions;
import cab.snapp.driver.ride.units.online.publics.OnlineActions;
import cab.snapp.driver.support.units.support.publics.SupportActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.driver.units.dashboard.api.DashboardActions;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;
import com.jakewharton.rxrelay2.BehaviorRelay;
import dagger.internal.DoubleCheck;

/**
 * Holds providers only, so one injector can fill many interactors. Each injectMembers call asks
 * every provider again, and whether two interactors share an object depends on how that provider
 * is bound.
 */
public final class DashboardMembersInjector implements MembersInjector<DashboardInteractor> {
   /**
    * Resolved once per injection and passed to DataProviderMembersInjector rather than to a method
    * of this class.
    */
   public final Provider<DashboardDataProvider> dataProvider;
   /**
    * Never resolved here: the Provider object itself reaches the interactor, which calls get()
    * when it needs a presenter.
    */
   public final Provider<DashboardInteractor.PresenterContract> presenterProvider;
   /**
    * Most channels here are SharedEventFlow instances keyed by an action type; each is resolved
    * once per injection and stored as the same object its provider returned.
    */
   public final Provider<SharedEventFlow<PerformanceReportActions>> performanceReportActions;
   public final Provider<SharedEventFlow<FinancialActions>> financialActions;
   public final Provider<SharedEventFlow<OnlineActions>> onlineActions;
   public final Provider<PublishRelay<SupportActions>> supportActions;
   public final Provider<PackageManager> packageManager;
   public final Provider<SharedEventFlow<MenuUnitsActions>> menuUnitsActions;
   public final Provider<SharedEventFlow<IncentiveActions>> incentiveActions;
   public final Provider<PublishRelay<DashboardActions>> dashboardActions;
   public final Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions;
   /**
    * A BehaviorRelay keeps its latest Pair, so a subscriber that arrives after a value was pushed
    * still receives that pair on subscribe, unlike the two PublishRelay channels.
    */
   public final Provider<BehaviorRelay<Pair<String, String>>> webViewUrl;
   public final Provider<BanningRepository> banningRepository;
   public final Provider<TicketRepository> ticketRepository;
   /**
    * Wrapped by DoubleCheck.lazy in injectMembers, so this provider is not called during injection
    * at all; the same holds for offerRepository and profileRepository.
    */
   public final Provider<RideRepository> rideRepository;
   public final Provider<OfferRepository> offerRepository;
   public final Provider<ProfileRepository> profileRepository;
   public final Provider<MapRepository> mapRepository;
   public final Provider<CreditRepository> creditRepository;
   public final Provider<NotificationRepository> notificationRepository;
   /**
    * Shares its type with offerPenaltyStateRelay, so the two are told apart only by position in
    * the constructor and in create. Swapping those arguments still compiles and silently crosses
    * the relays.
    */
   public final Provider<SharedEventFlow<PenaltyState>> acceptancePenaltyStateRelay;
   public final Provider<SharedEventFlow<PenaltyState>> offerPenaltyStateRelay;
   public final Provider<StateStore<DashboardUIState, HomeEvent>> state;
   public final Provider<MapControl> mapViewHelper;
   public final Provider<LocaleProvider> networkLocaleProvider;
   public final Provider<SharedEventFlow<BanningActions>> banningActions;
   public final Provider<GsonConnectionBase> mqttConnection;
   public final Provider<AuthRefreshTokenController> authRefreshTokenController;
   public final Provider<SharedEventFlow<DashboardAction>> desireDestinationMainActions;
   public final Provider<SharedEventFlow<DesiredDestinationButtonAction>> desireDestinationButtonActions;
   public final Provider<SharedEventFlow<DesiredDestinationEvent>> desiredDestinationEvent;
   public final Provider<ChuckerCollector> chuckerCollector;
   public final Provider<SharedEventFlow<ShiftAlertState>> dashboardToShiftCoreEvent;
   public final Provider<SharedEventFlow<ShiftCoreToDashboardEvent>> shiftCoreToDashboardEvent;

   /**
    * Stores each provider without calling it or checking it for null, so a null provider fails
    * only later, in injectMembers, with a NullPointerException on get().
    */
   public DashboardMembersInjector(
      Provider<DashboardDataProvider> dataProvider,
      Provider<DashboardInteractor.PresenterContract> presenterProvider,
      Provider<SharedEventFlow<PerformanceReportActions>> performanceReportActions,
      Provider<SharedEventFlow<FinancialActions>> financialActions,
      Provider<SharedEventFlow<OnlineActions>> onlineActions,
      Provider<PublishRelay<SupportActions>> supportActions,
      Provider<PackageManager> packageManager,
      Provider<SharedEventFlow<MenuUnitsActions>> menuUnitsActions,
      Provider<SharedEventFlow<IncentiveActions>> incentiveActions,
      Provider<PublishRelay<DashboardActions>> dashboardActions,
      Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions,
      Provider<BehaviorRelay<Pair<String, String>>> webViewUrl,
      Provider<BanningRepository> banningRepository,
      Provider<TicketRepository> ticketRepository,
      Provider<RideRepository> rideRepository,
      Provider<OfferRepository> offerRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<MapRepository> mapRepository,
      Provider<CreditRepository> creditRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<SharedEventFlow<PenaltyState>> acceptancePenaltyStateRelay,
      Provider<SharedEventFlow<PenaltyState>> offerPenaltyStateRelay,
      Provider<StateStore<DashboardUIState, HomeEvent>> state,
      Provider<MapControl> mapViewHelper,
      Provider<LocaleProvider> networkLocaleProvider,
      Provider<SharedEventFlow<BanningActions>> banningActions,
      Provider<GsonConnectionBase> mqttConnection,
      Provider<AuthRefreshTokenController> authRefreshTokenController,
      Provider<SharedEventFlow<DashboardAction>> desireDestinationMainActions,
      Provider<SharedEventFlow<DesiredDestinationButtonAction>> desireDestinationButtonActions,
      Provider<SharedEventFlow<DesiredDestinationEvent>> desiredDestinationEvent,
      Provider<ChuckerCollector> chuckerCollector,
      Provider<SharedEventFlow<ShiftAlertState>> dashboardToShiftCoreEvent,
      Provider<SharedEventFlow<ShiftCoreToDashboardEvent>> shiftCoreToDashboardEvent
   ) {
      this.dataProvider = dataProvider;
      this.presenterProvider = presenterProvider;
      this.performanceReportActions = performanceReportActions;
      this.financialActions = financialActions;
      this.onlineActions = onlineActions;
      this.supportActions = supportActions;
      this.packageManager = packageManager;
      this.menuUnitsActions = menuUnitsActions;
      this.incentiveActions = incentiveActions;
      this.dashboardActions = dashboardActions;
      this.supportMessageActions = supportMessageActions;
      this.webViewUrl = webViewUrl;
      this.banningRepository = banningRepository;
      this.ticketRepository = ticketRepository;
      this.rideRepository = rideRepository;
      this.offerRepository = offerRepository;
      this.profileRepository = profileRepository;
      this.mapRepository = mapRepository;
      this.creditRepository = creditRepository;
      this.notificationRepository = notificationRepository;
      this.acceptancePenaltyStateRelay = acceptancePenaltyStateRelay;
      this.offerPenaltyStateRelay = offerPenaltyStateRelay;
      this.state = state;
      this.mapViewHelper = mapViewHelper;
      this.networkLocaleProvider = networkLocaleProvider;
      this.banningActions = banningActions;
      this.mqttConnection = mqttConnection;
      this.authRefreshTokenController = authRefreshTokenController;
      this.desireDestinationMainActions = desireDestinationMainActions;
      this.desireDestinationButtonActions = desireDestinationButtonActions;
      this.desiredDestinationEvent = desiredDestinationEvent;
      this.chuckerCollector = chuckerCollector;
      this.dashboardToShiftCoreEvent = dashboardToShiftCoreEvent;
      this.shiftCoreToDashboardEvent = shiftCoreToDashboardEvent;
   }

   /**
    * Equivalent to calling the constructor. The argument order must match it exactly, because
    * several parameters share a type (both PenaltyState relays) and a misordered call would still
    * compile.
    */
   public static MembersInjector<DashboardInteractor> create(
      Provider<DashboardDataProvider> dataProvider,
      Provider<DashboardInteractor.PresenterContract> presenterProvider,
      Provider<SharedEventFlow<PerformanceReportActions>> performanceReportActions,
      Provider<SharedEventFlow<FinancialActions>> financialActions,
      Provider<SharedEventFlow<OnlineActions>> onlineActions,
      Provider<PublishRelay<SupportActions>> supportActions,
      Provider<PackageManager> packageManager,
      Provider<SharedEventFlow<MenuUnitsActions>> menuUnitsActions,
      Provider<SharedEventFlow<IncentiveActions>> incentiveActions,
      Provider<PublishRelay<DashboardActions>> dashboardActions,
      Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions,
      Provider<BehaviorRelay<Pair<String, String>>> webViewUrl,
      Provider<BanningRepository> banningRepository,
      Provider<TicketRepository> ticketRepository,
      Provider<RideRepository> rideRepository,
      Provider<OfferRepository> offerRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<MapRepository> mapRepository,
      Provider<CreditRepository> creditRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<SharedEventFlow<PenaltyState>> acceptancePenaltyStateRelay,
      Provider<SharedEventFlow<PenaltyState>> offerPenaltyStateRelay,
      Provider<StateStore<DashboardUIState, HomeEvent>> state,
      Provider<MapControl> mapViewHelper,
      Provider<LocaleProvider> networkLocaleProvider,
      Provider<SharedEventFlow<BanningActions>> banningActions,
      Provider<GsonConnectionBase> mqttConnection,
      Provider<AuthRefreshTokenController> authRefreshTokenController,
      Provider<SharedEventFlow<DashboardAction>> desireDestinationMainActions,
      Provider<SharedEventFlow<DesiredDestinationButtonAction>> desireDestinationButtonActions,
      Provider<SharedEventFlow<DesiredDestinationEvent>> desiredDestinationEvent,
      Provider<ChuckerCollector> chuckerCollector,
      Provider<SharedEventFlow<ShiftAlertState>> dashboardToShiftCoreEvent,
      Provider<SharedEventFlow<ShiftCoreToDashboardEvent>> shiftCoreToDashboardEvent
   ) {
      // Builds a new injector on every call, so separate create calls share no state beyond
      // whatever provider objects are passed in.
      return new DashboardMembersInjector(
         dataProvider,
         presenterProvider,
         performanceReportActions,
         financialActions,
         onlineActions,
         supportActions,
         packageManager,
         menuUnitsActions,
         incentiveActions,
         dashboardActions,
         supportMessageActions,
         webViewUrl,
         banningRepository,
         ticketRepository,
         rideRepository,
         offerRepository,
         profileRepository,
         mapRepository,
         creditRepository,
         notificationRepository,
         acceptancePenaltyStateRelay,
         offerPenaltyStateRelay,
         state,
         mapViewHelper,
         networkLocaleProvider,
         banningActions,
         mqttConnection,
         authRefreshTokenController,
         desireDestinationMainActions,
         desireDestinationButtonActions,
         desiredDestinationEvent,
         chuckerCollector,
         dashboardToShiftCoreEvent,
         shiftCoreToDashboardEvent
      );
   }

   /**
    * Each static inject method is a plain field assignment with no null check. Passing null leaves
    * the field null, and calling a method twice overwrites the earlier value. The methods need the
    * interactor's fields to be reachable from this package.
    */
   public static void injectAcceptancePenaltyStateRelay(
      DashboardInteractor interactor, SharedEventFlow<PenaltyState> acceptancePenaltyStateRelay
   ) {
      interactor.acceptancePenaltyStateRelay = acceptancePenaltyStateRelay;
   }

   public static void injectAuthRefreshTokenController(
      DashboardInteractor interactor, AuthRefreshTokenController authRefreshTokenController
   ) {
      interactor.authRefreshTokenController = authRefreshTokenController;
   }

   public static void injectBanningActions(DashboardInteractor interactor, SharedEventFlow<BanningActions> banningActions) {
      interactor.banningActions = banningActions;
   }

   public static void injectBanningRepository(DashboardInteractor interactor, BanningRepository banningRepository) {
      interactor.banningRepository = banningRepository;
   }

   public static void injectChuckerCollector(DashboardInteractor interactor, ChuckerCollector chuckerCollector) {
      interactor.chuckerCollector = chuckerCollector;
   }

   public static void injectCreditRepository(DashboardInteractor interactor, CreditRepository creditRepository) {
      interactor.creditRepository = creditRepository;
   }

   /**
    * Stores the PublishRelay itself, so events pushed onto it reach every current subscriber of
    * that same relay instance; a subscriber added later does not see earlier events.
    */
   public static void injectDashboardActions(DashboardInteractor interactor, PublishRelay<DashboardActions> dashboardActions) {
      interactor.dashboardActions = dashboardActions;
   }

   /**
    * Paired with shiftCoreToDashboardEvent, which carries ShiftCoreToDashboardEvent; this one
    * carries ShiftAlertState, so the two fields are not interchangeable.
    */
   public static void injectDashboardToShiftCoreEvent(
      DashboardInteractor interactor, SharedEventFlow<ShiftAlertState> dashboardToShiftCoreEvent
   ) {
      interactor.dashboardToShiftCoreEvent = dashboardToShiftCoreEvent;
   }

   public static void injectDesireDestinationButtonActions(
      DashboardInteractor interactor, SharedEventFlow<DesiredDestinationButtonAction> desireDestinationButtonActions
   ) {
      interactor.desireDestinationButtonActions = desireDestinationButtonActions;
   }

   public static void injectDesireDestinationMainActions(
      DashboardInteractor interactor, SharedEventFlow<DashboardAction> desireDestinationMainActions
   ) {
      interactor.desireDestinationMainActions = desireDestinationMainActions;
   }

   public static void injectDesiredDestinationEvent(
      DashboardInteractor interactor, SharedEventFlow<DesiredDestinationEvent> desiredDestinationEvent
   ) {
      interactor.desiredDestinationEvent = desiredDestinationEvent;
   }

   public static void injectFinancialActions(DashboardInteractor interactor, SharedEventFlow<FinancialActions> financialActions) {
      interactor.financialActions = financialActions;
   }

   public static void injectIncentiveActions(
      DashboardInteractor interactor, SharedEventFlow<IncentiveActions> incentiveActions
   ) {
      interactor.incentiveActions = incentiveActions;
   }

   public static void injectMapRepository(DashboardInteractor interactor, MapRepository mapRepository) {
      interactor.mapRepository = mapRepository;
   }

   public static void injectMapViewHelper(DashboardInteractor interactor, MapControl mapViewHelper) {
      interactor.mapViewHelper = mapViewHelper;
   }

   public static void injectMenuUnitsActions(DashboardInteractor interactor, SharedEventFlow<MenuUnitsActions> menuUnitsActions) {
      interactor.menuUnitsActions = menuUnitsActions;
   }

   /**
    * Only stores the GsonConnectionBase; nothing here opens it or checks its state.
    */
   public static void injectMqttConnection(DashboardInteractor interactor, GsonConnectionBase mqttConnection) {
      interactor.mqttConnection = mqttConnection;
   }

   public static void injectNetworkLocaleProvider(DashboardInteractor interactor, LocaleProvider networkLocaleProvider) {
      interactor.networkLocaleProvider = networkLocaleProvider;
   }

   public static void injectNotificationRepository(
      DashboardInteractor interactor, NotificationRepository notificationRepository
   ) {
      interactor.notificationRepository = notificationRepository;
   }

   /**
    * Sets the offer relay; injectAcceptancePenaltyStateRelay takes the same type, so callers must
    * choose by method name, not by type.
    */
   public static void injectOfferPenaltyStateRelay(DashboardInteractor interactor, SharedEventFlow<PenaltyState> offerPenaltyStateRelay) {
      interactor.offerPenaltyStateRelay = offerPenaltyStateRelay;
   }

   /**
    * Takes a Lazy rather than an OfferRepository, so the interactor must call get() on the field
    * before each use. The manager is not available at injection time.
    */
   public static void injectOfferRepository(DashboardInteractor interactor, Lazy<OfferRepository> offerRepository) {
      interactor.offerRepository = offerRepository;
   }

   public static void injectOnlineActions(DashboardInteractor interactor, SharedEventFlow<OnlineActions> onlineActions) {
      interactor.onlineActions = onlineActions;
   }

   public static void injectPackageManager(DashboardInteractor interactor, PackageManager packageManager) {
      interactor.packageManager = packageManager;
   }

   public static void injectPerformanceReportActions(
      DashboardInteractor interactor, SharedEventFlow<PerformanceReportActions> performanceReportActions
   ) {
      interactor.performanceReportActions = performanceReportActions;
   }

   /**
    * Takes a Lazy, so the field holds a wrapper and the repository is produced by the first get()
    * on it. injectMembers passes a DoubleCheck.lazy, so later get() calls on that same wrapper
    * return the first instance.
    */
   public static void injectProfileRepository(DashboardInteractor interactor, Lazy<ProfileRepository> profileRepository) {
      interactor.profileRepository = profileRepository;
   }

   /**
    * Same Lazy contract as injectProfileRepository. A caller setting this field directly must
    * supply its own Lazy, for example DoubleCheck.lazy over a Provider.
    */
   public static void injectRideRepository(DashboardInteractor interactor, Lazy<RideRepository> rideRepository) {
      interactor.rideRepository = rideRepository;
   }

   public static void injectShiftCoreToDashboardEvent(
      DashboardInteractor interactor, SharedEventFlow<ShiftCoreToDashboardEvent> shiftCoreToDashboardEvent
   ) {
      interactor.shiftCoreToDashboardEvent = shiftCoreToDashboardEvent;
   }

   public static void injectState(DashboardInteractor interactor, StateStore<DashboardUIState, HomeEvent> state) {
      interactor.state = state;
   }

   public static void injectSupportActions(DashboardInteractor interactor, PublishRelay<SupportActions> supportActions) {
      interactor.supportActions = supportActions;
   }

   public static void injectSupportMessageActions(
      DashboardInteractor interactor, SharedEventFlow<SupportMessageActions> supportMessageActions
   ) {
      interactor.supportMessageActions = supportMessageActions;
   }

   public static void injectTicketRepository(DashboardInteractor interactor, TicketRepository ticketRepository) {
      interactor.ticketRepository = ticketRepository;
   }

   @Named("webViewUrl")
   public static void injectWebViewUrl(
      DashboardInteractor interactor, BehaviorRelay<Pair<String, String>> webViewUrl
   ) {
      interactor.webViewUrl = webViewUrl;
   }

   /**
    * Runs the steps strictly in the order below, with one get() per provider except for the
    * presenter and the three Lazy-wrapped repositories. If a provider throws, the fields assigned
    * before it stay set and the rest stay unset. Nothing undoes the earlier assignments, so the
    * interactor is left half filled.
    */
   @Override
   public void injectMembers(DashboardInteractor interactor) {
      // The data provider and the presenter provider go through DataProviderMembersInjector's
      // helpers, so those two fields are written by that class's code, and they are filled first.
      DataProviderMembersInjector.injectDataProvider(interactor, this.dataProvider.get());
      // The Provider is passed without being called, unlike the other steps apart from the Lazy
      // ones, so the presenter is not built during injection.
      DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenterProvider);
      injectPerformanceReportActions(interactor, this.performanceReportActions.get());
      injectFinancialActions(interactor, this.financialActions.get());
      injectOnlineActions(interactor, this.onlineActions.get());
      injectSupportActions(interactor, this.supportActions.get());
      injectPackageManager(interactor, this.packageManager.get());
      injectMenuUnitsActions(interactor, this.menuUnitsActions.get());
      injectIncentiveActions(interactor, this.incentiveActions.get());
      injectDashboardActions(interactor, this.dashboardActions.get());
      injectSupportMessageActions(interactor, this.supportMessageActions.get());
      injectWebViewUrl(interactor, this.webViewUrl.get());
      injectBanningRepository(interactor, this.banningRepository.get());
      injectTicketRepository(interactor, this.ticketRepository.get());
      // DoubleCheck.lazy creates nothing now. The first get() on the returned Lazy calls
      // rideRepository.get(), and every later get() on that Lazy returns the same object. Each
      // interactor therefore keeps one instance even if the provider would build a new one per
      // call.
      injectRideRepository(interactor, DoubleCheck.lazy(this.rideRepository));
      // The OfferRepository provider is converted to a Lazy to match injectOfferRepository's
      // parameter. The manager is built on the first get().
      injectOfferRepository(interactor, DoubleCheck.lazy(this.offerRepository));
      // Same wrapping for the profile repository; each injectMembers call makes a fresh Lazy, so
      // two interactors hold separate caches.
      injectProfileRepository(interactor, DoubleCheck.lazy(this.profileRepository));
      // From here on, each dependency is resolved eagerly again, so any cost or failure of
      // building these objects is paid during injection.
      injectMapRepository(interactor, this.mapRepository.get());
      injectCreditRepository(interactor, this.creditRepository.get());
      injectNotificationRepository(interactor, this.notificationRepository.get());
      // The two PenaltyState relays are each assigned from their own provider field. Reordering
      // these two calls is harmless; swapping the providers is not.
      injectAcceptancePenaltyStateRelay(interactor, this.acceptancePenaltyStateRelay.get());
      injectOfferPenaltyStateRelay(interactor, this.offerPenaltyStateRelay.get());
      injectState(interactor, this.state.get());
      injectMapViewHelper(interactor, this.mapViewHelper.get());
      injectNetworkLocaleProvider(interactor, this.networkLocaleProvider.get());
      injectBanningActions(interactor, this.banningActions.get());
      injectMqttConnection(interactor, this.mqttConnection.get());
      injectAuthRefreshTokenController(interactor, this.authRefreshTokenController.get());
      injectDesireDestinationMainActions(interactor, this.desireDestinationMainActions.get());
      injectDesireDestinationButtonActions(interactor, this.desireDestinationButtonActions.get());
      injectDesiredDestinationEvent(interactor, this.desiredDestinationEvent.get());
      injectChuckerCollector(interactor, this.chuckerCollector.get());
      injectDashboardToShiftCoreEvent(interactor, this.dashboardToShiftCoreEvent.get());
      // Once this returns, every field this class handles has been written once with whatever its
      // provider returned, null included.
      injectShiftCoreToDashboardEvent(interactor, this.shiftCoreToDashboardEvent.get());
   }
}

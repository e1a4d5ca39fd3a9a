/*
 * Declares the dashboard's Dagger graph. The generated implementation injects
 * DashboardDataProvider and DashboardInteractor, and it serves the bindings that child units reach
 * through the many parent-dependency interfaces it extends. Building goes through Factory, which
 * binds the interactor and UI state as instances and takes three dependency components whose
 * provision methods supply further types. Each overridden accessor below redeclares a method of an
 * inherited interface, so the graph must provide that type. A binding Dagger cannot find fails the
 * build rather than the app at runtime.
 */
package app.core;
import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Dagger generates the implementation, so every binding the methods below expose must come from
 * DashboardModule or from one of the three listed components.
 */
@Component(dependencies = {DashboardDependencies.class, ConfigManagerComponent.class, ReportDependencies.class}, modules = DashboardModule.class)
public interface DashboardComponent extends ComponentBase<DashboardInteractor, DashboardDataProvider>, OnlineDependencies, ProfileComponent, InAppWebViewParentDependency, FinancialDependencies, ParentDependency, DesiredDestinationMainParentDependency, MenuDependencies, UserInformationParentDependency, LocaleSettingsComponent, SupportHomeParentDependency, IncentiveDependencies, CallParentDependency, AppDependencies, ShiftCoreDependencies, DesiredDestinationButtonDependencies, BanningDependencies, AboutUsParentComponent, RideHistoryParentDependency {
    // Dagger matches appDependencies, coreDependencies and networkDependencies to the listed
    // dependency components by their types, not by their names.
    @Component.Factory
    interface Factory {
        /**
         * interactor and uiState are bound directly as instances; the three components supply the
         * remaining bindings, and Dagger's generated factory rejects null for each.
         */
        DashboardComponent create(@BindsInstance DashboardInteractor interactor, @BindsInstance DashboardUIState uiState, DashboardDependencies appDependencies, ConfigManagerComponent coreDependencies, ReportDependencies networkDependencies);
    }

    // This method is declared here rather than inherited, so it hands DashboardRouter to whoever
    // holds the component rather than to a child dependency.
    DashboardRouter router();

    // This fills the fields of a DashboardDataProvider that already exists; the component does not
    // construct the object in this call.
    @Override
    void Inject(DashboardDataProvider instance);

    // The interactor is bound as an instance in create and also injected here, so its own fields
    // can draw on bindings of this same component.
    @Override
    void Inject(DashboardInteractor interactor);

    // This returns RideConfigManager even though the name says event manager repository; Dagger
    // resolves the return type.
    @Override
    RideConfigManager EventManagerRepository();

    @Override
    SharedEventFlow aboutUsActions();

    @Override
    SharedEventFlow banningActions();

    @Override
    BanningRepository banningRepository();

    @Override
    BikerConfigRepository bikerConfigRepository();

    @Override
    Flow callBridgeActionFlow();

    @Override
    FlowCollector callBridgeEventCollector();

    // The qualifier must match the one on the binding; without it Dagger looks for an unqualified
    // CallBuilder, and compilation fails unless one exists.
    @Override
    @Named("callBuilder")
    StabilizedBuilder<?> callBuilder();

    // This is one of five raw Provider2 accessors. CallConfigProviderImpl is such a provider, and
    // its provide() returns null until a heliograph config entity has been stored.
    @Override
    Provider2 callConfigProvider();

    @Override
    ConfigManagerApi configManagerApi();

    @Override
    Context context();

    @Override
    CreditRepository creditRepository();

    @Override
    SharedEventFlow dashboardToShiftCoreEventFlow();

    @Override
    SharedEventFlow desiredDestinationButtonActions();

    @Override
    SharedEventFlow desiredDestinationEventFlow();

    @Override
    SharedEventFlow desiredDestinationMainActions();

    // The Flow eventManagerActions and the SharedEventFlow eventManagerActionsSubject have
    // different types, so each needs its own binding despite the shared name.
    @Override
    Flow eventManagerActions();

    @Override
    SharedEventFlow eventManagerActionsSubject();

    @Override
    Flow eventsFlow();

    @Override
    Flow eventsObservable();

    @Override
    SharedEventFlow eventsSubject();

    @Override
    LocationFlags featureConfigRepository();

    @Override
    FeatureRegistry features();

    @Override
    SharedEventFlow financialActions();

    @Override
    SharedEventFlow getAcceptancePenaltyStateFlow();

    // This is resolved by its qualifier, the same way as callBuilder.
    @Override
    @Named("dashboardMapResId")
    int getDashboardMapResId();

    @Override
    SharedEventFlow getIncentiveActions();

    @Override
    OpenAppApi getOpenAppApi();

    @Override
    Provider2 getRideSupportInfo();

    @Override
    Provider2 heliographTopicProvider();

    @Override
    Flow inRideActionFlowCollector();

    @Override
    LocaleManager localeHolder();

    @Override
    LocaleChanger localeManager();

    @Override
    LocaleProvider localeProvider();

    @Override
    PublishRelay locationConnectivityActions();

    @Override
    LocationDataManager locationUtil();

    // DashboardDependencies has no method returning BaseMapPresenter; it exposes MapImplementation
    // instead, so this type is bound elsewhere in the graph.
    @Override
    BaseMapPresenter mapModule();

    @Override
    MapRepository mapRepository();

    @Override
    SharedEventFlow menuAction();

    @Override
    SharedEventFlow menuUnitsActions();

    @Override
    SharedEventFlow messagesAction();

    @Override
    GsonConnectionBase mqttConnection();

    @Override
    ServiceBuilder networkServiceBuilder();

    @Override
    NotificationRepository notificationRepository();

    @Override
    OfferRepository offerRepository();

    @Override
    SharedEventFlow onlineActions();

    @Override
    PackageManager packageManager();

    @Override
    Provider2 passengerDataProvider();

    @Override
    SharedEventFlow profileActions();

    @Override
    ProfileRepository profileRepository();

    @Override
    FlowCollector provideInRideEventsCollect();

    @Override
    SharedEventFlow rideHistoryActions();

    @Override
    RideRepository rideRepository();

    @Override
    Provider2 rideStateProvider();

    @Override
    SharedEventFlow settingsActions();

    @Override
    KeyValueStorage sharedPrefManager();

    // It has the same type as sharedPrefManager and no qualifier, so both resolve to the one
    // binding.
    @Override
    KeyValueStorage sharedPreferencesManager();

    @Override
    SharedEventFlow shiftCoreToDashboardEventFlow();

    @Override
    ShiftRepository shiftRepository();

    @Override
    ShouldShowMapProvider showMapInterface();

    @Override
    StateRepository stateRepository();

    // This returns DriverStatusManager, the same type DashboardDataProvider stores as
    // statusRepository.
    @Override
    DriverStatusManager statusRepository();

    @Override
    PublishRelay supportActions();

    @Override
    SharedEventFlow supportMessageActions();

    @Override
    SupportedLocalesRepository supportedLocales();

    @Override
    BalyNetworkTicketApiService ticketApiService();

    @Override
    TicketRepository ticketRepository();

    // It is named like callBuilder, so only a ValueRelay bound under this name satisfies it.
    @Override
    @Named("webViewUrl")
    BehaviorRelay urlRelay();

    @Override
    SharedEventFlow userInformationActions();

    @Override
    PublishRelay webviewActions();
}

package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

/**
 * Dagger generates the implementation, so every binding the methods below expose must come from
 * DashboardModule or from one of the three listed components.
 */
@Component(dependencies = {AppComponent3.class, AppComponent10.class, NetworkDependencies2.class}, modules = DashboardModule.class)
public interface AppComponent5 extends ComponentBase, AppDependencies2, ProfileComponent, ParentDependency2, FinancialDependencies, ParentDependency, DashboardDependencies, ParentDependency3, UnitDependencies, NetworkDependencies, MenuDependencies, ProfileComponent2, LocaleSettingsComponent, SupportComponent3, IncentiveActionsProvider2, CallDependencies2, AppDependencies, FeatureDependencies, ShiftCoreDependencies {
    @Component.Factory
    interface Factory {
        /**
         * interactor and uiState are bound directly as instances; the three components supply the
         * remaining bindings, and Dagger's generated factory rejects null for each.
         */
        AppComponent5 create(@BindsInstance DashboardInteractor interactor, @BindsInstance DashboardUIState uiState, AppComponent3 appDependencies, AppComponent10 coreDependencies, NetworkDependencies2 networkDependencies);
    }

    DashboardRouter router();

    @Override
    void Inject(ComposeStabilityMarker instance);

    @Override
    void Inject(BaseInteractor4 interactor);

    @Override
    EventManagerRepository EventManagerRepository();

    @Override
    SharedEventFlow aboutUsActions();

    @Override
    SharedEventFlow banningActions();

    @Override
    BanningRepository banningRepository();

    @Override
    BikerConfigRepository bikerConfigRepository();

    @Override
    H30 callBridgeActionFlow();

    @Override
    EventCollector callBridgeEventCollector();

    // The qualifier must match the one on the binding; without it Dagger looks for an unqualified
    // CallBuilder, and compilation fails unless one exists.
    @Override
    @Named("callBuilder")
    CallBuilder callBuilder();

    @Override
    ValueProvider callConfigProvider();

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

    @Override
    H30 eventManagerActions();

    @Override
    SharedEventFlow eventManagerActionsSubject();

    @Override
    H30 eventsFlow();

    @Override
    H30 eventsObservable();

    @Override
    SharedEventFlow eventsSubject();

    @Override
    FeatureConfigRepository featureConfigRepository();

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
    ValueProvider getRideSupportInfo();

    @Override
    ValueProvider heliographTopicProvider();

    @Override
    H30 inRideActionFlowCollector();

    @Override
    LocaleHolder localeHolder();

    @Override
    LocaleManager localeManager();

    @Override
    LocaleProvider localeProvider();

    @Override
    ActionRelay locationConnectivityActions();

    @Override
    LocationUtil locationUtil();

    @Override
    MapModule mapModule();

    @Override
    MapRepository mapRepository();

    @Override
    SharedEventFlow menuAction();

    @Override
    SharedEventFlow menuUnitsActions();

    @Override
    SharedEventFlow messagesAction();

    @Override
    MqttConnection mqttConnection();

    @Override
    NetworkServiceBuilder networkServiceBuilder();

    @Override
    NotificationRepository notificationRepository();

    @Override
    OfferRepository offerRepository();

    @Override
    SharedEventFlow onlineActions();

    @Override
    PackageManager packageManager();

    @Override
    ValueProvider passengerDataProvider();

    @Override
    SharedEventFlow profileActions();

    @Override
    ProfileRepository profileRepository();

    @Override
    EventCollector provideInRideEventsCollect();

    @Override
    SharedEventFlow rideHistoryActions();

    @Override
    RideRepository rideRepository();

    @Override
    ValueProvider rideStateProvider();

    @Override
    SharedEventFlow settingsActions();

    @Override
    SharedPrefManager sharedPrefManager();

    // It has the same type as sharedPrefManager and no qualifier, so both resolve to the one
    // binding.
    @Override
    SharedPrefManager sharedPreferencesManager();

    @Override
    SharedEventFlow shiftCoreToDashboardEventFlow();

    @Override
    ShiftRepository shiftRepository();

    @Override
    ShowMapInterface showMapInterface();

    @Override
    StateRepository stateRepository();

    @Override
    StatusRepository statusRepository();

    @Override
    ActionRelay supportActions();

    @Override
    SharedEventFlow supportMessageActions();

    @Override
    SupportedLocales supportedLocales();

    @Override
    BalyNetworkTicketApiService ticketApiService();

    @Override
    TicketRepository ticketRepository();

    // It is named like callBuilder, so only a ValueRelay bound under this name satisfies it.
    @Override
    @Named("webViewUrl")
    ValueRelay urlRelay();

    @Override
    SharedEventFlow userInformationActions();

    @Override
    ActionRelay webviewActions();
}

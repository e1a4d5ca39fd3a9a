/*
 * Wires the dashboard feature's object graph for Dagger by creating the event channels,
 * repositories, network services, presenter, router and map helpers that the dashboard and its
 * child units share. Most channels come from FlowFactory.MutableSharedFlow; two are also bound as
 * FlowCollector so emitters see only the emit side. Two providers map one stream into another:
 * in-ride events become call-bridge actions, and call states become route-to-map states. Several
 * providers read the DashboardInteractor when they are provisioned, so the interactor's state and
 * mapViewHelper must be set up before the presenter is requested.
 */
package app.core

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.BehaviorRelay
import android.content.Context
import cab.snapp.call.units.call.model.local.CallConfigEntity
import cab.snapp.call.units.call.model.local.HeliographTopicEntity
import cab.snapp.driver.R
import cab.snapp.driver.financial.repositories.network.BalyNetworkCreditApiService
import cab.snapp.driver.financial.units.financial.publics.FinancialActions
import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions
import cab.snapp.driver.models.repositories.network.BalyNetworkNotificationApiService
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions
import cab.snapp.driver.ride.apis.BalyNetworkCallAvailableApiService
import cab.snapp.driver.ride.units.online.publics.OnlineActions
import cab.snapp.driver.support.units.support.publics.SupportActions
import cab.snapp.driver.units.dashboard.network.BalyNetworkDashboardApiService
import cab.snapp.driver.webview.publics.InAppWebViewActions
import cab.snapp.eventmanager.Event
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cab.snapp.arch2.core.InteractorLifecycleEvent
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

@Module
abstract class DashboardModule {

    /**
     * Exposes the in-ride event flow only as a FlowCollector, so code that emits InRideEvent
     * cannot collect it; Dagger accepts this only because SharedEventFlow<InRideEvent> is a
     * subtype of FlowCollector<InRideEvent>.
     */
    @Binds abstract fun provideInRideEventFlowCollector(flow: SharedEventFlow<InRideEvent>): FlowCollector<InRideEvent>
    /**
     * Same emit-only view for InCallState; the flow itself comes from provideCallBridgeEventFlow
     * and is also the source for provideRideActionFlow.
     */
    @Binds abstract fun provideCallBridgeEventFlowCollector(flow: SharedEventFlow<InCallState>): FlowCollector<InCallState>

    companion object {
        // Each of these channels is built with FlowFactory.MutableSharedFlow, typed by the action
        // or state it carries between the dashboard and a child unit.
        @Provides @JvmStatic fun desiredDestinationMainActions(): SharedEventFlow<DashboardAction> = FlowFactory.MutableSharedFlow()
        @Provides @JvmStatic fun desiredDestinationButtonActions(): SharedEventFlow<DesiredDestinationButtonAction> = FlowFactory.MutableSharedFlow()
        @Provides @JvmStatic fun performanceReportActions(): SharedEventFlow<PerformanceReportActions> = FlowFactory.MutableSharedFlow()
        @Provides @JvmStatic fun financialActions(): SharedEventFlow<FinancialActions> = FlowFactory.MutableSharedFlow()
        @Provides @JvmStatic fun provideAcceptancePenaltyStateRelay() : SharedEventFlow<PenaltyState> = FlowFactory.MutableSharedFlow()
        @Provides @JvmStatic fun getIncentiveActions() : SharedEventFlow<IncentiveActions> = FlowFactory.MutableSharedFlow()
        @Provides @JvmStatic fun onlineActions(): SharedEventFlow<OnlineActions> = FlowFactory.MutableSharedFlow()

        // Event channel; the providers below expose it as read-only.
        @Provides @JvmStatic fun provideEventsSubject(): SharedEventFlow<Event> = FlowFactory.MutableSharedFlow()
        // Returns the subject typed as Flow<Event>, so consumers such as OfferRepository can
        // collect events but cannot emit through this type.
        @Provides @JvmStatic fun provideEventsObservable(eventSubject: SharedEventFlow<Event>): Flow<Event> = eventSubject
        @Provides @JvmStatic fun provideEventManagerActions(): SharedEventFlow<EventManagerAction> = FlowFactory.MutableSharedFlow()
        // Read-only view of the event-manager action channel, built the same way as the Event view
        // above.
        @Provides @JvmStatic fun provideEventManagerActionsObservable(eventManagerActions: SharedEventFlow<EventManagerAction>): Flow<EventManagerAction> = eventManagerActions
        // Qualified by name so this view id does not clash with any other Int binding in the
        // graph.
        @Provides @Named("dashboardMapResId") fun getDashboardMapResId(): Int = R.id.dashboardMap
        @Provides @JvmStatic fun provideDesiredDestinationEvent(): SharedEventFlow<DesiredDestinationEvent> = FlowFactory.MutableSharedFlow()
        // Ride state store; provideRideStateProvider wraps it as Provider2<RideStateEntity>.
        @Provides @JvmStatic fun stateRepository(): StateRepository = StateRepository()
        // The BaseMapPresenter built here is the mapModule argument of provideMapViewHelper.
        @Provides @JvmStatic fun mapModule(map: MapImplementation): BaseMapPresenter = MapModuleImpl(map)
        @Provides @JvmStatic fun navigator(): AnimatedViewContainer = AnimatedViewContainer()
        // The same registry type is used by presenterContract, which wraps it in
        // AnimatedComposableContainer, and by router.
        @Provides @JvmStatic fun composableHolders(): ComposableHolders = ComposableRegistryImpl()
        @Provides @JvmStatic fun provideDashboardToShiftCoreEvent() : SharedEventFlow<ShiftAlertState> = FlowFactory.MutableSharedFlow()
        @Provides @JvmStatic fun provideShiftCoreToDashboardEvent() : SharedEventFlow<ShiftCoreToDashboardEvent> = FlowFactory.MutableSharedFlow()
        // PublishRelay keeps no last value, so a subscriber only gets actions emitted after it
        // subscribes.
        @Provides @JvmStatic fun supportActions(): PublishRelay<SupportActions> = PublishRelay.create<SupportActions>()
        @Provides @JvmStatic fun driversClubActions(): PublishRelay<InAppWebViewActions> = PublishRelay.create<InAppWebViewActions>()
        // RideConfigManager combines remote config, profile data and key-value storage; it is the
        // input for the heliograph topic provider and the MQTT connection below.
        @Provides @JvmStatic fun provideEventManagerRepository(configManagerApi: ConfigManagerApi, profileRepository: ProfileRepository, sharedPreferencesManager: KeyValueStorage): RideConfigManager = RideConfigManager(configManagerApi, profileRepository, sharedPreferencesManager)
        @Provides @JvmStatic fun provideCallConfigProvider(configManagerApi: ConfigManagerApi): Provider2<CallConfigEntity> = CallConfigProviderImpl(configManagerApi)
        @Provides @JvmStatic fun provideHeliographTopicProvider(eventManagerRepository: RideConfigManager): Provider2<HeliographTopicEntity> = HeliographTopicProvider(eventManagerRepository)
        @Provides @JvmStatic fun provideRideStateProvider(stateRepository: StateRepository): Provider2<RideStateEntity> = RideStateProviderImpl(stateRepository)
        @Provides @JvmStatic fun providePassengerDataProvider(rideRepository: RideRepository): Provider2<PassengerDataEntity> = PassengerDataProviderImpl(rideRepository)
        @Provides @JvmStatic @Named("callBuilder") fun provideCallBuilder(dashboardComponent: DashboardComponent): StabilizedBuilder<*> = CallBuilderImpl(dashboardComponent)
        // The MQTT config is read from RideConfigManager once, when the connection is created, so
        // later config changes do not reach this instance.
        @Provides @JvmStatic fun provideMqttConnection(gson: Gson, eventManagerRepository: RideConfigManager): GsonConnectionBase = HiveMQTTConnection(eventManagerRepository.getMqttConnectionConfig(), gson, "socket-connection")
        @Provides @JvmStatic fun provideShowingMap(mapRepository: MapRepository): ShouldShowMapProvider = object: ShouldShowMapProvider {
            // Reads the current map entity on every call; if no entity is held yet, the answer is
            // false.
            override fun getShouldShowingMap(): Boolean = mapRepository.mapEntity.value?.shouldShowMap ?: false
        }
        // Created with a default pair, so a new subscriber gets a value at once instead of waiting
        // for the first URL to be pushed.
        @Provides @JvmStatic @Named("webViewUrl") fun webViewUrl(): BehaviorRelay<Pair<String, String>> = BehaviorRelay.createDefault<Pair<String, String>>(Pair("", ""))

        // router takes this builder through Provider, so each get() yields a builder bound to the
        // given Context.
        @Provides fun webViewBuilder(context: Context): WebViewLauncher.Builder = WebViewLauncher.Builder(context)
        // The presenter takes the presenter handler from the interactor's state and copies the
        // interactor's current mapViewHelper, so that helper must already be assigned when this
        // binding is resolved.
        @Provides fun presenterContract(composableHolders: ComposableHolders, interactor: DashboardInteractor): DashboardInteractor.PresenterContract = DashboardPresenter(AnimatedComposableContainer(composableHolders), interactor.state.presenterHandler)
            .also { it.mapViewHelper = interactor.mapViewHelper }

        // Every child builder is built from the same DashboardComponent, so child units resolve
        // their dependencies from the dashboard graph; the argument order must match
        // DashboardRouter's constructor.
        @Provides @JvmStatic fun router(
          component: DashboardComponent,
          interactor: DashboardInteractor,
          composableHolders: ComposableHolders,
          webView: Provider<WebViewLauncher.Builder>)
          : DashboardRouter =
          DashboardRouter(
            component,
            interactor,
            composableHolders,
            webView,
            OnlineBuilder(component),
            PerformanceReportRouterBuilder(component),
            FinancialBuilder(component),
            ParentedRouterBuilder(component),
            DesiredDestinationButtonBuilder(component),
            RouterComponentBuilder(component),
            AboutUsBuilder(component),
            RideHistoryBuilder(component),
            FeatureRouterBuilder(component),
            UserInformationBuilder(component),
            SettingsRouterBuilder(component),
            SupportHomeRouterBuilder(component),
            OfferRouterBuilder(component),
            BanningBuilder(component),
            SupportMessageBuilder(component),
            ShiftCoreBuilder(component),
          )

        // The scope is passed as a lambda, so StateProducer reads
        // dashboardInteractor.presenterScope each time it calls the lambda rather than capturing
        // it at provision.
        @Provides @JvmStatic fun stateProducer(initialState: DashboardUIState, dashboardInteractor: DashboardInteractor): StateProducer<DashboardUIState, HomeEvent> =
            StateProducer(initialState) { dashboardInteractor.presenterScope }

        /**
         * Provides RideSupportInfo as nullable
         */
        @Provides
        @JvmStatic
        fun getRideSupportInfo(): Provider2<RideSupportInfo>? = null

        // A new Moshi instance is built for every provision, and the Kotlin reflection adapter
        // factory is added last so that it handles OfferEntity's Kotlin constructor.
        @Provides
        @JvmStatic
        fun getOfferRepository(
            configManagerApi: ConfigManagerApi,
            crashlytics: CrashLogger,
            eventObserver: Flow<Event>,
            rideRepository: RideRepository,
            profileRepository: ProfileRepository,
            interactor: DashboardInteractor,
        ): OfferRepository {
            // isActive is passed as a function, so the repository checks the interactor's
            // lifecycle state each time it needs it rather than holding a snapshot.
            return OfferRepository(
                configManagerApi,
                Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(OfferEntity::class.java),
                crashlytics,
                eventObserver,
                rideRepository,
                profileRepository,
                { interactor.currentLifecycleState == InteractorLifecycleEvent.ACTIVE },
            )
        }

        @Provides
        @JvmStatic
        fun getNotificationRepository(configManagerApi: ConfigManagerApi, notificationApiService: BalyNetworkNotificationApiService): NotificationRepository {
            return NotificationRepository(configManagerApi, notificationApiService)
        }

        // RideRepository is also the input for the passenger data provider and for
        // OfferRepository.
        @Provides
        @JvmStatic
        fun getRideRepository(
            configManagerApi: ConfigManagerApi,
            balyNetworkCallAvailableApiService: BalyNetworkCallAvailableApiService
        ): RideRepository = RideRepository(configManagerApi, balyNetworkCallAvailableApiService)

        @Provides
        @JvmStatic
        fun getStatusRepository(configManagerApi: ConfigManagerApi): StatusRepository {
            return StatusRepository(configManagerApi)
        }
        @Provides
        @JvmStatic
        fun getCreditRepository(creditApiService: BalyNetworkCreditApiService, configManagerApi: ConfigManagerApi): CreditRepository {
            return CreditRepository(creditApiService)
        }

        // Each API interface below is created by the shared ServiceBuilder from its class, so all
        // of them use the same network setup.
        @Provides
        @JvmStatic
        fun provideCallAvailableApiService(networkServiceBuilder: ServiceBuilder): BalyNetworkCallAvailableApiService {
            return networkServiceBuilder.build(BalyNetworkCallAvailableApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun dashboardApi(networkServiceBuilder: ServiceBuilder): BalyNetworkDashboardApiService {
            return networkServiceBuilder.build(BalyNetworkDashboardApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun creditApi(networkServiceBuilder: ServiceBuilder): BalyNetworkCreditApiService {
            return networkServiceBuilder.build(BalyNetworkCreditApiService::class.java)
        }
        @Provides
        @JvmStatic
        fun notificationApi(networkServiceBuilder: ServiceBuilder): BalyNetworkNotificationApiService {
            return networkServiceBuilder.build(BalyNetworkNotificationApiService::class.java)
        }
        @Provides
        @JvmStatic
        fun ticketApi(networkServiceBuilder: ServiceBuilder): BalyNetworkTicketApiService {
            return networkServiceBuilder.build(BalyNetworkTicketApiService::class.java)
        }

        // Call-state channel; the binding at the top exposes it as an emit-only collector, and
        // provideRideActionFlow maps it to map states.
        @Provides @JvmStatic fun provideCallBridgeEventFlow() : SharedEventFlow<InCallState> = FlowFactory.MutableSharedFlow()

        // Maps every in-ride event one to one; for example, StartInAppCall becomes
        // CHECK_MIC_PERMISSION. The map runs again for each collector of the returned flow.
        @Provides @JvmStatic fun provideCallBridgeActionFlow(itnRideEvents: SharedEventFlow<InRideEvent>) : Flow<CallBridgeAction> =
            itnRideEvents.map {
                // The when has no else branch, so a new InRideEvent case needs a mapping here
                // before this compiles.
                when (it) {
                    InRideEvent.StartInAppCall -> CallBridgeAction.CHECK_MIC_PERMISSION
                    InRideEvent.EmitChatOpenEvent -> CallBridgeAction.DISMISS_IN_CALL_MAP_DIALOG
                    InRideEvent.MissedCallsDismissed -> CallBridgeAction.RESET_MISSED_CALLS_COUNT
                }
            }

        // Source of the in-ride events that are mapped above and exposed as an emit-only collector
        // at the top.
        @Provides @JvmStatic fun provideInRideEventsFlow() : SharedEventFlow<InRideEvent> = FlowFactory.MutableSharedFlow()

        // Turns each call state into a map state; for example, OnInCallMapState with showMapDialog
        // true becomes OnRouteToMap(true), and ShowCallErrorState passes its throwable into
        // ShowCallError.
        @Provides @JvmStatic fun provideRideActionFlow(callBridgeEvent: SharedEventFlow<InCallState>) : Flow<RouteToMapState> =
            callBridgeEvent.map { state ->
                when(state) {
                    InCallState.InCallStateEmpty -> RouteToMapState.Loaded
                    InCallState.InCallStateIdle -> RouteToMapState.Idle
                    is InCallState.OnInCallMapState -> RouteToMapState.OnRouteToMap(state.showMapDialog)
                    is InCallState.ShowCallErrorState -> RouteToMapState.ShowCallError(state.throwable)
                }
            }

        // Builds the map control from the BaseMapPresenter created by mapModule, the Context and
        // the analytics reporter.
        @Provides @JvmStatic fun provideMapViewHelper(mapModule: BaseMapPresenter, context: Context, reportAnalytics: Analytics2): MapControl = DriverMapPresenter(mapModule, context, reportAnalytics)
    }
}

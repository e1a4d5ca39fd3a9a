/*
 * Dagger module that wires the root unit: it builds network API services through ServiceBuilder,
 * creates repositories mostly from ConfigManagerApi, supplies RxRelay and SharedFlow event
 * channels, and assembles the root view and router around a ComposableRegistry. Dagger resolves
 * each method parameter from other bindings, so the ticket and profile repositories receive the
 * API services built here. No method carries a scope annotation, so Dagger calls a method again
 * for every injection point and each consumer gets its own new object.
 */
package app.core

import com.jakewharton.rxrelay2.PublishRelay
import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions
import cab.snapp.driver.banning.api.BanningActions
import cab.snapp.driver.models.actions.LocationConnectivityActions
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.models.repositories.network.BalyNetworkProfileApiService
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions
import cab.snapp.driver.units.dashboard.api.DashboardActions
import cab.snapp.driver.units.root.network.BalyNetworkBikerRootApiService
import cab.snapp.driver.units.root.network.BalyNetworkRootApiService

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
class ProvidersModule {
    @Provides
    fun mapReferenceHolder() = ReferenceHolder<MapImplementation>()

    /**
     * Reads interactor.state.presenterHandler at provision time and passes it, with the registry
     * wrapped in an AnimatedComposableContainer, to RootComposeHost as the root view.
     */
    @Provides
    fun presenterContract(composableHolders: ComposableRegistry, interactor: RootInteractor): RootInteractor.RootView =
        RootComposeHost(AnimatedComposableContainer(composableHolders), interactor.state.presenterHandler)

    /**
     * Each child builder is constructed here from the same component argument, and the registry is
     * handed to the router as its composableRegistry.
     */
    @Provides
    fun router(
        component: RootComponent,
        interactor: RootInteractor,
        composableHolders: ComposableRegistry,
    ): RootRouter =
        RootRouter(
            component = component,
            interactor = interactor,
            childPageDependencyBuilder = BanningBuilder(component),
            localeRouterBuilder = LocaleRouterBuilder(component),
            rootRouterBuilder = RootRouterBuilder(component),
            composableRegistry = composableHolders,
        )

    /**
     * Each API service is created by asking ServiceBuilder to build an implementation for the
     * given interface class.
     */
    @Provides
    fun rootApi(networkServiceBuilder: ServiceBuilder): BalyNetworkRootApiService {
        return networkServiceBuilder.build(BalyNetworkRootApiService::class.java)
    }

    @Provides
    fun bikerRootApi(networkServiceBuilder: ServiceBuilder): BalyNetworkBikerRootApiService =
        networkServiceBuilder.build(BalyNetworkBikerRootApiService::class.java)

    @Provides
    fun ticketApi(networkServiceBuilder: ServiceBuilder): BalyNetworkTicketApiService {
        return networkServiceBuilder.build(BalyNetworkTicketApiService::class.java)
    }

    @Provides
    fun profileApi(networkServiceBuilder: ServiceBuilder): BalyNetworkProfileApiService {
        return networkServiceBuilder.build(BalyNetworkProfileApiService::class.java)
    }

    /**
     * Repositories are constructed directly from ConfigManagerApi; getTicketRepository and
     * getProfileRepository also take an API service from the bindings above.
     */
    @Provides
    fun getBanningRepository(configManagerApi: ConfigManagerApi): BanningRepository {
        return BanningRepository(configManagerApi)
    }

    @Provides
    fun getRestrictedAppsRepository(configManagerApi: ConfigManagerApi): RestrictedAppsManager {
        return RestrictedAppsManager(configManagerApi)
    }

    @Provides
    fun getTermsEntity() = TermsEntity()

    /**
     * A PublishRelay has no replay and never terminates: subscribers see only items accepted after
     * they subscribe, and items accepted while no one is subscribed are dropped.
     */
    @Provides
    fun getLocationConnectivityActions(): PublishRelay<LocationConnectivityActions> = PublishRelay.create()

    @Provides
    fun dashboardActions(): PublishRelay<DashboardActions> = PublishRelay.create()

    @Provides
    fun getTicketRepository(configManagerApi: ConfigManagerApi, ticketApiService: BalyNetworkTicketApiService): TicketRepository {
        return TicketRepository(configManagerApi, ticketApiService)
    }

    /**
     * The parameter order differs from the constructor's, which has no effect because Dagger
     * matches parameters by type, not position.
     */
    @Provides
    fun getProfileRepository(profileApiService: BalyNetworkProfileApiService, configManagerApi: ConfigManagerApi) =
        ProfileRepository(configManagerApi, profileApiService)

    @Provides
    fun getShiftRepository() = ShiftRepository()

    @Provides
    fun provideMapRepository(configManagerApi: ConfigManagerApi): MapRepository {
        return MapRepository(configManagerApi)
    }

    @Provides
    fun getFeatureConfigRepository(): LocationFlags {
        return LocationFlags()
    }

    /**
     * Returns the BikerConfigRepository interface backed by BikerConfigRepositoryImpl, so
     * injection sites depend only on the interface.
     */
    @Provides
    fun provideBikerConfigRepository(bikerRootApiService: BalyNetworkBikerRootApiService): BikerConfigRepository {
        return BikerConfigRepositoryImpl(bikerRootApiService)
    }

    /**
     * error throws IllegalStateException when the holder's reference is null, so this binding only
     * succeeds once a map has been stored in the holder it receives.
     */
    @Provides
    fun mapImplementation(mapReferenceHolder: ReferenceHolder<MapImplementation>): MapImplementation {
        return mapReferenceHolder.reference ?: error("Map not initialized!")
    }

    @Provides
    fun getUpdateRepository(configManagerApi: ConfigManagerApi): UpdateRepository {
        return UpdateRepository(configManagerApi)
    }

    @Provides
    fun getSupportedLocalesRepository(
        configManagerApi: ConfigManagerApi,
        networkLocaleProvider: LocaleProvider,
    ): SupportedLocalesRepository {
        return SupportedLocalesRepository(configManagerApi, networkLocaleProvider)
    }

    /**
     * The state lives in the interactor's presenter scope, starting from the injected initial
     * state.
     */
    @Provides
    fun stateProducer(
        initialState: RootUiState,
        interactor: RootInteractor,
    ): StateStore<RootUiState, RootEvent> = StateProducerImpl(initialState) { interactor.presenterScope }

    /**
     * Each action flow wraps a default MutableSharedFlow: no replay and no buffer, so values emitted
     * with no collector are dropped, and emit suspends until every collector receives the value.
     */
    @Provides
    fun supportMessageActions(): SharedEventFlow<SupportMessageActions> = FlowFactory.MutableSharedFlow()

    /**
     * Same relay behaviour as above, carrying plain Int status values.
     */
    @Provides
    fun connectivityStatusRelay(): PublishRelay<Int> = PublishRelay.create()

    @Provides
    fun loggedOutActions(): SharedEventFlow<LoggedOutActions> = FlowFactory.MutableSharedFlow()

    @Provides
    fun banningActions(): SharedEventFlow<BanningActions> = FlowFactory.MutableSharedFlow()

    @Provides
    fun menuUnitsActions(): SharedEventFlow<MenuUnitsActions> = FlowFactory.MutableSharedFlow()

    /**
     * A new ComposableRegistryImpl for each injection; presenterContract, router and containerInfo
     * each receive one as a parameter.
     */
    @Provides
    fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

    /**
     * Pairs the registry with the fixed container key ROOT_COMPOSE_CHILD_CONTAINER.
     */
    @Provides
    fun containerInfo(composableHolders: ComposableRegistry): ContainerInfo {
        return ContainerInfo(composableHolders, "ROOT_COMPOSE_CHILD_CONTAINER")
    }
}

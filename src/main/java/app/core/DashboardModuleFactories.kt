/*
 * Each object wraps one DashboardModule method in a javax.inject.Provider whose lambda resolves
 * the dependency providers only when get() runs, never at create(). The parameter types link
 * several of them: the ServiceBuilder-based API services sit at the bottom, the call-available
 * service feeds the ride repository, and the ride repository, event flow and interactor feed the
 * offer repository. In the same way, the InCallState flow feeds the route-to-map flow. The
 * no-argument factories return relays and shared event flows, and consumers share one of these
 * only if the component scopes that binding.
 */
package app.core

import cab.snapp.driver.financial.repositories.network.BalyNetworkCreditApiService
import cab.snapp.driver.financial.units.financial.publics.FinancialActions
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import cab.snapp.driver.ride.apis.BalyNetworkCallAvailableApiService
import cab.snapp.driver.support.units.support.publics.SupportActions
import cab.snapp.driver.units.dashboard.network.BalyNetworkDashboardApiService
import cab.snapp.call.units.call.model.local.HeliographTopicEntity
import cab.snapp.eventmanager.Event
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

/*
 * Factories that DaggerDashboardComponent calls for DashboardModule bindings which have no factory
 * class of their own. Each create() returns an unscoped provider that calls the module method on
 * every get(); the component wraps them in DoubleCheck where a binding is scoped.
 */

object CreditApiModule {
    /**
     * builder.get() sits inside the lambda, so a ServiceBuilder is fetched for each new credit API
     * service, and none is needed while the graph is being wired.
     */
    @JvmStatic fun create(builder: Provider<ServiceBuilder>): Provider<BalyNetworkCreditApiService> =
        Provider { DashboardModule.creditApi(builder.get()) }
}

/**
 * Its output type is the second input of RideRepositoryModule.create.
 */
object CallAvailableModule {
    @JvmStatic fun create(builder: Provider<ServiceBuilder>): Provider<BalyNetworkCallAvailableApiService> =
        Provider { DashboardModule.provideCallAvailableApiService(builder.get()) }
}

object DashboardApiModule {
    @JvmStatic fun create(builder: Provider<ServiceBuilder>): Provider<BalyNetworkDashboardApiService> =
        Provider { DashboardModule.dashboardApi(builder.get()) }
}

object RideRepositoryModule {
    @JvmStatic fun create(
        configManagerApi: Provider<ConfigManagerApi>,
        callAvailableApi: Provider<BalyNetworkCallAvailableApiService>,
    ): Provider<RideRepository> = Provider { DashboardModule.getRideRepository(configManagerApi.get(), callAvailableApi.get()) }
}

object OfferRepositoryModule {
    @JvmStatic fun create(
        configManagerApi: Provider<ConfigManagerApi>,
        crashlytics: Provider<CrashLogger>,
        events: Provider<Flow<@JvmWildcard Event>>,
        rideRepository: Provider<RideRepository>,
        profileRepository: Provider<ProfileRepository>,
        interactor: Provider<DashboardInteractor>,
    ): Provider<OfferRepository> = Provider {
        // All six arguments are resolved again on each get(), so an unscoped RideRepository or
        // interactor binding would give each offer repository its own instance.
        DashboardModule.getOfferRepository(
            configManagerApi.get(), crashlytics.get(), events.get(), rideRepository.get(), profileRepository.get(), interactor.get()
        )
    }
}

object FinancialModule {
    @JvmStatic fun create(): Provider<SharedEventFlow<FinancialActions>> = Provider { DashboardModule.financialActions() }
}

object SupportModule {
    /**
     * PublishRelay does not replay, so subscribers see only the SupportActions emitted after they
     * subscribe.
     */
    @JvmStatic fun create(): Provider<PublishRelay<SupportActions>> = Provider { DashboardModule.supportActions() }
}

object UrlRelayModule {
    /**
     * BehaviorRelay replays its latest string pair to each new subscriber.
     */
    @JvmStatic fun create(): Provider<BehaviorRelay<Pair<String, String>>> = Provider { DashboardModule.webViewUrl() }
}

object DesiredMainModule {
    @JvmStatic fun create(): Provider<SharedEventFlow<DashboardAction>> = Provider { DashboardModule.desiredDestinationMainActions() }
}

object DesiredEventModule {
    @JvmStatic fun create(): Provider<SharedEventFlow<DesiredDestinationEvent>> = Provider { DashboardModule.provideDesiredDestinationEvent() }
}

object ShiftEventModule {
    @JvmStatic fun create(): Provider<SharedEventFlow<ShiftCoreToDashboardEvent>> = Provider { DashboardModule.provideShiftCoreToDashboardEvent() }
}

object InRideEventsModule {
    @JvmStatic fun create(): Provider<SharedEventFlow<InRideEvent>> = Provider { DashboardModule.provideInRideEventsFlow() }
}

object CallBridgeEventModule {
    @JvmStatic fun create(): Provider<SharedEventFlow<InCallState>> = Provider { DashboardModule.provideCallBridgeEventFlow() }
}

object InRideActionModule {
    /**
     * The InCallState flow is fetched at get() and passed to provideRideActionFlow, so the
     * resulting flow builds on whichever call-bridge flow instance that provider returns at that
     * moment.
     */
    @JvmStatic fun create(callBridgeEvents: Provider<SharedEventFlow<InCallState>>): Provider<Flow<@JvmWildcard RouteToMapState>> =
        Provider { DashboardModule.provideRideActionFlow(callBridgeEvents.get()) }
}

object RideStateModule {
    @JvmStatic fun create(stateRepository: Provider<StateRepository>): Provider<Provider2<RideStateEntity>> =
        Provider { DashboardModule.provideRideStateProvider(stateRepository.get()) }
}

object HeliographModule {
    @JvmStatic fun create(eventManagerRepository: Provider<RideConfigManager>): Provider<Provider2<HeliographTopicEntity>> =
        Provider { DashboardModule.provideHeliographTopicProvider(eventManagerRepository.get()) }
}

object StateHolderModule {
    /**
     * The starting DashboardUIState comes from its own provider at get(), not from a value
     * captured at create().
     */
    @JvmStatic fun create(
        initialState: Provider<DashboardUIState>,
        interactor: Provider<DashboardInteractor>,
    ): Provider<StateStore<DashboardUIState, HomeEvent>> = Provider { DashboardModule.stateProducer(initialState.get(), interactor.get()) }
}

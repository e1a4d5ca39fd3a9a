/*
 * Declares the Dagger bindings for the ride flow: event streams that let the offer, in-ride,
 * post-ride, next-ride, rating and cash units pass actions to one another, API services built from
 * ServiceBuilder, and the objects that assemble the online screen. The providers sit in a
 * companion object marked @JvmStatic, so Dagger calls them as static methods and never has to
 * create the abstract module. None of them has a scope annotation, so Dagger calls a provider each
 * time its type is requested. Some bindings feed others: ServiceBuilder yields the API services
 * that EventManager and PollingConnection receive, and ComposableRegistry is consumed by both the
 * router and the screen.
 */
package app.core

import android.content.Context
import cab.snapp.driver.ride.units.inride.api.InRideActions
import cab.snapp.driver.ride.units.inrideoffer.InRideAllotmentNotificationBroadcastAction
import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions
import cab.snapp.driver.ride.units.nextride.api.NextRideActions
import cab.snapp.driver.ride.units.online.eventsmanager.network.BalyNetworkEventAckApiService
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineRatingApiService
import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions
import cab.snapp.driver.ride.units.postride.api.PostRideActions
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Module
abstract class RideProvidesModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun nextRideEvents(): MutableStateFlow<String?> {
            // Starts out holding null, so collectors see null until the first value is set; the
            // nullable String? type is what allows that initial null.
            return MutableStateFlow(null)
        }

        @JvmStatic
        @Provides
        fun inRideOfferActions(): SharedEventFlow<InRideOfferActions> {
            // Each SharedEventFlow provider returns a new flow from FlowFactory with no argument,
            // except inRideRelatedEvents and cashAdjustmentData, which pass 1.
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun inRideActions(): SharedEventFlow<InRideActions> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun inRideAllotmentNotificationBroadcastActions(): SharedEventFlow<InRideAllotmentNotificationBroadcastAction> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun postRideToRatingAction(): SharedEventFlow<PostRideToRatingAction> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun postRideFeedbackActions(): SharedEventFlow<PostRideFeedbackActions> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun postRideActions(): SharedEventFlow<PostRideActions> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun offerActions(): SharedEventFlow<OfferAction> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun nextRideActions(): SharedEventFlow<NextRideActions> {
            return FlowFactory.MutableSharedFlow()
        }

        /**
         * The name qualifier is needed because inRideRelatedEvents returns the same
         * SharedEventFlow<Pair<String, Any>> type, and without it Dagger would report a duplicate
         * binding for that type.
         */
        @JvmStatic
        @Provides
        @Named("postRideEvents")
        fun postRideEvents(): SharedEventFlow<Pair<String, Any>> {
            return FlowFactory.MutableSharedFlow()
        }
        @JvmStatic
        @Provides
        fun inRideRelatedEvents(): SharedEventFlow<Pair<String,Any>> {
            // Passes 1 to FlowFactory where most flows here pass nothing; what that argument
            // configures is decided inside FlowFactory.
            return FlowFactory.MutableSharedFlow(1)
        }

        @JvmStatic
        @Provides
        fun providePostRideEventsConsumer(@Named("postRideEvents") postRideEvents: SharedEventFlow<Pair<String, Any>>): @JvmSuppressWildcards FlowCollector<Pair<String, Any>> {
            // Returns the named flow typed only as its writer side, so a class that injects it can
            // emit post-ride events without being able to collect them; this compiles only because
            // SharedEventFlow is a FlowCollector.
            return postRideEvents
        }

        @JvmStatic
        @Provides
        fun providePostRideEventsObservable(@Named("postRideEvents") postRideEvents: SharedEventFlow<Pair<String, Any>>): Flow<Pair<String, Any>> {
            // Exposes the named post-ride flow as a read-only Flow for classes that only collect.
            return postRideEvents
        }

        @JvmStatic
        @Provides
        fun providePostRideRatingData(): RideRatingData {
            return RideRatingData()
        }

        @JvmStatic
        @Provides
        fun provideRideRatingActions(): SharedEventFlow<RideRatingActions> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun getSupportRepository(configManagerApi: ConfigManagerApi): InRideSupportRepository {
            return InRideSupportRepository(configManagerApi)
        }

        @JvmStatic
        @Provides
        fun eventAckApi(networkServiceBuilder: ServiceBuilder): BalyNetworkEventAckApiService {
            return networkServiceBuilder.build(BalyNetworkEventAckApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun onlineRatingApi(networkServiceBuilder: ServiceBuilder): BalyNetworkOnlineRatingApiService {
            return networkServiceBuilder.build(BalyNetworkOnlineRatingApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun provideEventManager(
            featureConfigRepository: LocationFlags,
            eventManagerRepository: RideConfigManager,
            eventAckApiService: BalyNetworkEventAckApiService,
            headerProvider: HeaderProvider,
            networkHeaders: NetworkHeaders,
        ): EventManager {
            // Binds the EventManager interface to NetworkEventAckHandler; the arguments are
            // positional, so their order must match that constructor.
            return NetworkEventAckHandler(
                featureConfigRepository,
                eventManagerRepository,
                eventAckApiService,
                headerProvider,
                networkHeaders
            )
        }

        @JvmStatic
        @Provides
        fun onlineApi(networkServiceBuilder: ServiceBuilder): BalyNetworkOnlineApiService {
            return networkServiceBuilder.build(BalyNetworkOnlineApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun providePollingConnection(
            applicationContext: Context,
            locationUtil: LocationDataManager,
            onlineApiService: BalyNetworkOnlineApiService,
            eventManagerRepository: RideConfigManager,
            balyTypeReader: GsonReader,
        ): PollingConnection {
            // Binds PollingConnection to LocationPollingConnection, handing over the application
            // context, location source, online API, config manager and Gson reader in constructor
            // order.
            return LocationPollingConnection(
                applicationContext,
                locationUtil,
                onlineApiService,
                eventManagerRepository,
                balyTypeReader
            )
        }

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry {
            return ComposableRegistryImpl()
        }

        @JvmStatic
        @Provides
        fun router(component: OnlineComponent, interactor: OnlineInteractor, openAppApi: OpenAppApi, composableHolders: ComposableRegistry): InRideRouter {
            // Every child builder is created here from the same OnlineComponent, so the router and
            // each child unit draw on that one component; openAppApi and the registry follow the
            // builders in constructor order.
            return InRideRouter(
                component,
                interactor,
                InRideBuilder(component),
                OfferBuilder(component),
                PostRideRouteBuilder(component),
                InRideOfferBuilder(component),
                NextRideBuilder(component),
                openAppApi, composableHolders)
        }

        @JvmStatic
        @Provides
        fun stateProducer(initialState: OnlineUiState, interactor: OnlineInteractor): StateStore<OnlineUiState, ScreenEvent> {
            // presenterScope is read through a lambda, so the interactor's scope is looked up when
            // StateProducer invokes it rather than when this provider runs.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        @JvmStatic
        @Provides
        fun presenterContract(composableHolders: ComposableRegistry, interactor: OnlineInteractor): OnlineInteractor.View2 {
            // Wraps the registry in AnimatedComposableContainer and pairs it with the presenter
            // handler taken from the interactor's state.
            return RideContainerScreen(
                AnimatedComposableContainer(composableHolders),
                interactor.state.presenterHandler
            )
        }

        @JvmStatic
        @Provides
        fun rideOptionEqualityChecker():RideOptionsChangeChecker {
            return RideOptionsChangeDetector()
        }

        @JvmStatic
        @Provides
        fun postRideData():PostRideData {
            return PostRideData()
        }

        @JvmStatic
        @Provides
        fun cashAdjustmentActions():SharedEventFlow<CashState> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun cashAdjustmentData():SharedEventFlow<CashAdjustmentData> {
            // Passes 1 like inRideRelatedEvents, unlike cashAdjustmentActions just above, which
            // passes nothing.
            return FlowFactory.MutableSharedFlow(1)
        }
    }
}

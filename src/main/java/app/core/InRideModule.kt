/*
 * Dagger wiring for the in-ride screen. The abstract part exposes the
 * MutableSharedFlow<ChatAttachState> binding under its writer type FlowCollector and its reader
 * type SharedFlow, and the companion supplies the concrete objects. Network services come from
 * ServiceBuilder. The Cheetah chain runs from BalyNetworkCheetahApiService through
 * CheetahRequestApiImpl into ChatController. The MVI store, presenter and router are all built
 * around the injected InRideInteractor, with a ComposableRegistry feeding both the presenter's
 * container and the router.
 */
package app.core

import android.content.Context
import cab.snapp.cheetah_module.data.request.CheetahRequestApi
import cab.snapp.driver.ride.units.chat.di.RideChatActions
import cab.snapp.driver.ride.units.inride.network.BalyNetworkCheetahApiService
import cab.snapp.driver.ride.units.inride.network.BalyNetworkInRideApiService
import cab.snapp.driver.ride.units.inride.network.CheetahRequestApiImpl
import cab.snapp.eventmanager.Event
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Module
abstract class InRideModule {

    // TODO: Remove broadcast flow on Refactoring, currently exists here with main flow
    @Binds
    abstract fun provideChatPopupAttachFlow(chatAttachBroadcastFlow: MutableSharedFlow<ChatAttachState>): FlowCollector<ChatAttachState>

    // TODO: Remove on Refactoring
    @Binds
    abstract fun provideChatAttachFlow(chatAttachBroadcastFlow: MutableSharedFlow<ChatAttachState>): SharedFlow<ChatAttachState>

    @Module
    companion object {

        // <editor-fold desc="╠•═══════════════════ | RideChatActionsReceiver | ═══════════════════•╣">
        @JvmStatic
        @Provides
        fun chatActions(): SharedEventFlow<RideChatActions> = FlowFactory.MutableSharedFlow()
        // </editor-fold>

        @JvmStatic
        @Provides
        fun inRideNavigationAppSelectBroadcastActions(): SharedEventFlow<InRideAppSelection> = FlowFactory.MutableSharedFlow()

        // <editor-fold desc="╠•═══════════════════ | Network Services | ═══════════════════•╣">
        @JvmStatic
        @Provides
        fun inRideApi(networkServiceBuilder: ServiceBuilder): BalyNetworkInRideApiService {
            // ServiceBuilder produces an implementation of the given service interface; the same
            // builder also yields the Cheetah service below.
            return networkServiceBuilder.build(BalyNetworkInRideApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun cheetahApi(networkServiceBuilder: ServiceBuilder): BalyNetworkCheetahApiService {
            return networkServiceBuilder.build(BalyNetworkCheetahApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun cheetah(
            context: Context,
            cheetahRequestApi: CheetahRequestApi,
            eventsObservable: Flow<Event>,
            eventManagerActions: Flow<EventManagerAction>,
        ): ChatController {
            // Receives the app event stream and the event manager actions as flows, together with
            // the request API built by cheetahRequestApi below.
            return ChatController(context, cheetahRequestApi, eventsObservable, eventManagerActions)
        }

        @JvmStatic
        @Provides
        fun cheetahRequestApi(cheetahApiService: BalyNetworkCheetahApiService): CheetahRequestApi {
            // Wraps the network service in CheetahRequestApiImpl so that ChatController depends on
            // the CheetahRequestApi interface rather than on the Baly service.
            return CheetahRequestApiImpl(cheetahApiService)
        }

        @JvmStatic
        @Provides
        fun getRideSupportInfo(rideRepository: RideRepository): Provider2<RideSupportInfo> {
            // Exposes ride support details through Provider2, which RideInfoProvider reads from
            // RideRepository.
            return RideInfoProvider(rideRepository)
        }
        // </editor-fold>

        // <editor-fold desc="╠•═══════════════════ | ComposableContainer Holders | ═══════════════════•╣">
        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()
        // </editor-fold>

        // <editor-fold desc="╠•═══════════════════ | Mvi | ═══════════════════•╣">
        @JvmStatic
        @Provides
        fun stateProducer(initialState: InRideUiState, interactor: InRideInteractor): StateStore<InRideUiState, InRideIntent> {
            // The store runs in the interactor's presenter scope; the interactor collects its events.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: InRideInteractor,
        ): InRideInteractor.Presenter {
            // The screen draws into an AnimatedComposableContainer over the registry and forwards
            // UI input to the presenterHandler taken from interactor.state.
            return InRideScreen(AnimatedComposableContainer(composableHolders), interactor.state.presenterHandler)
        }
        // </editor-fold>

        // <editor-fold desc="╠•═══════════════════ | Router | ═══════════════════•╣">
        @JvmStatic
        @Provides
        fun router(
            component: InRideComponent,
            interactor: InRideInteractor,
            composableHolders: ComposableRegistry,
            @Named("callBuilder") phoneCallDialogBuilder: StabilizedBuilder<*>,
            context: Context,
        ): InRideView {
            // Builders for the ride router, support messages and order details are created here
            // from the same component. The call dialog builder arrives from the binding named
            // callBuilder.
            return InRideView(
                component,
                interactor,
                composableHolders,
                RideRouterBuilder(component),
                SupportMessageBuilder(component),
                phoneCallDialogBuilder,
                context,
                OrderDetailsBuilder(component),
            )
        }
        // </editor-fold>

        @JvmStatic
        @Provides
        fun provideChatAttachMutableSharedFlow(): MutableSharedFlow<ChatAttachState> = MutableSharedFlow()
    }
}

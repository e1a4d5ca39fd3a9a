/*
 * Dagger module that wires the call screen: static companion providers build the network services,
 * the call repository, audio routing, signalling, the call-client builder, and the screen's
 * container view and router. The view and the router both take the interactor and a
 * ComposableRegistry, and the view sends its events through the interactor's presenter handler.
 * The signalling adapter built at the end is the one the call-client builder is given.
 */
package app.core

import android.content.Context
import cab.snapp.call.units.call.Navigate
import cab.snapp.call.units.call.network.BalyNetworkCallApiService
import cab.snapp.call.units.postCallFeedBack.network.BalyNetworkPostCallFeedBackApiService
import cab.snapp.eventmanager.Event
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class CallModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry {
            return ComposableRegistryImpl()
        }

        @JvmStatic
        @Provides
        fun presenterContract(composableHolders: ComposableRegistry, interactor: CallInteractor): CallInteractor.CallScreen {
            return CallContainerView(
                AnimatedComposableContainer(composableHolders),
                interactor.uiState.presenterHandler
            )
        }

        @JvmStatic
        @Provides
        fun provideCallApiService(networkServiceBuilder: ServiceBuilder): BalyNetworkCallApiService =
            networkServiceBuilder.build(BalyNetworkCallApiService::class.java)

        @JvmStatic
        @Provides
        fun providePostCallFeedBackApiService(networkServiceBuilder: ServiceBuilder): BalyNetworkPostCallFeedBackApiService =
            networkServiceBuilder.build(BalyNetworkPostCallFeedBackApiService::class.java)

        @JvmStatic
        @Provides
        fun provideDakal(callDataProvider: CallSessionController): DakalClient = callDataProvider.dakal

        @JvmStatic
        @Provides
        fun provideCallAudioDeviceHandler(audioDeviceManager: AudioRouter): CallAudioHandler {
            return CallAudioHandlerImpl(audioDeviceManager)
        }

        @JvmStatic
        @Provides
        fun provideCallRepository(
            postCallFeedBackApiService: BalyNetworkPostCallFeedBackApiService,
            callApiService: BalyNetworkCallApiService,
            passengerDataProvider: Provider2<PassengerDataEntity>,
            sharedPreferences: KeyValueStorage
        ): CallRepository {
            // Named arguments keep each service, the passenger provider and the storage in the
            // right parameter even if the constructor's order changes.
            return CallRepository(
                postCallFeedBackApiService = postCallFeedBackApiService,
                callApiService = callApiService,
                passengerDataProvider = passengerDataProvider,
                sharedPreferences = sharedPreferences
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: CallUnitComponent,
            interactor: CallInteractor,
            composableHolders: ComposableRegistry,
            contextHelper: LockScreenChecker
        ): CallContainerRouter {
            val callUnitsChildRouterBuilder = CallTypePickerBuilder(component)
            val callUnitsParentRouterBuilder = InCallBuilder(component)
            val childRouterComponentBuilder = PostCallFeedBackBuilder(component)
            // These arguments are positional and not in the order the builders were declared above
            // (picker, feedback, then in-call), so any change to CallContainerRouter's parameter
            // order must be matched here.
            return CallContainerRouter(
                component,
                interactor,
                composableHolders,
                callUnitsChildRouterBuilder,
                childRouterComponentBuilder,
                callUnitsParentRouterBuilder,
                contextHelper
            )
        }

        @JvmStatic
        @Provides
        fun provideNavigateFlow(): SharedEventFlow<Navigate> {
            return FlowFactory.MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun audioDeviceManagerProvider(context: Context): AudioRouter {
            // The audio router is built with a connected headset as its default device.
            return AudioRouter.Companion.builder(context)
                .defaultDevice(HeadsetState.Connected).build()
        }

        @JvmStatic
        @Provides
        fun dakalBuilderProvider(context: Context, dakalSignallingAdapter: SignallingAdapterImpl): DakalClientBuilder {
            // Returns the builder rather than a built client; only the signalling adapter is set
            // here, and any further setup happens on the returned builder.
            return DakalClientBuilder(context)
                .signallingAdapter(dakalSignallingAdapter)
        }

        @JvmStatic
        @Provides
        fun proximityManagerProvider(context: Context) =
            ProximityManager.getInstance(context, "Baly")

        @JvmStatic
        @Provides
        fun soundManagerProvider(context: Context) = CallSoundManager(context)

        @JvmStatic
        @Provides
        fun provideContextHelper(context: Context): LockScreenChecker {
            return LockScreenChecker(context)
        }

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: CallUiState,
            interactor: CallInteractor
        ): StateProducer<CallUiState, CallUiEvent> {
            // The scope is passed as a lambda, so presenterScope is read when the producer asks
            // for it, not when Dagger provides the producer.
            return StateProducerImpl(initialState) { interactor.presenterScope }
        }

        /**
         * The adapter combines the event manager actions, the incoming events and the connection,
         * and it is the adapter that dakalBuilderProvider receives.
         */
        @JvmStatic
        @Provides
        fun signallingAdapterProvider(
            eventManagerActions: Flow<EventManagerAction>,
            eventsSubject: Flow<Event>,
            mqttConnection: GsonConnectionBase,
            interactor: CallInteractor
        ) = SignallingAdapterImpl(
            eventManagerActions,
            eventsSubject,
            mqttConnection
        )

    }
}

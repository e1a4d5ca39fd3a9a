/*
 * Supplies the Dagger bindings of the ride history screen: shared flows for actions, ride info and
 * paging errors, plus the view contract, network API, composable registry, router, window
 * preferences applier and state store. The router is built from the component, interactor and
 * registry. The window preferences applier is then taken from that router. The view contract
 * receives only a Provider of the applier, so it can obtain the applier later rather than at
 * construction.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions
import cab.snapp.driver.support.units.supportRideHistory.network.BalyNetworkSupportRideHistoryApiService

import dagger.Provides

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A Dagger module which creates the dependencies of the support ride history unit.
 */
@dagger.Module
abstract class SupportRideDetailsModule {

    /** The provider methods of this module. */
    @dagger.Module
    companion object {

        @JvmStatic
        @Provides
        fun rideDetailsActions(): MutableSharedFlow<SupportRideDetailsActions> {
            // No replay and no buffer: emit waits for active collectors, and an action emitted
            // while nothing collects is dropped.
            return MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun rideHistoryInfo(): MutableSharedFlow<RideHistoryInfo> {
            // Replay 1 keeps the most recent ride info, so a collector that subscribes later still
            // receives it.
            return MutableSharedFlow(replay = 1)
        }

        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: RideHistoryInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>
        ): RideHistoryInteractor.RideHistoryContract {
            // The registry is wrapped in an AnimatedComposableContainer, and the view is driven by
            // the presenterHandler of the interactor's state.
            return SupportRideHistoryView(
                AnimatedComposableContainer(composableHolders),
                interactor.state.presenterHandler,
                windowPreferencesApplier
            )
        }

        @JvmStatic
        @Provides
        fun supportRideHistoryApi(networkServiceBuilder: ServiceBuilder): BalyNetworkSupportRideHistoryApiService {
            return networkServiceBuilder.build(BalyNetworkSupportRideHistoryApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry {
            return DefaultComposableRegistry()
        }

        @JvmStatic
        @Provides
        fun providePagingError(): MutableSharedFlow<Pair<Throwable, Boolean>> {
            // Each paging error is paired with a Boolean; like the actions flow, this one has no
            // replay.
            return MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun router(
            component: DriverComponent,
            interactor: RideHistoryInteractor,
            composableHolders: ComposableRegistry,
        ): Router {
            // The router's RideDetailsBuilder is created from the same component.
            return Router(
                component,
                interactor,
                composableHolders,
                RideDetailsBuilder(component)
            )
        }

        @JvmStatic
        @Provides
        fun windowPreferencesApplier(supportRideHistoryRouter: Router): WindowPreferencesApplier {
            // Obtained from the router, so injecting the applier also requires a Router to be
            // built.
            return supportRideHistoryRouter.getWindowPreferencesApplier()
        }

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SupportRideHistoryUiState,
            interactor: RideHistoryInteractor
        ): StateStore<SupportRideHistoryUiState, RideHistoryAction> {
            // The store starts from the injected initial state and handles actions through an
            // ActionThunk that wraps the interactor.
            return StateProducer(initialState, ActionThunk(interactor))
        }
    }
}

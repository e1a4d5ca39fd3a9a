/*
 * Wires the support ride history list screen for Dagger around a single RideHistoryListInteractor.
 * Its presenter scope runs the state store, the presenterHandler from its state drives the view,
 * and the router receives it. The router then supplies the window preferences applier, which the
 * view reads back through a Provider.
 */
package app.core

import core.WindowPreferencesApplier

import cab.snapp.driver.support.units.supportRideHistoryList.network.BalyNetworkSupportRideHistoryListApiService
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
internal abstract class SupportRideHistoryListModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SupportRideHistoryListUiState,
            interactor: RideHistoryListInteractor,
        ): StateStore<SupportRideHistoryListUiState, RideHistoryListEvent> {
            // The store runs in the interactor's presenter scope; the interactor collects its events.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        /**
         * A function to provide the presenter contract implementation.
         *
         * @return instance of [RideHistoryListViewImpl].
         */
        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: RideHistoryListInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>
        ): RideHistoryListInteractor.RideHistoryListView {
            // The applier comes from the router, so it arrives as a Provider and is resolved only
            // when the view calls get(), not while the view is being built.
            return SupportTicketScreen(
                navigatorContainer = AnimatedComposableContainer(composableHolders),
                presenterHandler = interactor.state.presenterHandler,
                windowPreferencesApplier = windowPreferencesApplier
            )
        }

        /**
         * No scope annotation is shown on this method, so Dagger calls it for every injection of
         * ComposableRegistry.
         */
        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        /**
         * A method to provide the router, i.e instance of [RideHistoryListRouter].
         *
         * @param composableHolders a reference to composable factories.
         */
        @JvmStatic
        @Provides
        fun router(
            component: RouterParent,
            interactor: RideHistoryListInteractor,
            composableHolders: ComposableRegistry,
        ): RideHistoryListRouter {
            // The same RouterParent also backs the ChildBuilder, which is passed as the last
            // argument.
            return RideHistoryListRouter(component, interactor, composableHolders, ChildBuilder(component))
        }

        @JvmStatic
        @Provides
        fun supportRideHistoryListApi(networkServiceBuilder: ServiceBuilder): BalyNetworkSupportRideHistoryListApiService {
            // Creates the API service implementation from its interface class through the injected
            // ServiceBuilder.
            return networkServiceBuilder.build(BalyNetworkSupportRideHistoryListApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun providePagingErrorFlow(): MutableSharedFlow<Pair<Throwable, Boolean>> {
            // With no replay and no buffer, emit suspends until every current collector has taken
            // the pair, and a pair emitted when there are no collectors is lost.
            return MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun windowPreferencesApplier(supportRideHistoryListRouter: RideHistoryListRouter): WindowPreferencesApplier {
            // The applier belongs to the router, so resolving it makes Dagger build the router
            // first.
            return supportRideHistoryListRouter.windowPreferencesApplier
        }
    }
}

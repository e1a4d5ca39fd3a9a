package app.core

import cab.snapp.driver.support.units.supportRideHistoryList.network.BalyNetworkSupportRideHistoryListApiService
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class SupportRideHistoryListModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SupportRideHistoryListUiState,
            interactor: RideHistoryListInteractor,
        ): StateStore<SupportRideHistoryListUiState, RideHistoryListEvent> {
            // UI events from the store are routed to the interactor's dispatchEvent.
            return singleAnonRegular(initialState, interactor::dispatchEvent)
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
            return RideHistoryListViewImpl(
                context = SimpleRegular(composableHolders),
                presenterHandler = interactor.state.presenterHandler,
                windowPreferencesApplier = windowPreferencesApplier
            )
        }

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = VirtualRefHolders()

        /**
         * A method to provide the router, i.e instance of [RideHistoryListRouter].
         *
         * @param composableHolders a reference to composable factories.
         */
        @JvmStatic
        @Provides
        fun router(
            component: RouterParentImpl,
            interactor: RideHistoryListInteractor,
            composableHolders: ComposableRegistry,
        ): RideHistoryListRouter {
            // The child builder gets the same component, so child units are built from this unit's
            // graph.
            return RideHistoryListRouter(component, interactor, composableHolders, RideHistoryListChildBuilder(component))
        }

        @JvmStatic
        @Provides
        fun supportRideHistoryListApi(networkServiceBuilder: ServiceBuilder): BalyNetworkSupportRideHistoryListApiService {
            // The API is defined only by the service interface; the builder creates its
            // implementation.
            return networkServiceBuilder.build(BalyNetworkSupportRideHistoryListApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun providePagingErrorFlow(): MutableSharedFlow<Pair<Throwable, Boolean>> {
            // With no replay or buffer, an error emitted while nothing is collecting is lost, and
            // emit suspends until every collector has taken it.
            return MutableSharedFlow()
        }

        @JvmStatic
        @Provides
        fun windowPreferencesApplier(supportRideHistoryListRouter: RideHistoryListRouter): WindowPreferencesApplier {
            // This applier always belongs to the router, so the view and the router share it.
            return supportRideHistoryListRouter.windowPreferencesApplier
        }
    }
}

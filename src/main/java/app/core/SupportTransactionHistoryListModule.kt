/*
 * Dagger module whose static providers assemble the transaction-history list screen. The
 * component, interactor and a ComposableRegistry build the router, whose WindowPreferencesApplier
 * is then exposed as its own binding. The view gets an AnimatedComposableContainer over the
 * registry, the presenterHandler from the interactor's state and that applier through a Provider.
 * The state store starts from the injected initial state, and the network builder supplies the API
 * service.
 */
package app.core

import core.WindowPreferencesApplier

import cab.snapp.driver.support.units.supportTransactionHistoryList.network.BalyNetworkSupportTransactionHistoryListApiService

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class SupportTransactionHistoryListModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry {
            return ComposableRegistryImpl()
        }

        @JvmStatic
        @Provides
        fun windowPreferencesApplier(
            supportTransactionHistoryListRouter: SupportSubmitTicketComponent,
        ): WindowPreferencesApplier {
            return supportTransactionHistoryListRouter.windowPreferencesApplier
        }

        @JvmStatic
        @Provides
        fun router(
            component: SupportTransactionHistoryListComponent,
            interactor: TransactionHistoryListInteractor,
            composableHolders: ComposableRegistry,
        ): SupportSubmitTicketComponent {
            return SupportSubmitTicketComponent(
                component,
                interactor,
                composableHolders,
                ChildBuilder(component)
            )
        }

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SupportTransactionListUiState,
            interactor: TransactionHistoryListInteractor,
        ): StateStore<SupportTransactionListUiState, ViewState> {
            // The lambda defers reading presenterScope until StateProducer invokes it.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            supportTransactionHistoryListInteractor: TransactionHistoryListInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>,
        ): TransactionHistoryListInteractor.TransactionHistoryListView {
            return SupportTransactionHistoryView(
                AnimatedComposableContainer(composableHolders),
                supportTransactionHistoryListInteractor.state.presenterHandler,
                windowPreferencesApplier
            )
        }

        @JvmStatic
        @Provides
        fun supportTransactionHistoryListApi(
            networkServiceBuilder: ServiceBuilder,
        ): BalyNetworkSupportTransactionHistoryListApiService {
            return networkServiceBuilder.build(
                BalyNetworkSupportTransactionHistoryListApiService::class.java
            )
        }

        @JvmStatic
        @Provides
        fun providePagingError(): MutableSharedFlow<Pair<Throwable, Boolean>> {
            // Default settings keep no replay and no buffer, so emit suspends until every
            // subscriber takes the pair, and pairs emitted with no subscribers are lost.
            return MutableSharedFlow()
        }
    }
}

/*
 * Dagger module that wires the support subcategory detail unit. The router is built from the
 * component and the interactor, and the window preferences applier is read from that router. The
 * state store runs in the interactor's presenter scope. The screen bound as the presenter contract
 * gets the composable registry, the interactor's presenter handler, and a Provider of the applier.
 * The action and ticket flows are provided for injection elsewhere in the unit.
 */
package app.core

import core.WindowPreferencesApplier

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions
import cab.snapp.driver.support.units.supportSubCategoryDetail.network.BalyNetworkSupportSubcategoryDetailApiService
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import app.core.FlowFactory.MutableSharedFlow

@Module
abstract class SupportUnitsModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun router(
            component: SubcategoryDetailComponent,
            interactor: SupportSubcategoryDetailInteractor,
            composableHolders: ComposableRegistry
        ): SubcategoryDetailRouter {
            // The navigator, dialogs, child builder and dialog handler passed to the router are
            // all built from the same component.
            val navigator = RideDetailsNavigator(component)
            return SubcategoryDetailRouter(
                component,
                interactor,
                composableHolders,
                navigator,
                SupportSubcategoryDetailDialogs(component),
                ChildBuilder(component),
                RouterDialogHandler(component)
            )
        }

        @JvmStatic
        @Provides
        fun rideActions() = MutableSharedFlow<SupportRideHistoryListActions>()

        @JvmStatic
        @Provides
        fun transactionActions() =
            MutableSharedFlow<SupportTransactionHistoryListActions>()

        @JvmStatic
        @Provides
        fun rideDetailsActions() = MutableSharedFlow<SupportTicketingChatActions>()

        @JvmStatic
        @Provides
        fun supportSubmitTicketActions() =
            MutableSharedFlow<SupportSubmitTicketActions>()

        @JvmStatic
        @Provides
        fun windowPreferencesApplier(
            supportSubcategoryDetailRouter: SubcategoryDetailRouter
        ): WindowPreferencesApplier = supportSubcategoryDetailRouter.windowPreferencesApplier

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SupportSubcategoryDetailUiState,
            interactor: SupportSubcategoryDetailInteractor
        ): StateStore<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> {
            // The store runs in the interactor's presenter scope; the interactor collects its events.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        @JvmStatic
        @Provides
        fun subcategoryApiService(
            networkServiceBuilder: ServiceBuilder
        ): BalyNetworkSupportSubcategoryDetailApiService =
            networkServiceBuilder.build(BalyNetworkSupportSubcategoryDetailApiService::class.java)

        @JvmStatic
        @Provides
        fun selectedTicketFlow() = MutableSharedFlow<SupportTicketItem>(replay = 1)

        @JvmStatic
        @Provides
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        @JvmStatic
        @Provides
        fun presenterContract(
            composableHolders: ComposableRegistry,
            interactor: SupportSubcategoryDetailInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>
        ): SupportSubcategoryDetailInteractor.SupportSubcategoryDetailView {
            // The applier comes as a Provider, so the screen resolves it, and with it the router,
            // only when it calls get(), not when the screen is created.
            return SupportSubCategoryScreen(
                AnimatedComposableContainer(composableHolders),
                interactor.state.presenterHandler,
                windowPreferencesApplier
            )
        }
    }
}

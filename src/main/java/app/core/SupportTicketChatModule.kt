/*
 * Dagger wiring for the active support ticket screen: it supplies a state store tied to the
 * interactor's presenter scope, shared flows for the selected subcategory, the selected ticket and
 * chat actions, a composable registry, the screen view and its router. The view and the router
 * both draw on the interactor and the composable holders. The window preferences applier is taken
 * from the router. The view receives the applier through a Provider, so it is resolved only when
 * get() is called, not when the view is built.
 */
package app.core

import core.WindowPreferencesApplier

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class SupportTicketChatModule {
    @Module
    companion object {
        /**
         * Provide the state producer of the active ticket screen
         */
        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: SupportActiveTicketUiState,
            interactor: SupportActiveTicketInteractor,
        ): StateStore<SupportActiveTicketUiState, TicketItemEvent> {
            // The scope is passed as a lambda, so interactor.presenterScope is read when
            // StateProducer invokes it, not when this provider runs.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        /**
         * Provide emitter of the Selected Subcategory
         */
        @Provides
        @JvmStatic
        fun selectedSubcategory(): MutableSharedFlow<SupportSubcategory> {
            // Replay of 1 keeps the latest subcategory, so a collector that subscribes late still
            // receives it; each new emission replaces the cached one.
            return MutableSharedFlow(1)
        }

        /**
         * Provide emitter of the Selected Ticket
         */
        @Provides
        @JvmStatic
        fun selectedTicketFlow(): MutableSharedFlow<SupportTicketItem> {
            return MutableSharedFlow(1)
        }

        /**
         * ComposableHolders provider
         */
        @Provides
        @JvmStatic
        fun composableHolders(): ComposableHolders {
            return ComposableRegistryImpl()
        }

        /**
         * Provides the ticketing chat actions
         */
        @Provides
        @JvmStatic
        fun rideDetailsActions(): MutableSharedFlow<SupportTicketingChatActions> {
            // With no replay and no buffer, emit suspends until active collectors take the action,
            // and an action emitted while nobody collects is lost.
            return MutableSharedFlow()
        }

        /**
         * Provide view for the active ticket
         */
        @Provides
        fun presenterContract(
            composableHolders: ComposableHolders,
            interactor: SupportActiveTicketInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>,
        ): SupportActiveTicketInteractor.SupportActiveTicketView {
            // The container wraps the composable holders handed to this provider, and the screen
            // renders through it.
            val animatedComposableContainer = AnimatedComposableContainer(composableHolders)
            return SupportTicketingScreen(
                animatedComposableContainer,
                interactor.state.presenterHandler,
                windowPreferencesApplier,
            )
        }

        /**
         * Provides router for the active ticket
         */
        @Provides
        @JvmStatic
        fun router(
            component: SupportActiveTicketComponent,
            interactor: SupportActiveTicketInteractor,
            composableHolders: ComposableHolders,
        ): SupportTicketingRouter {
            val closedTicketFactory = ClosedTicketBuilder(component)
            return SupportTicketingRouter(
                component,
                interactor,
                composableHolders,
                closedTicketFactory,
                RouterDialogHandler(component),
                ChildBuilder(component),
            )
        }

        @Provides
        @JvmStatic
        fun windowPreferencesApplier(supportActiveTicketRouter: SupportTicketingRouter): WindowPreferencesApplier {
            // The applier is whatever the router exposes, so the screen's Provider yields the
            // router's instance.
            return supportActiveTicketRouter.windowPreferencesApplier
        }
    }
}

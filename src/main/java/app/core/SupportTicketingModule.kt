/*
 * Supplies the Dagger bindings for the submit-ticket unit: its Compose view, router, window
 * preferences, state producer, a ComposableHolders registry and two shared flows. The
 * WindowPreferencesApplier is read from the router. The view receives it through a Provider, so
 * that lookup is deferred until the view asks for it. The provider methods sit in the companion
 * object so Dagger can call them without a module instance.
 */
package app.core

import core.WindowPreferencesApplier

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class SupportTicketingModule {

    @Module
    internal companion object {

        @Provides
        fun presenterContract(
            composableHolders: ComposableHolders,
            interactor: SupportSubmitTicketInteractor,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>
        ): SupportSubmitTicketInteractor.SupportSubmitTicketView {
            // The presenter handler is taken from the interactor's state, so the view and the
            // interactor share one handler for events and UI state.
            return SubmitTicketScreenHost(
                navigatorContainer = AnimatedComposableContainer(composableHolders),
                presenterHandler = interactor.state.presenterHandler,
                windowPreferencesApplier = windowPreferencesApplier
            )
        }

        /**
         * With default arguments the flow keeps no replay and no buffer. Emit suspends until every
         * current collector receives the value, and values emitted while nothing collects are
         * dropped.
         */
        @JvmStatic
        @Provides
        fun rideDetailsActions() = MutableSharedFlow<SupportTicketingChatActions>()


        @JvmStatic
        @Provides
        fun composableHolders(): ComposableHolders {
            return ComposableRegistryImpl()
        }

        @JvmStatic
        @Provides
        fun stateProducer(
            initialState: SupportSubmitTicketUiState,
            interactor: SupportSubmitTicketInteractor
        ): StateProducer<SupportSubmitTicketUiState, EditVehicleInfoViewEvent> {
            // The store starts from the injected initial state and runs in the interactor's
            // presenter scope.
            return StateProducer(initialState) { interactor.presenterScope }
        }

        /**
         * The applier is read from the router, so this binding depends on the router binding
         * below.
         */
        @JvmStatic
        @Provides
        fun windowPreferencesApplier(supportSubmitTicketRouter: TicketRouter): WindowPreferencesApplier =
            supportSubmitTicketRouter.windowPreferencesApplier

        @JvmStatic
        @Provides
        fun router(
            component: SupportRouterComponent,
            interactor: SupportSubmitTicketInteractor,
            composableHolders: ComposableHolders
        ) : TicketRouter {
            return TicketRouter(
                component,
                interactor,
                composableHolders
            )
        }

        // Replays the last selected ticket to new collectors
        @JvmStatic
        @Provides
        fun selectedTicketFlow() = MutableSharedFlow<SupportTicketItem>(1)
    }
}

/*
 * Dagger wiring for the closed support ticket screen: the router, presenter contract and state
 * store are built around one SupportClosedTicketPresenter. The window preferences applier is read
 * from the router and reaches the composable through a Provider, so it is only resolved when the
 * composable asks for it.
 */
package app.core

import core.WindowPreferencesApplier

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
abstract class SupportTicketModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun router(
            component: SupportClosedTicketComponent,
            interactor: SupportClosedTicketPresenter,
            composableHolders: ComposableRegistry,
        ): SupportTicketingComponent =
            SupportTicketingComponent(
                component,
                interactor,
                composableHolders,
                RouterDialogHandler(component),
            )

        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            supportClosedTicketInteractor: SupportClosedTicketPresenter,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>,
        ): SupportClosedTicketPresenter.PresenterContract =
            SupportCloseTicketComposable(
                AnimatedComposableContainer(composableHolders),
                supportClosedTicketInteractor.state.presenterHandler,
                windowPreferencesApplier,
            )

        /**
         * With replay of 1, each new collector first receives the most recently emitted ticket, so
         * a screen that subscribes late still sees the current selection.
         */
        @Provides
        @JvmStatic
        fun selectedTicketFlow(): MutableSharedFlow<SupportTicketItem> =
            MutableSharedFlow(replay = 1)

        @Provides
        @JvmStatic
        fun windowPreferencesApplier(supportClosedTicketRouter: SupportTicketingComponent): WindowPreferencesApplier =
            supportClosedTicketRouter.windowPreferencesApplier

        /**
         * No scope annotation is present, so Dagger runs this method on each injection of
         * ComposableRegistry.
         */
        @Provides
        @JvmStatic
        fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

        /**
         * The presenter scope is passed as a lambda, so StateProducer reads presenterScope when it
         * invokes it rather than at provision time.
         */
        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: SupportClosedTicketUiState,
            interactor: SupportClosedTicketPresenter,
        ): StateStore<SupportClosedTicketUiState, SupportClosedTicketAction> =
            StateProducer(initialState) { interactor.presenterScope }
    }
}

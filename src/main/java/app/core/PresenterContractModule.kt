/*
 * Dagger bindings that build the chat screen around one SupportTicketingChatPresenter. That same
 * presenter feeds the view, the router and the state store, and one ComposableRegistry is shared
 * by the view and the router. The window preferences applier is read off the router, and the API
 * service comes from the injected ServiceBuilder.
 */
package app.core

import cab.snapp.driver.support.units.supportTicketChat.network.BalyNetworkSupportTicketChatApiService
import core.WindowPreferencesApplier
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Bindings of the support ticket chat unit (SupportTicketChatComponents).
 */
@Module
abstract class PresenterContractModule {
    @Module
    companion object {
        /**
         * The view wraps the registry in an AnimatedComposableContainer and receives the handler
         * from the presenter's state. The applier Provider is passed on unresolved, so the router
         * is needed only once the view calls get().
         */
        @Provides
        @JvmStatic
        fun presenterContract(
            composableHolders: ComposableRegistry,
            presenter: SupportTicketingChatPresenter,
            windowPreferencesApplier: Provider<WindowPreferencesApplier>,
        ): SupportTicketingChatPresenter.View2 =
            DocumentUploadScreen(
                AnimatedComposableContainer(composableHolders),
                presenter.state.presenterHandler,
                windowPreferencesApplier,
            )

        @Provides
        @JvmStatic
        fun router(
            component: SupportTicketingChatComponent,
            presenter: SupportTicketingChatPresenter,
            composableHolders: ComposableRegistry,
        ): InteractorComponent = InteractorComponent(component, presenter, composableHolders)

        /** The applier comes from the router, so presenterContract takes it through a Provider. */
        @Provides
        @JvmStatic
        fun windowPreferencesApplier(router: InteractorComponent): WindowPreferencesApplier =
            router.windowPreferencesApplier

        /**
         * The lambda reads presenter.presenterScope each time the store invokes it, rather than
         * capturing the scope when the binding is made.
         */
        @Provides
        @JvmStatic
        fun stateProducer(
            initialState: SupportTicketingChatUiState,
            presenter: SupportTicketingChatPresenter,
        ): StateStore<SupportTicketingChatUiState, SupportTicketingChatEvent> =
            StateProducer(initialState) { presenter.presenterScope }

        @Provides
        @JvmStatic
        fun supportTicketChatApi(networkServiceBuilder: ServiceBuilder): BalyNetworkSupportTicketChatApiService =
            networkServiceBuilder.build(BalyNetworkSupportTicketChatApiService::class.java)
    }
}

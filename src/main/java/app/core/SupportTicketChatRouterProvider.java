/*
 * Dagger factory for the chat unit's InteractorComponent: it hands the component, the presenter
 * and the composable registry to PresenterContractModule.router and rejects a null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportTicketChatRouterProvider implements Factory<InteractorComponent> {
    public final Provider<SupportTicketingChatComponent> componentProvider;
    public final Provider<SupportTicketingChatPresenter> presenterProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public SupportTicketChatRouterProvider(Provider<SupportTicketingChatComponent> componentProvider, Provider<SupportTicketingChatPresenter> presenterProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static SupportTicketChatRouterProvider create(Provider<SupportTicketingChatComponent> componentProvider, Provider<SupportTicketingChatPresenter> presenterProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new SupportTicketChatRouterProvider(componentProvider, presenterProvider, composableHoldersProvider);
    }

    @Override
    public InteractorComponent get() {
        // Java evaluates the arguments left to right, so the component is resolved first, then the
        // presenter, then the registry; each get() asks all three again, so any sharing comes from
        // their scopes.
        return Preconditions.checkNotNullFromProvides(PresenterContractModule.router(componentProvider.get(), presenterProvider.get(), composableHoldersProvider.get()));
    }
}

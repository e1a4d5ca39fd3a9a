package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportTicketChatRouterProvider implements Factory<InteractorComponent> {
    public final Provider<RouterComponent8> componentProvider;
    public final Provider<SupportTicketingChatPresenter> presenterProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public SupportTicketChatRouterProvider(Provider<RouterComponent8> componentProvider, Provider<SupportTicketingChatPresenter> presenterProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static SupportTicketChatRouterProvider create(Provider<RouterComponent8> componentProvider, Provider<SupportTicketingChatPresenter> presenterProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new SupportTicketChatRouterProvider(componentProvider, presenterProvider, composableHoldersProvider);
    }

    @Override
    public InteractorComponent get() {
        return Preconditions.checkNotNullFromProvides(PresenterContractModule.router(componentProvider.get(), presenterProvider.get(), composableHoldersProvider.get()));
    }
}

/*
 * Builds the submit-ticket unit's TicketRouter on demand. get() resolves the component, the
 * interactor and the composable registry from their providers, left to right, and hands all three
 * to SupportTicketingModule.router. Nothing is cached here, so every get() makes a new module
 * call. Sharing one router needs a scoping wrapper such as DoubleCheck around this factory.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Router of the submit-ticket support unit, from SupportTicketingModule.router.
 */
public final class SupportTicketingModuleRouterFactory implements Factory<TicketRouter> {
    /**
     * Kept as a provider rather than a value, so the component is resolved only when a router is
     * asked for, not when the factory is built.
     */
    public final Provider<SupportRouterComponent> componentProvider;
    public final Provider<SupportSubmitTicketInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public SupportTicketingModuleRouterFactory(Provider<SupportRouterComponent> componentProvider, Provider<SupportSubmitTicketInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static SupportTicketingModuleRouterFactory create(Provider<SupportRouterComponent> componentProvider, Provider<SupportSubmitTicketInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new SupportTicketingModuleRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public TicketRouter get() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // missing router fails here rather than later at its user.
        return Preconditions.checkNotNullFromProvides(SupportTicketingModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}

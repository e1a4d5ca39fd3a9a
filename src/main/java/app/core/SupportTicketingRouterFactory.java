/*
 * Builds the active-ticket unit's SupportTicketingRouter. Each get() pulls a
 * SupportActiveTicketComponent, a SupportActiveTicketInteractor and a ComposableRegistry from the
 * three providers and passes them to SupportTicketChatModule.router. The factory keeps only the
 * providers and holds no router between calls. One shared router per component therefore needs a
 * caching wrapper around it.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Router of the active-ticket support unit, from SupportTicketChatModule.router.
 */
public final class SupportTicketingRouterFactory implements Factory<SupportTicketingRouter> {
    /**
     * The three providers are only stored; none is called before get(), so building this factory
     * does no work.
     */
    public final Provider<SupportActiveTicketComponent> componentProvider;
    public final Provider<SupportActiveTicketInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public SupportTicketingRouterFactory(Provider<SupportActiveTicketComponent> componentProvider, Provider<SupportActiveTicketInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static SupportTicketingRouterFactory create(Provider<SupportActiveTicketComponent> componentProvider, Provider<SupportActiveTicketInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new SupportTicketingRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public SupportTicketingRouter get() {
        // A null router from the module becomes a NullPointerException thrown by
        // checkNotNullFromProvides at this call.
        return Preconditions.checkNotNullFromProvides(SupportTicketChatModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}

/*
 * Supplies the closed-ticket router, typed as SupportTicketingComponent, from
 * SupportTicketModule.router. The component, presenter and composable registry providers are kept
 * as given and are only resolved inside get(), once per call. This class does no caching.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Router of the closed-ticket support unit, from SupportTicketModule.router.
 */
public final class SupportClosedTicketRouterFactory implements Factory<SupportTicketingComponent> {
    public final Provider<SupportClosedTicketComponent> componentProvider;
    public final Provider<SupportClosedTicketPresenter> presenterProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public SupportClosedTicketRouterFactory(Provider<SupportClosedTicketComponent> componentProvider, Provider<SupportClosedTicketPresenter> presenterProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static SupportClosedTicketRouterFactory create(Provider<SupportClosedTicketComponent> componentProvider, Provider<SupportClosedTicketPresenter> presenterProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new SupportClosedTicketRouterFactory(componentProvider, presenterProvider, composableHoldersProvider);
    }

    @Override
    public SupportTicketingComponent get() {
        // The providers are resolved in the order component, presenter, registry. If the module
        // returns null, checkNotNullFromProvides throws a NullPointerException instead of handing
        // out a null router.
        return Preconditions.checkNotNullFromProvides(SupportTicketModule.router(componentProvider.get(), presenterProvider.get(), composableHoldersProvider.get()));
    }
}

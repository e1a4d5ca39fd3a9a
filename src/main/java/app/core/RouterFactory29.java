/*
 * A provider-backed factory for DialRouter. get pulls an interactor, a presenter and a registry
 * from its three providers and hands them to the static router method. That method builds the
 * router through ComposableModule2.router and runs the result through
 * ProvisionChecks.checkNotNullFromProvides.
 */
package app.core;

import javax.inject.Provider;

public final class RouterFactory29 implements Factory<DialRouter> {
    public final Provider<DialInteractor> interactorProvider;
    public final Provider<DialPresenter> presenterProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public RouterFactory29(Provider<DialInteractor> provider, Provider<DialPresenter> provider2, Provider<ComposableRegistry> provider3) {
        this.interactorProvider = provider;
        this.presenterProvider = provider2;
        this.composableHoldersProvider = provider3;
    }

    public static RouterFactory29 create(Provider<DialInteractor> provider, Provider<DialPresenter> provider2, Provider<ComposableRegistry> provider3) {
        return new RouterFactory29(provider, provider2, provider3);
    }

    /**
     * Callable directly with ready instances, skipping the providers entirely.
     */
    public static DialRouter router(DialInteractor dialInteractor, DialPresenter dialPresenter, ComposableRegistry composableRegistry) {
        return ProvisionChecks.checkNotNullFromProvides(
                ComposableModule2.router(dialInteractor, dialPresenter, composableRegistry));
    }

    @Override
    public DialRouter get() {
        // The providers are asked again on every call, in the order interactor, presenter,
        // registry.
        return router(this.interactorProvider.get(), this.presenterProvider.get(), this.composableHoldersProvider.get());
    }
}

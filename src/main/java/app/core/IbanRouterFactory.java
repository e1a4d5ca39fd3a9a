/*
 * Dagger factory that builds an IbanRouter by resolving three providers and passing their values
 * to IbanModule.router. The constructor and create only store the providers. get resolves all
 * three on every call, so each call produces a fresh module invocation. router is static so the
 * module call can be made with values already in hand. If the module method returns null,
 * checkNotNullFromProvides throws instead of handing null on.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IbanRouterFactory implements dagger.internal.Factory<IbanRouter> {
    public final Provider<IbanComponentContract> routerBuilderProvider;

    public final Provider<IbanInteractor> routerListenerProvider;

    public final Provider<ComposableRegistry> composableHoldersProvider;

    public IbanRouterFactory(Provider<IbanComponentContract> routerBuilderProvider,
            Provider<IbanInteractor> routerListenerProvider,
            Provider<ComposableRegistry> composableHoldersProvider) {
        this.routerBuilderProvider = routerBuilderProvider;
        this.routerListenerProvider = routerListenerProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    @Override
    public IbanRouter get() {
        // The providers are resolved in argument order: component contract, interactor, then
        // composable registry.
        return router(routerBuilderProvider.get(), routerListenerProvider.get(), composableHoldersProvider.get());
    }

    public static IbanRouterFactory create(Provider<IbanComponentContract> routerBuilderProvider,
            Provider<IbanInteractor> routerListenerProvider,
            Provider<ComposableRegistry> composableHoldersProvider) {
        return new IbanRouterFactory(routerBuilderProvider, routerListenerProvider, composableHoldersProvider);
    }

    /**
     * Works without a factory instance and is the single path that both get and outside callers
     * use to reach the module method.
     */
    public static IbanRouter router(IbanComponentContract routerBuilder, IbanInteractor routerListener,
            ComposableRegistry composableHolders) {
        return Preconditions.checkNotNullFromProvides(IbanModule.router(routerBuilder, routerListener, composableHolders));
    }
}

/*
 * A Dagger factory that holds one module and three providers and caches nothing. Whether the same
 * RootRouter comes back twice depends only on how the component wraps this factory.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component factory: each get() asks ProvidersModule.router for a RootRouter, with fresh values from the providers.
 */
public final class RootRouterFactory implements Factory<RootRouter> {
    /**
     * The providers use wildcard types, so providers of subtypes are accepted too.
     */
    private final ProvidersModule module;
    private final Provider<? extends RootComponent> componentProvider;
    private final Provider<? extends RootInteractor> interactorProvider;
    private final Provider<? extends ComposableRegistry> composableRegistryProvider;

    public RootRouterFactory(ProvidersModule module, Provider<? extends RootComponent> componentProvider, Provider<? extends RootInteractor> interactorProvider, Provider<? extends ComposableRegistry> composableRegistryProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableRegistryProvider = composableRegistryProvider;
    }

    @Override
    public RootRouter get() {
        // Providers are read in the order component, interactor, registry, matching the module's
        // parameters. A null result from the module throws here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(module.router(componentProvider.get(), interactorProvider.get(), composableRegistryProvider.get()));
    }

    /**
     * Static creation point; it only forwards to the constructor and adds no caching.
     */
    public static RootRouterFactory create(ProvidersModule module, Provider<? extends RootComponent> componentProvider, Provider<? extends RootInteractor> interactorProvider, Provider<? extends ComposableRegistry> composableRegistryProvider) {
        return new RootRouterFactory(module, componentProvider, interactorProvider, composableRegistryProvider);
    }
}

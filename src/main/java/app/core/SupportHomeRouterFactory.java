/*
 * Dagger factory that produces a SupportHomeRouter from a router host, a SupportInteractor and a
 * composable registry. get() resolves the three providers in field order and passes their values
 * to the static router method, which leaves construction to SupportHomeModule.router. create and
 * the constructor only store the providers, so no provider is touched until get() runs.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached here: each get() reads all three providers and builds a new router.
 */
public final class SupportHomeRouterFactory implements Factory<SupportHomeRouter> {
    public final Provider<RouterHost> routerHostProvider;
    public final Provider<SupportInteractor> routerConfigProvider;
    public final Provider<ComposableRegistry> routerDependenciesProvider;

    public static SupportHomeRouterFactory create(Provider<RouterHost> routerHostProvider, Provider<SupportInteractor> routerConfigProvider, Provider<ComposableRegistry> routerDependenciesProvider) {
        return new SupportHomeRouterFactory(routerHostProvider, routerConfigProvider, routerDependenciesProvider);
    }

    /**
     * Being static, it can be called with values that are already resolved and without any factory
     * instance.
     */
    public static SupportHomeRouter router(RouterHost routerHost, SupportInteractor routerConfig, ComposableRegistry routerDependencies) {
        // Throws if the module returns null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(SupportHomeModule.router(routerHost, routerConfig, routerDependencies));
    }

    @Override
    public SupportHomeRouter get() {
        return router(routerHostProvider.get(), routerConfigProvider.get(), routerDependenciesProvider.get());
    }

    public SupportHomeRouterFactory(Provider<RouterHost> routerHostProvider, Provider<SupportInteractor> routerConfigProvider, Provider<ComposableRegistry> routerDependenciesProvider) {
        this.routerHostProvider = routerHostProvider;
        this.routerConfigProvider = routerConfigProvider;
        this.routerDependenciesProvider = routerDependenciesProvider;
    }
}

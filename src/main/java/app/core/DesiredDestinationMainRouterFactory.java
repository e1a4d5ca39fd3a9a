/*
 * Supplies the desired-destination main unit's router from ApiModule.router, given the unit's
 * component, its interactor and the composable registry. The instance path resolves the providers
 * and calls the static router, which can also be called directly with resolved values.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new DesiredDestinationMainRouter on every get() from the three providers; this factory caches nothing.
 */
public final class DesiredDestinationMainRouterFactory implements Factory<DesiredDestinationMainRouter> {
    /**
     * interactorProvider supplies the unit component, presenterProvider the interactor and
     * dependencyProvider the composable registry.
     */
    public final Provider<DesiredDestinationMainUnitComponent> interactorProvider;
    public final Provider<DesiredDestinationMainInteractor> presenterProvider;
    public final Provider<ComposableRegistry> dependencyProvider;

    public DesiredDestinationMainRouterFactory(Provider<DesiredDestinationMainUnitComponent> provider, Provider<DesiredDestinationMainInteractor> provider2, Provider<ComposableRegistry> provider3) {
        this.interactorProvider = provider;
        this.presenterProvider = provider2;
        this.dependencyProvider = provider3;
    }

    @Override // javax.inject.Provider
    public DesiredDestinationMainRouter get() {
        // Providers are resolved in argument order, component first. Each get() builds from
        // whatever those providers return at that moment.
        return router(this.interactorProvider.get(), this.presenterProvider.get(), this.dependencyProvider.get());
    }

    /**
     * create only stores the three providers, and nothing is resolved until get().
     */
    public static DesiredDestinationMainRouterFactory create(Provider<DesiredDestinationMainUnitComponent> provider, Provider<DesiredDestinationMainInteractor> provider2, Provider<ComposableRegistry> provider3) {
        return new DesiredDestinationMainRouterFactory(provider, provider2, provider3);
    }

    /**
     * All three dependencies are resolved before the call. checkNotNullFromProvides rejects a null
     * result from ApiModule.router.
     */
    public static DesiredDestinationMainRouter router(DesiredDestinationMainUnitComponent routerComponent4, DesiredDestinationMainInteractor desiredDestinationMainInteractor, ComposableRegistry composableRegistry) {
        return Preconditions.checkNotNullFromProvides(ApiModule.router(routerComponent4, desiredDestinationMainInteractor, composableRegistry));
    }
}

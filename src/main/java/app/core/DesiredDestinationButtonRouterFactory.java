/*
 * Each get() resolves the component, interactor and registry from their providers and passes them
 * to DesiredDestinationModule.router. The static router method lets code that already holds the
 * three objects skip the providers. Nothing is cached here, so whether repeated get() calls share
 * a router depends only on the module.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Provides the DesiredDestinationButtonRouter built by DesiredDestinationModule.router from a component, an
 * interactor and a registry.
 */
public final class DesiredDestinationButtonRouterFactory implements dagger.internal.Factory<DesiredDestinationButtonRouter> {
    /**
     * Each provider is resolved again on every get().
     */
    public final Provider<DesiredDestinationComponent> componentProvider;
    public final Provider<DesiredDestinationButtonInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableRegistryProvider;

    public DesiredDestinationButtonRouterFactory(Provider<DesiredDestinationComponent> componentProvider, Provider<DesiredDestinationButtonInteractor> interactorProvider, Provider<ComposableRegistry> composableRegistryProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableRegistryProvider = composableRegistryProvider;
    }

    public static DesiredDestinationButtonRouterFactory create(Provider<DesiredDestinationComponent> componentProvider, Provider<DesiredDestinationButtonInteractor> interactorProvider, Provider<ComposableRegistry> composableRegistryProvider) {
        return new DesiredDestinationButtonRouterFactory(componentProvider, interactorProvider, composableRegistryProvider);
    }

    /**
     * A null result from the module is turned into a NullPointerException instead of being
     * returned.
     */
    public static DesiredDestinationButtonRouter router(DesiredDestinationComponent component, DesiredDestinationButtonInteractor desiredDestinationButtonInteractor, ComposableRegistry composableRegistry) {
        return Preconditions.checkNotNullFromProvides(DesiredDestinationModule.router(component, desiredDestinationButtonInteractor, composableRegistry));
    }

    @Override
    public DesiredDestinationButtonRouter get() {
        // The providers are resolved in argument order; if one throws, the later ones are not
        // asked.
        return router(componentProvider.get(), interactorProvider.get(), composableRegistryProvider.get());
    }
}

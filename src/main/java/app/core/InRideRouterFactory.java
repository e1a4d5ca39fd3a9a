/*
 * Supplies InRideRouter objects for Dagger. get reads one value from each of four providers and
 * passes them to RideProvidesModule.router in this order: component, interactor, open-app API,
 * registry. The constructor and create only store the providers, so nothing is resolved until get
 * runs.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for InRideRouter. Nothing is cached here: every get builds a new router from
 * freshly requested dependencies.
 */
public final class InRideRouterFactory implements Factory<InRideRouter> {
    public final Provider<OnlineComponent> dependencyProvider;

    public final Provider<OnlineInteractor> interactorProvider;

    public final Provider<OpenAppApi> openAppApiProvider;
    public final Provider<ComposableRegistry> composableRegistryProvider;

    public InRideRouterFactory(Provider<OnlineComponent> dependencyProvider, Provider<OnlineInteractor> interactorProvider, Provider<OpenAppApi> openAppApiProvider, Provider<ComposableRegistry> composableRegistryProvider) {
        this.dependencyProvider = dependencyProvider;
        this.interactorProvider = interactorProvider;
        this.openAppApiProvider = openAppApiProvider;
        this.composableRegistryProvider = composableRegistryProvider;
    }

    /**
     * Static, so a caller already holding the four values can build a router without a factory;
     * checkNotNullFromProvides throws if the module returns null rather than letting null into the
     * graph.
     */
    public static InRideRouter router(OnlineComponent dependency, OnlineInteractor interactor, OpenAppApi openAppApi, ComposableRegistry composableRegistry) {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.router(dependency, interactor, openAppApi, composableRegistry));
    }

    public static InRideRouterFactory create(Provider<OnlineComponent> dependencyProvider, Provider<OnlineInteractor> interactorProvider, Provider<OpenAppApi> openAppApiProvider, Provider<ComposableRegistry> composableRegistryProvider) {
        return new InRideRouterFactory(dependencyProvider, interactorProvider, openAppApiProvider, composableRegistryProvider);
    }

    @Override
    public InRideRouter get() {
        // If any provider's get throws, the call fails before the module method runs.
        return router(dependencyProvider.get(), interactorProvider.get(), openAppApiProvider.get(), composableRegistryProvider.get());
    }
}

/*
 * Supplies the InRideView for injection from five providers: the ride component, the interactor,
 * the composable registry, a StabilizedBuilder and an Android Context, all passed unchanged to
 * InRideModule.router.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the InRideView router through InRideModule.router on every get; nothing is cached here.
 */
public final class ContextRouterFactory implements Factory<InRideView> {
    public final Provider<Context> contextProvider;
    public final Provider<InRideInteractor> inRideInteractorProvider;
    /**
     * rideMapProvider supplies the InRideComponent passed as router's first argument.
     */
    public final Provider<InRideComponent> rideMapProvider;
    public final Provider<ComposableRegistry> composableRegistryProvider;
    public final Provider<StabilizedBuilder<?>> callBuilderProvider;

    /**
     * Parameter order matches router's argument order, component first and Context last, so
     * create, get and router all line up.
     */
    public ContextRouterFactory(Provider<InRideComponent> provider, Provider<InRideInteractor> provider2, Provider<ComposableRegistry> provider3, Provider<StabilizedBuilder<?>> provider4, Provider<Context> provider5) {
        this.rideMapProvider = provider;
        this.inRideInteractorProvider = provider2;
        this.composableRegistryProvider = provider3;
        this.callBuilderProvider = provider4;
        this.contextProvider = provider5;
    }

    public static ContextRouterFactory create(Provider<InRideComponent> provider, Provider<InRideInteractor> provider2, Provider<ComposableRegistry> provider3, Provider<StabilizedBuilder<?>> provider4, Provider<Context> provider5) {
        return new ContextRouterFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public InRideView get() {
        // All five providers are resolved in argument order before InRideModule.router runs.
        return router(this.rideMapProvider.get(), this.inRideInteractorProvider.get(), this.composableRegistryProvider.get(), this.callBuilderProvider.get(), this.contextProvider.get());
    }

    /**
     * Static, so callers already holding the five values can build the view without providers; a
     * null from the module becomes a NullPointerException through checkNotNullFromProvides.
     */
    public static InRideView router(InRideComponent rideMap, InRideInteractor inRideInteractor, ComposableRegistry composableRegistry, StabilizedBuilder<?> callBuilder, Context context) {
        return Preconditions.checkNotNullFromProvides(InRideModule.router(rideMap, inRideInteractor, composableRegistry, callBuilder, context));
    }
}

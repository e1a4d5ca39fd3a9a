/*
 * Dagger-style factory for PostRideRatingRouter. get() takes one value from each of its three
 * providers and passes them to PostRideRatingModule.router through the static router method.
 */
package app.core;

import app.core.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterFactory24 implements Factory<PostRideRatingRouter> {
    public final Provider<PostRideRatingBuilder> postRideRatingBuilderProvider;
    public final Provider<PostRideRatingInteractor> postRideRatingInteractorProvider;
    public final Provider<ComposableRegistry> composableRegistryProvider;

    public RouterFactory24(final Provider<PostRideRatingBuilder> postRideRatingBuilderProvider,
                           final Provider<PostRideRatingInteractor> postRideRatingInteractorProvider,
                           final Provider<ComposableRegistry> composableRegistryProvider) {
        this.postRideRatingBuilderProvider = postRideRatingBuilderProvider;
        this.postRideRatingInteractorProvider = postRideRatingInteractorProvider;
        this.composableRegistryProvider = composableRegistryProvider;
    }

    public static RouterFactory24 create(final Provider<PostRideRatingBuilder> provider, final Provider<PostRideRatingInteractor> provider2, final Provider<ComposableRegistry> provider3) {
        return new RouterFactory24(provider, provider2, provider3);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so this method never returns
     * null.
     */
    public static PostRideRatingRouter router(final PostRideRatingBuilder postRideRatingBuilder, final PostRideRatingInteractor postRideRatingInteractor, final ComposableRegistry composableRegistry) {
        return Preconditions.checkNotNullFromProvides(PostRideRatingModule.router(postRideRatingBuilder, postRideRatingInteractor, composableRegistry));
    }

    @Override
    public PostRideRatingRouter get() {
        return router(this.postRideRatingBuilderProvider.get(), this.postRideRatingInteractorProvider.get(), this.composableRegistryProvider.get());
    }
}

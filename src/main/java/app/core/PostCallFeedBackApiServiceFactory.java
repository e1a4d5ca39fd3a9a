/*
 * Dagger factory for the post-call feedback API service: each get pulls a ServiceBuilder from the
 * injected provider and passes it to CallModule.providePostCallFeedBackApiService, failing if that
 * returns null.
 */
package app.core;

import cab.snapp.call.units.postCallFeedBack.network.BalyNetworkPostCallFeedBackApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostCallFeedBackApiServiceFactory implements Factory<BalyNetworkPostCallFeedBackApiService> {
    public final Provider<ServiceBuilder> provider;

    public PostCallFeedBackApiServiceFactory(Provider<ServiceBuilder> provider) {
        this.provider = provider;
    }

    public static PostCallFeedBackApiServiceFactory create(Provider<ServiceBuilder> provider2) {
        return new PostCallFeedBackApiServiceFactory(provider2);
    }

    public static BalyNetworkPostCallFeedBackApiService providePostCallFeedBackApiService(ServiceBuilder serviceBuilder) {
        return Preconditions.checkNotNullFromProvides(CallModule.providePostCallFeedBackApiService(serviceBuilder));
    }

    @Override
    public BalyNetworkPostCallFeedBackApiService get() {
        // Nothing is cached here, so every get asks the provider again and builds through the
        // module again.
        return providePostCallFeedBackApiService(this.provider.get());
    }
}

/*
 * Supplies the call API service to the call component. get() asks the held provider for a service
 * builder, passes it to CallModule.provideCallApiService and rejects a null result.
 * CallComponentImpl wraps this factory in DoubleCheck.provider, so there the service is built only
 * once.
 */
package app.core;

import cab.snapp.call.units.call.network.BalyNetworkCallApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the call API service (CallModule.provideCallApiService) on each get().
 */
public final class CallApiServiceFactory implements Factory<BalyNetworkCallApiService> {
    public final Provider<ServiceBuilder> networkServiceBuilderProvider;

    public CallApiServiceFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    public static CallApiServiceFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        return new CallApiServiceFactory(networkServiceBuilderProvider);
    }

    @Override
    public BalyNetworkCallApiService get() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(CallModule.provideCallApiService(networkServiceBuilderProvider.get()));
    }
}

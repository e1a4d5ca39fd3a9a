/*
 * Supplies the next-ride network API to Dagger. get() pulls a ServiceBuilder from its provider and
 * hands it to NextRideModule.nextRideApi, and nothing is cached, so every call gets whatever the
 * module builds. The static nextRideApi lets other generated code reach the module without a
 * factory instance.
 */
package app.core;

import cab.snapp.driver.ride.units.nextride.network.BalyNetworkNextRideApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory for NextRideModule.nextRideApi(...): builds the API from the service builder on each get(). */
public final class NextRideApiServiceFactory implements Factory<BalyNetworkNextRideApiService> {
    private final Provider<ServiceBuilder> networkServiceBuilderProvider;

    public NextRideApiServiceFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    @Override
    public BalyNetworkNextRideApiService get() {
        return nextRideApi(networkServiceBuilderProvider.get());
    }

    public static NextRideApiServiceFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        return new NextRideApiServiceFactory(networkServiceBuilderProvider);
    }

    public static BalyNetworkNextRideApiService nextRideApi(ServiceBuilder networkServiceBuilder) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null service.
        return Preconditions.checkNotNullFromProvides(NextRideModule.nextRideApi(networkServiceBuilder));
    }
}

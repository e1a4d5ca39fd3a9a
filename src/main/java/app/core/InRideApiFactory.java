/*
 * Dagger factory for the in-ride API service. get resolves the ServiceBuilder provider on each
 * call and passes it to InRideModule.inRideApi. checkNotNullFromProvides throws if the module
 * returns null. The static create and inRideApi methods let callers build the factory, or the
 * service directly, without going through get.
 */
package app.core;

import cab.snapp.driver.ride.units.inride.network.BalyNetworkInRideApiService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InRideApiFactory implements dagger.internal.Factory<BalyNetworkInRideApiService> {
    public final Provider<ServiceBuilder> retrofitHolderProvider;

    public InRideApiFactory(Provider<ServiceBuilder> retrofitHolderProvider) {
        this.retrofitHolderProvider = retrofitHolderProvider;
    }

    @Override
    public BalyNetworkInRideApiService get() {
        return inRideApi(retrofitHolderProvider.get());
    }

    public static InRideApiFactory create(Provider<ServiceBuilder> retrofitHolderProvider) {
        return new InRideApiFactory(retrofitHolderProvider);
    }

    public static BalyNetworkInRideApiService inRideApi(ServiceBuilder retrofitHolder) {
        return Preconditions.checkNotNullFromProvides(InRideModule.inRideApi(retrofitHolder));
    }
}

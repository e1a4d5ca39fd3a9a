/*
 * Dagger factory that builds the in-ride cheetah API service from a ServiceBuilder, which it takes
 * from a provider on each get.
 */
package app.core;

import cab.snapp.driver.ride.units.inride.network.BalyNetworkCheetahApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheetahApiFactory implements Factory<BalyNetworkCheetahApiService> {
    public final Provider<ServiceBuilder> networkBuilderProvider;

    public CheetahApiFactory(Provider<ServiceBuilder> provider) {
        this.networkBuilderProvider = provider;
    }

    public static CheetahApiFactory create(Provider<ServiceBuilder> provider) {
        return new CheetahApiFactory(provider);
    }

    public static BalyNetworkCheetahApiService cheetahApi(ServiceBuilder serviceBuilder) {
        // Delegates to InRideModule.cheetahApi and fails through checkNotNullFromProvides if that
        // module method returns null.
        return Preconditions.checkNotNullFromProvides(InRideModule.cheetahApi(serviceBuilder));
    }

    @Override
    public BalyNetworkCheetahApiService get() {
        // The builder is pulled at call time, so no service is created until get is invoked.
        return cheetahApi(this.networkBuilderProvider.get());
    }
}

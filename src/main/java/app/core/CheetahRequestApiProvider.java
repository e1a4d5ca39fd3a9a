/*
 * A Dagger factory that builds a CheetahRequestApi on each get() call. It pulls a
 * BalyNetworkCheetahApiService from the held provider and hands it to
 * InRideModule.cheetahRequestApi, failing if that returns null.
 */
package app.core;

import cab.snapp.cheetah_module.data.request.CheetahRequestApi;
import cab.snapp.driver.ride.units.inride.network.BalyNetworkCheetahApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheetahRequestApiProvider implements Factory<CheetahRequestApi> {
    public final Provider<BalyNetworkCheetahApiService> serviceProvider;

    public CheetahRequestApiProvider(Provider<BalyNetworkCheetahApiService> provider) {
        this.serviceProvider = provider;
    }

    public static CheetahRequestApi cheetahRequestApi(BalyNetworkCheetahApiService balyNetworkCheetahApiService) {
        // checkNotNullFromProvides throws when the module method returns null, so a null API never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(InRideModule.cheetahRequestApi(balyNetworkCheetahApiService));
    }

    public static CheetahRequestApiProvider create(Provider<BalyNetworkCheetahApiService> provider) {
        return new CheetahRequestApiProvider(provider);
    }

    @Override // javax.inject.Provider
    public CheetahRequestApi get() {
        // A fresh service is requested from the provider on every call; nothing is cached here.
        return cheetahRequestApi(this.serviceProvider.get());
    }
}

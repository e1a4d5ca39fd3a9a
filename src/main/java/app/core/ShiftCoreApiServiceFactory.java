/*
 * Dagger factory for the shift core API service. get takes a fresh ServiceBuilder from the
 * injected provider on every call and hands it to ShiftProviders. The static method can also be
 * called directly, and its result passes through checkNotNullFromProvides, which rejects a null.
 */
package app.core;

import cab.snapp.driver.shift.units.core.network.BalyNetworkShiftCoreApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftCoreApiServiceFactory implements Factory<BalyNetworkShiftCoreApiService> {
    public final Provider<ServiceBuilder> networkProvider;

    public ShiftCoreApiServiceFactory(Provider<ServiceBuilder> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static ShiftCoreApiServiceFactory create(Provider<ServiceBuilder> networkProvider) {
        return new ShiftCoreApiServiceFactory(networkProvider);
    }

    public static BalyNetworkShiftCoreApiService shiftCoreApiServiceProvider(ServiceBuilder network) {
        return Preconditions.checkNotNullFromProvides(ShiftProviders.shiftCoreApiServiceProvider(network));
    }

    @Override 
    public BalyNetworkShiftCoreApiService get() {
        return shiftCoreApiServiceProvider(this.networkProvider.get());
    }
}

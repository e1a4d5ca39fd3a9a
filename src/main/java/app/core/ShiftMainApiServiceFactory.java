/*
 * Dagger factory that builds the shift main API service. It pulls a ServiceBuilder from its
 * provider and passes it to ShiftUnitModule.shiftMainApiServiceProvider.
 */
package app.core;

import cab.snapp.driver.shift.units.main.network.BalyNetworkShiftMainApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftMainApiServiceFactory implements Factory<BalyNetworkShiftMainApiService> {

    public final Provider<ServiceBuilder> provider;

    public ShiftMainApiServiceFactory(Provider<ServiceBuilder> provider) {
        this.provider = provider;
    }

    @Override
    public BalyNetworkShiftMainApiService get() {
        // Nothing is cached here: each get() fetches a builder and calls the module method again.
        return shiftMainApiServiceProvider(provider.get());
    }

    public static ShiftMainApiServiceFactory create(Provider<ServiceBuilder> provider) {
        return new ShiftMainApiServiceFactory(provider);
    }

    public static BalyNetworkShiftMainApiService shiftMainApiServiceProvider(ServiceBuilder provider) {
        // Throws NullPointerException if the module method returns null, so get() never returns
        // null.
        return Preconditions.checkNotNullFromProvides(ShiftUnitModule.shiftMainApiServiceProvider(provider));
    }
}

/*
 * Dagger factory for the ride history API service. get() resolves the ServiceBuilder and hands it
 * to RideHistoryModule.rideHistoryApiService.
 */
package app.core;

import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideHistoryApiServiceFactory implements Factory<BalyNetworkRideHistoryApiService> {
    private final Provider<ServiceBuilder> serviceBuilder;

    private RideHistoryApiServiceFactory(Provider<ServiceBuilder> serviceBuilder) {
        this.serviceBuilder = serviceBuilder;
    }

    public static RideHistoryApiServiceFactory create(Provider<ServiceBuilder> serviceBuilder) {
        return new RideHistoryApiServiceFactory(serviceBuilder);
    }

    @Override
    public BalyNetworkRideHistoryApiService get() {
        // checkNotNullFromProvides throws if the module method returns null, so a missing service
        // fails here at injection rather than at its first use.
        return Preconditions.checkNotNullFromProvides(RideHistoryModule.rideHistoryApiService(serviceBuilder.get()));
    }
}

/*
 * Same shape as the ride history API factory, but for the biker service made by
 * RideHistoryModule.rideHistoryBikerApiService.
 */
package app.core;

import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryBikerApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideHistoryBikerApiServiceFactory implements Factory<BalyNetworkRideHistoryBikerApiService> {
    /**
     * The builder is resolved on each get(), and this factory caches no service itself.
     */
    private final Provider<ServiceBuilder> serviceBuilder;

    private RideHistoryBikerApiServiceFactory(Provider<ServiceBuilder> serviceBuilder) {
        this.serviceBuilder = serviceBuilder;
    }

    public static RideHistoryBikerApiServiceFactory create(Provider<ServiceBuilder> serviceBuilder) {
        return new RideHistoryBikerApiServiceFactory(serviceBuilder);
    }

    @Override
    public BalyNetworkRideHistoryBikerApiService get() {
        // A null result from the module method throws here, at injection.
        return Preconditions.checkNotNullFromProvides(RideHistoryModule.rideHistoryBikerApiService(serviceBuilder.get()));
    }
}

/*
 * Static setters for the two API service fields of RideHistoryUnitDataProvider, which
 * RideHistoryDataProviderFactory constructs without them.
 */
package app.core;

import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryApiService;
import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryBikerApiService;

/** Sets the @Inject fields of the ride history data provider. */
public final class RideHistoryDataProviderInjector {
    private RideHistoryDataProviderInjector() {
    }

    /**
     * Each setter writes the field directly, so the field must be visible from this package, and a
     * later call overwrites the earlier value.
     */
    public static void injectRideHistoryApiService(RideHistoryUnitDataProvider instance, BalyNetworkRideHistoryApiService service) {
        instance.rideHistoryApiService = service;
    }

    public static void injectRideHistoryBikerApiService(RideHistoryUnitDataProvider instance, BalyNetworkRideHistoryBikerApiService service) {
        instance.rideHistoryBikerApiService = service;
    }
}

/*
 * Dagger members injector for a RatingDataProvider. The constructor and create only store the two
 * providers. injectMembers resolves the ride rating data and the rating API service, in that
 * order, on every call and writes each value into its matching field. The two static inject
 * methods each set a single field and need no provider.
 */
package app.core;

import cab.snapp.driver.ride.rating.units.rating.network.BalyNetworkRatingApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideRatingInjector implements MembersInjector<RatingDataProvider> {
    public final Provider<RideRatingData> rideRatingDataProvider;

    public final Provider<BalyNetworkRatingApiService> ratingApiServiceProvider;

    public RideRatingInjector(Provider<RideRatingData> rideRatingDataProvider,
            Provider<BalyNetworkRatingApiService> ratingApiServiceProvider) {
        this.rideRatingDataProvider = rideRatingDataProvider;
        this.ratingApiServiceProvider = ratingApiServiceProvider;
    }

    public static MembersInjector<RatingDataProvider> create(
            Provider<RideRatingData> rideRatingDataProvider,
            Provider<BalyNetworkRatingApiService> ratingApiServiceProvider) {
        return new RideRatingInjector(rideRatingDataProvider, ratingApiServiceProvider);
    }

    @Override
    public void injectMembers(RatingDataProvider instance) {
        injectRideRatingData(instance, rideRatingDataProvider.get());
        injectRatingApiService(instance, ratingApiServiceProvider.get());
    }

    public static void injectRideRatingData(RatingDataProvider instance,
            RideRatingData rideRatingData) {
        instance.rideRatingData = rideRatingData;
    }

    /**
     * Usable without an injector, e.g. to put a different service into an existing
     * RatingDataProvider; the field must be visible from this package.
     */
    public static void injectRatingApiService(RatingDataProvider instance,
            BalyNetworkRatingApiService ratingApiService) {
        instance.ratingApiService = ratingApiService;
    }
}

/*
 * Dagger members injector for NextRideDataProvider. It keeps one Provider each for the ride
 * repository, the next-ride API service and the banning repository. injectMembers asks each
 * provider for a value and writes it into the matching field of the given instance through the
 * static inject methods. Those methods can also be called one at a time with values already in
 * hand.
 */
package app.core;

import cab.snapp.driver.ride.units.nextride.network.BalyNetworkNextRideApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextRideMembersInjector implements MembersInjector<NextRideDataProvider> {
    public final Provider<RideRepository> rideRepositoryProvider;
    public final Provider<BalyNetworkNextRideApiService> nextRideApiServiceProvider;
    public final Provider<BanningRepository> banningRepositoryProvider;

    public NextRideMembersInjector(Provider<RideRepository> rideRepositoryProvider,
                                   Provider<BalyNetworkNextRideApiService> nextRideApiServiceProvider,
                                   Provider<BanningRepository> banningRepositoryProvider) {
        this.rideRepositoryProvider = rideRepositoryProvider;
        this.nextRideApiServiceProvider = nextRideApiServiceProvider;
        this.banningRepositoryProvider = banningRepositoryProvider;
    }

    /**
     * Only wraps the constructor; no provider is read until injectMembers runs.
     */
    public static MembersInjector<NextRideDataProvider> create(Provider<RideRepository> rideRepositoryProvider,
                                                               Provider<BalyNetworkNextRideApiService> nextRideApiServiceProvider,
                                                               Provider<BanningRepository> banningRepositoryProvider) {
        return new NextRideMembersInjector(rideRepositoryProvider, nextRideApiServiceProvider, banningRepositoryProvider);
    }

    @Override
    public void injectMembers(NextRideDataProvider instance) {
        // get() is called again on every injection, and nothing is cached here, so whether
        // instances are shared depends on how each provider was bound.
        injectRideRepository(instance, rideRepositoryProvider.get());
        injectNextRideApiService(instance, nextRideApiServiceProvider.get());
        injectBanningRepository(instance, banningRepositoryProvider.get());
    }

    /**
     * Assigns the field directly, so that field must be visible to this package rather than
     * private.
     */
    public static void injectRideRepository(NextRideDataProvider instance, RideRepository rideRepository) {
        instance.rideRepository = rideRepository;
    }

    public static void injectNextRideApiService(NextRideDataProvider instance,
                                                BalyNetworkNextRideApiService nextRideApiService) {
        instance.nextRideApiService = nextRideApiService;
    }

    public static void injectBanningRepository(NextRideDataProvider instance, BanningRepository banningRepository) {
        instance.banningRepository = banningRepository;
    }
}

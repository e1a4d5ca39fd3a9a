/*
 * Dagger factory that turns a RideRepository provider into a Provider2 of RideSupportInfo through
 * InRideModule.getRideSupportInfo. Each get() pulls a fresh repository value and calls the module
 * again, and checkNotNullFromProvides throws if the module returns null.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideSupportInfoFactory implements Factory<Provider2<RideSupportInfo>> {
    public final Provider<RideRepository> rideRepositoryProvider;

    public RideSupportInfoFactory(Provider<RideRepository> provider) {
        this.rideRepositoryProvider = provider;
    }

    public static RideSupportInfoFactory create(Provider<RideRepository> provider) {
        return new RideSupportInfoFactory(provider);
    }

    public static Provider2<RideSupportInfo> getRideSupportInfo(RideRepository rideRepository) {
        return Preconditions.checkNotNullFromProvides(InRideModule.getRideSupportInfo(rideRepository));
    }

    @Override
    public Provider2<RideSupportInfo> get() {
        // The repository is fetched on every call and is not cached between calls.
        return getRideSupportInfo(this.rideRepositoryProvider.get());
    }
}

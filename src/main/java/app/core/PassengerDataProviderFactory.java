/*
 * Dagger factory that turns a RideRepository into a Provider2 of PassengerDataEntity through
 * DashboardModule.providePassengerDataProvider.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerDataProviderFactory implements Factory<Provider2<PassengerDataEntity>> {
    public final Provider<RideRepository> repositoryProvider;

    public PassengerDataProviderFactory(Provider<RideRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Provider2<PassengerDataEntity> get() {
        // There is no caching here: every get resolves the repository again and calls the module
        // method anew.
        return providePassengerDataProvider(this.repositoryProvider.get());
    }

    public static PassengerDataProviderFactory create(Provider<RideRepository> repositoryProvider) {
        return new PassengerDataProviderFactory(repositoryProvider);
    }

    public static Provider2<PassengerDataEntity> providePassengerDataProvider(RideRepository repository) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(DashboardModule.providePassengerDataProvider(repository));
    }
}

/*
 * Dagger factory for the call repository. It holds providers for the two network API services, the
 * passenger data provider and the key-value storage, and get() resolves all four and passes them
 * to CallModule.provideCallRepository, rejecting a null result. The factory keeps no repository
 * between calls, so any reuse has to come from scoping in the component.
 */
package app.core;

import cab.snapp.call.units.call.network.BalyNetworkCallApiService;
import cab.snapp.call.units.postCallFeedBack.network.BalyNetworkPostCallFeedBackApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the call repository (CallModule.provideCallRepository) on each get().
 */
public final class CallRepositoryFactory implements Factory<CallRepository> {
    public final Provider<BalyNetworkPostCallFeedBackApiService> postCallFeedBackApiServiceProvider;
    public final Provider<BalyNetworkCallApiService> callApiServiceProvider;
    /**
     * get() unwraps only the outer Dagger provider, so the repository receives the Provider2
     * object itself, not a PassengerDataEntity.
     */
    public final Provider<Provider2<PassengerDataEntity>> passengerDataProviderProvider;
    public final Provider<KeyValueStorage> sharedPreferencesProvider;

    public CallRepositoryFactory(Provider<BalyNetworkPostCallFeedBackApiService> postCallFeedBackApiServiceProvider, Provider<BalyNetworkCallApiService> callApiServiceProvider, Provider<Provider2<PassengerDataEntity>> passengerDataProviderProvider, Provider<KeyValueStorage> sharedPreferencesProvider) {
        this.postCallFeedBackApiServiceProvider = postCallFeedBackApiServiceProvider;
        this.callApiServiceProvider = callApiServiceProvider;
        this.passengerDataProviderProvider = passengerDataProviderProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static CallRepositoryFactory create(Provider<BalyNetworkPostCallFeedBackApiService> postCallFeedBackApiServiceProvider, Provider<BalyNetworkCallApiService> callApiServiceProvider, Provider<Provider2<PassengerDataEntity>> passengerDataProviderProvider, Provider<KeyValueStorage> sharedPreferencesProvider) {
        return new CallRepositoryFactory(postCallFeedBackApiServiceProvider, callApiServiceProvider, passengerDataProviderProvider, sharedPreferencesProvider);
    }

    @Override
    public CallRepository get() {
        // If provideCallRepository returns null, checkNotNullFromProvides throws a
        // NullPointerException here. A missing repository therefore fails at injection time rather
        // than at first use.
        return Preconditions.checkNotNullFromProvides(CallModule.provideCallRepository(postCallFeedBackApiServiceProvider.get(), callApiServiceProvider.get(), passengerDataProviderProvider.get(), sharedPreferencesProvider.get()));
    }
}

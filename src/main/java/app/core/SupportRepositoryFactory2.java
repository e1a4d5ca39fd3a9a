package app.core;

import cab.snapp.driver.support.units.support.network.BalyNetworkSupportApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a SupportRepository from a service taken from the provider on each get().
 */
public final class SupportRepositoryFactory2 implements Factory<SupportRepository> {
    public final Provider<BalyNetworkSupportApiService> apiServiceProvider;

    public SupportRepositoryFactory2(Provider<BalyNetworkSupportApiService> balyNetworkSupportApiServiceProvider) {
        apiServiceProvider = balyNetworkSupportApiServiceProvider;
    }

    public static SupportRepositoryFactory2 create(Provider<BalyNetworkSupportApiService> balyNetworkSupportApiServiceProvider) {
        return new SupportRepositoryFactory2(balyNetworkSupportApiServiceProvider);
    }

    /**
     * Throws if ComposableModule.supportRepository returns null, so callers never get a null
     * repository.
     */
    public static SupportRepository supportRepository(
        BalyNetworkSupportApiService balyNetworkSupportApiService) {
        return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportRepository(
            balyNetworkSupportApiService));
    }

    @Override
    public SupportRepository get() {
        // The service is fetched at call time, not at construction.
        return supportRepository(this.apiServiceProvider.get());
    }
}

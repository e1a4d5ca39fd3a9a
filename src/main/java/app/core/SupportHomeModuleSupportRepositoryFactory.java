/*
 * Dagger factory that builds a SupportRepository by calling SupportHomeModule.supportRepository
 * with a BalyNetworkSupportApiService, resolving the service again on each get().
 */
package app.core;

import cab.snapp.driver.support.units.support.network.BalyNetworkSupportApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportHomeModuleSupportRepositoryFactory implements Factory<SupportRepository> {
    public final Provider<BalyNetworkSupportApiService> apiServiceProvider;

    public SupportHomeModuleSupportRepositoryFactory(Provider<BalyNetworkSupportApiService> balyNetworkSupportApiServiceProvider) {
        apiServiceProvider = balyNetworkSupportApiServiceProvider;
    }

    public static SupportHomeModuleSupportRepositoryFactory create(Provider<BalyNetworkSupportApiService> balyNetworkSupportApiServiceProvider) {
        return new SupportHomeModuleSupportRepositoryFactory(balyNetworkSupportApiServiceProvider);
    }

    /**
     * Static form that works with an already resolved service, without creating this factory.
     */
    public static SupportRepository supportRepository(
        BalyNetworkSupportApiService balyNetworkSupportApiService) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so this method never returns null.
        return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportRepository(
            balyNetworkSupportApiService));
    }

    @Override
    public SupportRepository get() {
        return supportRepository(this.apiServiceProvider.get());
    }
}

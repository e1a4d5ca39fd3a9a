/*
 * Dagger factory for the ride-history list network API service. SupportRideHistoryListModule
 * builds the service from a ServiceBuilder that is resolved on each get(). A null result from the
 * module throws instead of being returned.
 */
package app.core;

import cab.snapp.driver.support.units.supportRideHistoryList.network.BalyNetworkSupportRideHistoryListApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportRideHistoryApiServiceFactory implements Factory<BalyNetworkSupportRideHistoryListApiService> {
    /**
     * The field is public and final, so component code can read it directly. The provider is
     * resolved only when get() runs, not at construction.
     */
    public final Provider<ServiceBuilder> networkServiceBuilderProvider;

    public SupportRideHistoryApiServiceFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    public static SupportRideHistoryApiServiceFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        return new SupportRideHistoryApiServiceFactory(networkServiceBuilderProvider);
    }

    @Override
    public BalyNetworkSupportRideHistoryListApiService get() {
        return Preconditions.checkNotNullFromProvides(SupportRideHistoryListModule.supportRideHistoryListApi(networkServiceBuilderProvider.get()));
    }
}

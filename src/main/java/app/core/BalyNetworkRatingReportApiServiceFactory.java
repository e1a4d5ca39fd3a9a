/*
 * Dagger factory for the rating-report API service. Each get() call takes a fresh ServiceBuilder
 * from the provider and passes it to ComposableHoldersModule.ratingReportApi.
 * checkNotNullFromProvides makes a null result from the module fail instead of being injected.
 */
package app.core;

import cab.snapp.driver.rating.units.ratingreport.network.BalyNetworkRatingReportApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalyNetworkRatingReportApiServiceFactory implements Factory<BalyNetworkRatingReportApiService> {
    public final Provider<ServiceBuilder> apiProvider;

    public BalyNetworkRatingReportApiServiceFactory(Provider<ServiceBuilder> provider) {
        this.apiProvider = provider;
    }

    public static BalyNetworkRatingReportApiServiceFactory create(Provider<ServiceBuilder> provider) {
        return new BalyNetworkRatingReportApiServiceFactory(provider);
    }

    /**
     * Static path that callers holding a ServiceBuilder can use without a provider. No instance is
     * cached here, so each call builds through the module again.
     */
    public static BalyNetworkRatingReportApiService ratingReportApi(ServiceBuilder serviceBuilder) {
        return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.ratingReportApi(serviceBuilder));
    }

    @Override
    public BalyNetworkRatingReportApiService get() {
        return ratingReportApi(this.apiProvider.get());
    }
}

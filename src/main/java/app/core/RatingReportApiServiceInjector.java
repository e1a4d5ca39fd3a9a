/*
 * Dagger members injector that fills RatingReportDataProvider.ratingReportApiService.
 * injectMembers pulls a value from the provider on every call and writes it through the static
 * injectRatingReportApiService, which can also be called directly with a ready service.
 */
package app.core;

import cab.snapp.driver.rating.units.ratingreport.network.BalyNetworkRatingReportApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingReportApiServiceInjector implements MembersInjector<RatingReportDataProvider> {
    public final Provider<BalyNetworkRatingReportApiService> ratingReportApiServiceProvider;

    public RatingReportApiServiceInjector(Provider<BalyNetworkRatingReportApiService> ratingReportApiServiceProvider) {
        this.ratingReportApiServiceProvider = ratingReportApiServiceProvider;
    }

    /**
     * Wraps the provider without calling it; the first get() happens only when injectMembers runs.
     */
    public static MembersInjector<RatingReportDataProvider> create(Provider<BalyNetworkRatingReportApiService> ratingReportApiServiceProvider) {
        return new RatingReportApiServiceInjector(ratingReportApiServiceProvider);
    }

    public static void injectRatingReportApiService(RatingReportDataProvider instance, BalyNetworkRatingReportApiService ratingReportApiService) {
        // Plain field write with no null check, overwriting any earlier value.
        instance.ratingReportApiService = ratingReportApiService;
    }

    @Override
    public void injectMembers(RatingReportDataProvider instance) {
        injectRatingReportApiService(instance, this.ratingReportApiServiceProvider.get());
    }
}

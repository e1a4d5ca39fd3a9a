package app.core;

/**
 * The module behind several units' ComposableHoldersFactoryN providers. Like each unit module's
 * composableHolders(), every call gives a fresh, empty registry.
 */
public final class ComposableHoldersModule {
    private ComposableHoldersModule() {
    }

    public static ComposableRegistry composableHolders() {
        return new ComposableRegistry2();
    }

    public static cab.snapp.driver.rating.units.ratingreport.network.BalyNetworkRatingReportApiService ratingReportApi(ServiceBuilder serviceBuilder) {
        return serviceBuilder.build(cab.snapp.driver.rating.units.ratingreport.network.BalyNetworkRatingReportApiService.class);
    }
}

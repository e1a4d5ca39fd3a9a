package app.core;

/**
 * The module behind several units' ComposableHoldersFactoryN providers. Like each unit module's
 * composableHolders(), every call gives a fresh, empty registry.
 */
public final class ComposableHoldersModule {
    private ComposableHoldersModule() {
    }

    public static ComposableRegistry composableHolders() {
        return new ComposableRegistryImpl();
    }

    /** The rating report's screen on the given registry, driven by the interactor's state (as DaggerRatingReportComponent builds it). */
    public static RatingReportView presenterContract(ComposableRegistry composableHolders, RatingReportInteractor interactor) {
        return new RatingReportView(new AnimatedComposableContainer(composableHolders), interactor.state.getPresenterHandler());
    }

    /** The post-ride rating screen on the given registry, driven by the interactor's state (as RideRatingComponents builds it). */
    public static RatingInteractor.RatingView presenterContract(ComposableRegistry composableHolders, RatingInteractor interactor) {
        return new RatingScreen(new AnimatedComposableContainer(composableHolders), interactor.state.getPresenterHandler());
    }

    public static cab.snapp.driver.rating.units.ratingreport.network.BalyNetworkRatingReportApiService ratingReportApi(ServiceBuilder serviceBuilder) {
        return serviceBuilder.build(cab.snapp.driver.rating.units.ratingreport.network.BalyNetworkRatingReportApiService.class);
    }
}

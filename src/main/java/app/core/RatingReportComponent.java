package app.core;

/**
 * Component of the rating report unit (built by DaggerRatingReportComponent): injects the
 * interactor and its data provider and hands out the router.
 */
public interface RatingReportComponent extends ComponentBase<RatingReportInteractor, RatingReportDataProvider> {

    @Override
    void Inject(RatingReportInteractor interactor);

    @Override
    void Inject(RatingReportDataProvider dataProvider);

    RatingReportRouter router();

    interface Factory {
        RatingReportComponent create(RatingReportInteractor interactor, RatingReportUIState initialState, RatingReportDependencies parentDependency);
    }
}

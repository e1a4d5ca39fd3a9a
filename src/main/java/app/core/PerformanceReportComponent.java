package app.core;

/**
 * Component of the performance report unit (built by DaggerPerformanceReportRouterComponent):
 * injects the interactor and its data provider, hands out the router, and gives the details the
 * report holder the data provider fills.
 */
public interface PerformanceReportComponent extends ComponentBase<PerformanceReportInteractor, PerformanceReportDataProvider>, RatingReportDependencies, DetailParentComponent {

    @Override
    void Inject(PerformanceReportInteractor interactor);

    @Override
    void Inject(PerformanceReportDataProvider dataProvider);

    PerformanceReportRouter router();

    PerformanceReportHolder performanceReportRepository();

    interface Factory {
        PerformanceReportComponent create(PerformanceReportInteractor interactor, PerformanceReportUiState initialState,
                ProfileComponent parentDependency, AppNetworkComponent activityComponent, ReportDependencies appComponent);
    }
}

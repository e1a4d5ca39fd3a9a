package app.core;

import cab.snapp.driver.performancereport.units.detail.api.DetailActions;

/**
 * What the performance report details take from the performance report: the report holder the
 * report fetch fills, and the flow the details report back on.
 */
public interface DetailParentComponent {
    PerformanceReportHolder performanceReportRepository();

    SharedEventFlow<DetailActions> performanceReportDetailActions();
}

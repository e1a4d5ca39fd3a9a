package app.core;

import cab.snapp.driver.performancereport.models.entities.PerformanceItem;
import cab.snapp.driver.performancereport.units.income.api.IncomeActions;

/**
 * What the income page takes from the performance report details: the item whose income it
 * shows, and the flow it reports back on.
 */
public interface IncomeParentComponent {
    SharedEventFlow<PerformanceItem> performanceItem();

    SharedEventFlow<IncomeActions> performanceReportIncomeActions();
}

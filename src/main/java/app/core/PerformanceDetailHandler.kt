/*
 * Routes one untyped value to a DetailInteractor, and the integer mode given at construction fixes
 * the action. Mode 0 reads the value as a tab and sends the cached report and its first entry to
 * the presenter. Mode 1 shows the given item, mode 2 emits it into performanceItemFlow, and any
 * other mode emits a back-navigation action.
 */
package app.core

import cab.snapp.driver.performancereport.models.entities.PerformanceItem
import cab.snapp.driver.performancereport.units.detail.DetailInteractor
import cab.snapp.driver.performancereport.units.detail.DetailView
import cab.snapp.driver.performancereport.units.detail.api.DetailActions
import kotlinx.coroutines.launch

class PerformanceDetailHandler(
    val receiver: DetailInteractor,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        with(receiver) {
            when (mode) {
                0 -> {
                    // A null value passes this cast, but a value of any other type throws
                    // ClassCastException.
                    val selectedTab = value as DetailView.TabTags?
                    when (selectedTab) {
                        DetailView.TabTags.DAILY -> {
                            dataProvider.dailyPerformance?.let { report ->
                                presenter?.onDailyReportLoaded(report)
                                // The index check keeps an empty report from throwing: with no
                                // days, the report is shown but no item is selected.
                                if (report.days.isNotEmpty()) {
                                    presenter?.onPerformanceItemLoaded(report.days[0])
                                }
                            }
                        }
                        DetailView.TabTags.MONTHLY -> {
                            dataProvider.monthlyPerformance?.let { report ->
                                presenter?.onMonthlyReportLoaded(report)
                                if (report.months.isNotEmpty()) {
                                    presenter?.onPerformanceItemLoaded(report.months[0])
                                }
                            }
                        }
                        null -> {
                            // No tab was selected.
                        }
                    }
                }
                1 -> {
                    val item = value as PerformanceItem?
                    presenter?.onPerformanceItemLoaded(item!!)
                }
                2 -> {
                    // `emit` suspends, so it runs in a coroutine, and invoke returns before the
                    // emission completes.
                    interactorScope.launch {
                        performanceItemFlow.emit(value as PerformanceItem)
                    }
                }
                else -> {
                    interactorScope.launch {
                        detailActions.emit(DetailActions.NAVIGATION_BACK)
                    }
                }
            }
        }
    }
}

package app.core

import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Back, the back button and detach are handled. On detach, the offline tooltip comes back only when the driver
 * is not available.
 */
class PerformanceReportActionCollector(private val interactor: DashboardInteractor) :
  FlowCollector<PerformanceReportActions> {
  override suspend fun emit(value: PerformanceReportActions) {
    when (value) {
      PerformanceReportActions.NAVIGATION_BACK -> interactor.onBackPressed()
      // The report header's back button.
      PerformanceReportActions.BACK_CLICK -> interactor.router.detachPerformanceReport()
      PerformanceReportActions.DETACHED -> {
        if (interactor.dataProvider.isDriverAvailable().not()) {
          interactor.handleStateOfflineToolTip()
        }
      }
      else -> {}
    }
  }
}

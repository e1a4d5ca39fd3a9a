package app.core

import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only back and detach are handled. On detach, the offline tooltip comes back only when the driver
 * is not available.
 */
class PerformanceReportActionCollector(private val interactor: DashboardInteractor) :
  FlowCollector<PerformanceReportActions> {
  override suspend fun emit(value: PerformanceReportActions) {
    when (value) {
      PerformanceReportActions.NAVIGATION_BACK -> interactor.onBackPressed()
      PerformanceReportActions.DETACHED -> {
        if (interactor.dataProvider.isDriverAvailable().not()) {
          interactor.handleStateOfflineToolTip()
        }
      }
      else -> {}
    }
  }
}

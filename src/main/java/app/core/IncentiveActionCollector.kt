/*
 * On back navigation from the incentive unit, detaches it and, when the driver is not available,
 * shows the offline tooltip again; other incentive actions do nothing.
 */
package app.core

import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions
import kotlinx.coroutines.flow.FlowCollector

class IncentiveActionCollector(private val interactor: DashboardInteractor) :
  FlowCollector<IncentiveActions> {
  override suspend fun emit(value: IncentiveActions) {
    when (value) {
      IncentiveActions.NAVIGATION_BACK -> {
        interactor.detachIncentive()
        if (interactor.dataProvider.isDriverAvailable().not()) {
          interactor.handleStateOfflineToolTip()
        }
      }
      else -> {}
    }
  }
}

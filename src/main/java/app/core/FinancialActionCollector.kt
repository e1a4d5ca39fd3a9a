/*
 * Maps financial unit actions to dashboard reactions: closing triggers a back press, and once the
 * unit is detached the offline tooltip returns only if the driver is unavailable. Other actions
 * are ignored.
 */
package app.core

import cab.snapp.driver.financial.units.financial.publics.FinancialActions
import kotlinx.coroutines.flow.FlowCollector

class FinancialActionCollector(private val interactor: DashboardInteractor) :
  FlowCollector<FinancialActions> {
  override suspend fun emit(value: FinancialActions) {
    when (value) {
      FinancialActions.ACTION_CLOSE -> interactor.onBackPressed()
      FinancialActions.DETACHED -> {
        if (interactor.dataProvider.isDriverAvailable().not()) {
          interactor.handleStateOfflineToolTip()
        }
      }
      else -> {}
    }
  }
}

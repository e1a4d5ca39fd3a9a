/*
 * Reacts to banning actions: navigating back or finishing the timer both make the dashboard handle
 * a back press, while an API failure is ignored.
 */
package app.core

import cab.snapp.driver.banning.api.BanningActions
import kotlinx.coroutines.flow.FlowCollector

class BanningActionCollector(private val interactor: DashboardInteractor) : FlowCollector<BanningActions> {
  override suspend fun emit(value: BanningActions) {
    when (value) {
      BanningActions.NAVIGATION_BACK, BanningActions.COMPLETE_TIMER -> {
        interactor.onBackPressed()
      }

      BanningActions.API_FAILURE_ERROR -> {}
    }
  }
}

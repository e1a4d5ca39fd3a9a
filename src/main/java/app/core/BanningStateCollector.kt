/*
 * Attaches the banning screen via the router only when the driver is banned and the ban reason has
 * not been shown yet.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class BanningStateCollector(private val interactor: DashboardInteractor) : FlowCollector<BanningEntity> {
  override suspend fun emit(value: BanningEntity) {
    if (value.isReasonShown.not() && value.isBanned) {
      interactor.router.attachBanning()
    }
  }
}

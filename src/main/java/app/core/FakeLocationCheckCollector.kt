/*
 * Runs the fake-location ban check on every emission; the emitted Boolean itself is ignored.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FakeLocationCheckCollector(private val interactor: DashboardInteractor) :
  FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    interactor.checkBanFakeLocation()
  }
}

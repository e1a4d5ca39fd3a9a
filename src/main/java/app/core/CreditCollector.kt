/*
 * Passes the total credit to the dashboard, or null when the emitted credit entity is null.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class CreditCollector(private val interactor: DashboardInteractor) :
  FlowCollector<CreditEntity?> {
  override suspend fun emit(value: CreditEntity?) {
    interactor.handleStateDriverCreditRetrieved(value?.totalCredit)
  }
}

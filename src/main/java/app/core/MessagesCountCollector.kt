/*
 * Forwards each emitted messages count unchanged to the dashboard's count-updated handler.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class MessagesCountCollector(private val interactor: DashboardInteractor) :
  FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    interactor.handlestateMessagesCountUpdated(value)
  }
}

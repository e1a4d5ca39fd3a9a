/*
 * Calls updateUsername on the interactor's mqttConnection for each non-null token emitted; null
 * emissions are ignored.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class TokenCollector(private val interactor: DashboardInteractor) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            interactor.mqttConnection.updateUsername()
        }
    }
}

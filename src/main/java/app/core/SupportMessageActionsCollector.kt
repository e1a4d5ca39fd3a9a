/*
 * Suspends while collecting the dashboard interactor's support-message actions, and asks the
 * dashboard router to detach the support message on each DETACHED action.
 */
package app.core

import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions

class SupportMessageActionsCollector(private val interactor: DashboardInteractor) {
    suspend fun collect() {
        interactor.supportMessageActions.collect { action ->
            if (action == SupportMessageActions.DETACHED) {
                (interactor.router as DashboardRouter).detachSupportMessage()
            }
        }
    }
}

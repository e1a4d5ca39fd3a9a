/*
 * Listens to the interactor's incentive history actions and detaches that screen through the
 * router when back navigation is requested.
 */
package app.core

import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions

class IncentiveHistoryActionsCollector(internal val interactor: IncentiveInteractor) {
    suspend fun collectHistoryActions() {
        interactor.incentiveHistoryActions.collect {
            // Actions other than back navigation are ignored.
            if (it == IncentiveHistoryActions.NAVIGATION_BACK) {
                interactor.router.detachIncentiveHistory()
            }
        }
    }
}

package app.core

import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions

class InitActionsCollector2(private val interactor: SupportSubcategoryDetailInteractor) {

    /**
     * Suspends for as long as the flow runs. Anything other than NAVIGATION_BACK is ignored.
     */
    suspend operator fun invoke() {
        interactor.supportRideHistoryListActions.collect { action ->
            when (action) {
                SupportRideHistoryListActions.NAVIGATION_BACK -> interactor.router.detachSupportRideHistoryList()
                else -> Unit
            }
        }
    }
}

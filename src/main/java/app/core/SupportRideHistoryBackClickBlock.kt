package app.core

import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions

/**
 * Handles the back click event for the support ride history list.
 */
internal class SupportRideHistoryBackClickBlock(private val interactor: RideHistoryListInteractor) {

    /**
     * Executes the back navigation action for the ride history list.
     */
    suspend fun execute() {
        // Only emits the action; whatever collects supportRideHistoryActions does the actual
        // navigation.
        interactor.supportRideHistoryActions.emit(SupportRideHistoryListActions.NAVIGATION_BACK)
    }
}

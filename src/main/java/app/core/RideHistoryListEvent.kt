/*
 * A closed set of list screen events, so a when over them can be exhaustive; only RideItemClicked
 * carries data, the ride that was tapped.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

/**
 * Events of the support ride-history list screen (SupportTicketScreen).
 */
sealed class RideHistoryListEvent {
    data class RideItemClicked(val rideItem: RideHistoryInfo) : RideHistoryListEvent()
    object BackButtonClicked : RideHistoryListEvent()
    object ErrorToastDismissed : RideHistoryListEvent()
    object ScreenShown : RideHistoryListEvent()
}

/*
 * Actions from the ride history screen: a clicked ride item, an empty state, or idle.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

sealed class RideHistoryAction {
    data class OnRideItemClicked(val rideItem: RideHistoryInfo) : RideHistoryAction()
    object Empty: RideHistoryAction()
    object Idle: RideHistoryAction()
}

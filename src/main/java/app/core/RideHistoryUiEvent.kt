package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

/**
 * Idle and error carry no data, so they are singletons. Only clicks carry a ride.
 */
sealed class RideHistoryUiEvent {
    object RideHistoryIdleEvent : RideHistoryUiEvent()
    object RideHistoryErrorEvent : RideHistoryUiEvent()
    data class OnRideItemClicked(val rideItem: RideHistoryInfo) : RideHistoryUiEvent()
}

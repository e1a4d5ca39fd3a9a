package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

/**
 * Idle, error and error-dismissed carry no data, so they are singletons. Only clicks carry a ride.
 */
sealed class RideHistoryUiEvent {
    object RideHistoryIdleEvent : RideHistoryUiEvent()
    object RideHistoryErrorEvent : RideHistoryUiEvent()
    object ErrorDismissed : RideHistoryUiEvent()
    data class OnRideItemClicked(val rideItem: RideHistoryInfo) : RideHistoryUiEvent()
}

/*
 * Holds ride-details screen state; by default net price is hidden and isBiker is true.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

data class RideDetailsUiState(
    val showNetPrice: Boolean = false,
    val rideHistoryInfo: RideHistoryInfo? = null,
    val isBiker: Boolean = true
)

/*
 * Immutable ride-details screen state; every field has a default, so a no-argument constructor
 * gives the starting state.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

data class SupportRideDetailsUiState(
    val showErrorMessage: Boolean = false,
    val rideHistoryInfo: RideHistoryInfo? = null,
    val fetchRideSubcategories: Boolean = false,
    val showNetPrice: Boolean = false
)

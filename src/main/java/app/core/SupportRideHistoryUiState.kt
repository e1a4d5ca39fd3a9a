/*
 * Immutable paging state for ride history; the defaults describe the start: page 0, no items, not
 * loading, no error.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

data class SupportRideHistoryUiState(
    val rideHistoryList: List<RideHistoryInfo> = emptyList(),
    val endReachedList: Boolean = false,
    val loading: Boolean = false,
    val error: Throwable? = null,
    val page: Int = 0
)

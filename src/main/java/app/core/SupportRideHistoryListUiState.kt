package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

/**
 * UI state of the support ride history list.
 */
data class SupportRideHistoryListUiState(
    val rideHistoryList: List<RideHistoryInfo> = emptyList(),
    val endReachedList: Boolean = false,
    val loading: Boolean = false,
    val error: Throwable? = null,
    val page: Int = 0,
)

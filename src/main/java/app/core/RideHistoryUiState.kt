package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

/**
 * Defaults form the initial state: page 0, empty list, not loading, no error, biker.
 */
data class RideHistoryUiState(
    val showNetPrice: Boolean = false,
    val rideHistoryList: List<RideHistoryInfo> = listOf(),
    val endReachedList: Boolean = false,
    val loading: Boolean = false,
    val error: Throwable? = null,
    val page: Int = 0,
    val isBiker: Boolean = true,
)

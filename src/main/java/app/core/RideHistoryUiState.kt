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
) {
    /** Screen errors the ride history interactor reports; one is kept as the state's error. */
    sealed class ErrorState : Throwable() {
        object RideHistoryScreenError : ErrorState()
    }

    companion object {
        /** The interactor's error event builds a fresh state: fields not passed keep their defaults. */
        fun UiState(screenState: ErrorState? = null, isLoadingState: Boolean = false, data: List<RideHistoryInfo> = listOf()) =
            RideHistoryUiState(rideHistoryList = data, loading = isLoadingState, error = screenState)
    }
}

/*
 * Picks which performance-report composable to draw from a UI state and passes the click callbacks
 * to the states that take them.
 */
package app.core

import androidx.compose.runtime.Composable

class HistoryStateContent(
    private val uiState: PerformanceReportUiState,
    private val onNoRideClick: () -> Unit,
    private val onErrorClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Branches are checked in order. Loading wins over every flag, and the error state shows
        // only when no no-ride flag is set. If no condition holds, nothing is drawn.
        when {
            uiState.loading -> Shimmer()
            uiState.newJoiner -> OnNoRideEverState()
            uiState.noRideInMonth -> OnNoRideInMonthState(onNoRideClick = onNoRideClick)
            uiState.noRideToday -> OnNoRideTodayState(onNoRideClick = onNoRideClick)
            uiState.error != null -> OnErrorState(onErrorClick)
            uiState.lastDay != null -> {
                OnYesterdayReportFetched(
                    fragmentEntity = uiState.lastDay,
                    onNoRideClick = onNoRideClick
                )
            }
        }
    }
}

/*
 * Holds the incentive list state and an optional remaining-time value, both defaulting to empty.
 */
package app.core

data class IncentiveUiState(
    val incentivesState: IncentiveListState = IncentiveListState.Initial,
    val minPendingOrMaxActiveRemainingTime: Long? = null
)

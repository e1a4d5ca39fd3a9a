/*
 * UI state holding an IncentivesState, which defaults to IncentivesState.Default.
 */
package app.core

data class IncentiveHistoryUiState(
    val incentivesState: IncentivesState = IncentivesState.Default,
)

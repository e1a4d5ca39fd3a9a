/*
 * Reducer that copies a failed load's message into the performance report UI state.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class DataErrorStateReducer(private val error: Throwable) :
    (PerformanceReportUiState) -> PerformanceReportUiState {

    /**
     * Throws if the error is not a DataLayerError.
     */
    override fun invoke(uiState: PerformanceReportUiState): PerformanceReportUiState = uiState.copy(
        errorMessage = (error as DataLayerError).message
    )
}

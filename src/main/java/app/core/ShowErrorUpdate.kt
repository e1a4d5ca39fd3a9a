/*
 * State reducer that records the exception as the report error and turns loading off, copying all
 * other fields unchanged.
 */
package app.core

class ShowErrorUpdate(
    val exception: Throwable
) : (PerformanceReportUiState) -> PerformanceReportUiState {
    override fun invoke(uiState: PerformanceReportUiState): PerformanceReportUiState =
        uiState.copy(
            error = exception,
            loading = false
        )
}

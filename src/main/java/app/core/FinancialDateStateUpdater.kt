/*
 * Reducer for FinancialUiState that stores a formatted date as either the start or the end date.
 */
package app.core

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState

class FinancialDateStateUpdater(
    private val presenter: FinancialInteractor,
    private val date: String,
    private val variant: Int // 0 = start date, else end date
) : Function1<FinancialUiState, FinancialUiState> {
    override fun invoke(state: FinancialUiState): FinancialUiState {
        // Only variant 0 sets startDate. Any other value, such as 1 or -1, sets endDate, and copy
        // keeps the other field unchanged.
        return when (variant) {
            0 -> state.copy(startDate = FinancialInteractor.formatDateString(date))
            else -> state.copy(endDate = FinancialInteractor.formatDateString(date))
        }
    }
}

/*
 * Applies one small, fixed state update, chosen by an integer kind, wherever a function from state
 * to state is expected. Each call casts its input to the state type that kind expects and returns
 * a copy with one or two fields changed. A mismatched input type throws ClassCastException.
 */
package app.core

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState

// Small state updates, one per kind.
class UiStateTransform(private val kind: Int) : (Any?) -> Any {

    /**
     * Example: UiStateTransform(8) given a SheetsUiState returns a copy with isSecondSheetShown
     * set to true and all other fields unchanged.
     */
    override fun invoke(input: Any?): Any = when (kind) {
        0 -> (input as VersionUiState).copy(versionName = "6.0.3 (230600030)")
        1 -> (input as VersionUiState).copy(dialog = null, isDialogShown = false)
        2 -> (input as VersionUiState).copy(error = null)
        // Kinds 3 to 6 hide the first to fourth sheet. Kinds 7 to 10 show them in the same order.
        3 -> (input as SheetsUiState).copy(isFirstSheetShown = false)
        4 -> (input as SheetsUiState).copy(isSecondSheetShown = false)
        5 -> (input as SheetsUiState).copy(isThirdSheetShown = false)
        6 -> (input as SheetsUiState).copy(isFourthSheetShown = false)
        7 -> (input as SheetsUiState).copy(isFirstSheetShown = true)
        8 -> (input as SheetsUiState).copy(isSecondSheetShown = true)
        9 -> (input as SheetsUiState).copy(isThirdSheetShown = true)
        10 -> (input as SheetsUiState).copy(isFourthSheetShown = true)
        11 -> Unit
        12 -> Unit
        13 -> (input as ProgressUiState).copy(isLoading = true)
        14 -> (input as ProgressUiState).copy(isRetrying = true)
        15 -> (input as BankUiState).copy(isSubmitting = false)
        // Unlike the copy branches, this one wraps the input Contract in a new ContractViewState.
        16 -> ContractViewState(input as Contract)
        17 -> {
            FinancialUiState.Status.Loading(true)
            Unit
        }
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> Unit
        // Kinds 25 and 26 clear and set the CreditUiState loading flag.
        25 -> (input as CreditUiState).copy(isLoading = false)
        26 -> (input as CreditUiState).copy(isLoading = true)
        27 -> (input as CreditDialogState).copy(isVisible = false)
        // Kind 28 and the final branch both act on RideUiState. Any kind outside 0 to 28,
        // including negatives, takes the final branch.
        28 -> (input as RideUiState).copy(isWarningShown = false)
        else -> (input as RideUiState).copy(isErrorShown = false)
    }
}

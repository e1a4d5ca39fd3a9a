/*
 * Returns a copy with confirm loading turned off and the confirm dialog reset to EmptyAction.
 */
package app.core

internal val uiStateUpdater2: (CashAdjustmentUiState) -> CashAdjustmentUiState =
    { uiState ->
        uiState.copy(
            loadingCashAdjustmentConfirmButton = false,
            confirmDialogState = EmptyAction
        )
    }

/*
 * Immutable, Compose-stable state for a cash adjustment screen; its defaults mean nothing loaded,
 * no error, no collected value and a disabled confirm button.
 */
package app.core

import androidx.compose.runtime.Stable

@Stable
data class CashAdjustmentUiState(
    val loadingCashAdjustmentConfirmButton: Boolean = false,
    val cashAdjustmentData: CashAdjustmentData? = null,
    val cashAdjustmentCollectedErrorText: String? = null,
    val isConfirmButtonEnable: Boolean = false,
    val confirmDialogState: ConfirmDialogState = EmptyAction,
    val cashAdjustmentCollectedCashValue: Double? = null,
)

/*
 * Cancels a reserved shift through the presenter's data provider, then updates the presenter's
 * shift selection and shows a success snackbar; the cancel call suspends, so this runs inside a
 * coroutine.
 */
package app.core

import cab.snapp.driver.shift.R

class CancelShiftLambda(private val viewModel: ShiftMainPresenter,
                        private val shiftLocalId: Int?,
                        private val shiftId: Int) {
    suspend operator fun invoke() {
        viewModel.updateSelectedShiftLocalIdUiState(shiftLocalId)
        // The request sends the reserved day picker's last selected date as an ISO-8601 UTC
        // string.
        val message = viewModel.dataProvider.cancelShift(
            (viewModel.uiState.value).reservedShiftDayPickerLastSelectedDate.toIso8601UtcString(),
            shiftId)
        // The second parameter keeps its default value
        viewModel.updateShiftSelection(shiftLocalId, newPosition = message, isReserved = true)
        viewModel.updateSnackBarMessageVisibilityUiState(
            true,
            SnackbarStyles.SuccessSnackbarStyle, viewModel.resourceProvider?.loadString(R.string.cancel_shift_successful_message)
        )
    }
}

/*
 * Records the selected shift, asks the data provider to reserve it, applies the result to the
 * selection, and shows a success snackbar.
 */
package app.core

import cab.snapp.driver.shift.R

internal suspend fun ShiftMainPresenter.reserveShift(
    shiftId: Int?,
    selectedDate: Int,
) {
    updateSelectedShiftLocalIdUiState(shiftId)
    val result: Int? = getDataProvider().reserveShift(
        uiState.value.availableShiftDayPickerLastSelectedDate.toIso8601UtcString(),
        selectedDate,
    )

    updateShiftSelection(shiftId, result)

    // The message is null if there is no resource provider.
    updateSnackBarMessageVisibilityUiState(
        true,
        SnackbarStyles.SuccessSnackbarStyle,
        message = getResourceProvider()?.loadString(R.string.reserve_shift_successful_message),
    )
}

package app.core

import java.util.Date

/**
 * Returns a copy of the state with one date field replaced, chosen by updateType.
 */
class DateCopyFunction(private val updateType: Int, private val date: Date) : (ShiftMainUiState) -> ShiftMainUiState {

    companion object {
        private const val UPDATE_AVAILABLE_SHIFTS_DATE_PICKER_DATE = 0
    }

    // Any update type other than 0 sets the day picker's last selected date.
    override fun invoke(shiftMainUiState: ShiftMainUiState): ShiftMainUiState {
        return when (updateType) {
            // Type 0 sets only selectedDate.
            UPDATE_AVAILABLE_SHIFTS_DATE_PICKER_DATE -> shiftMainUiState.copy(selectedDate = date)
            else -> shiftMainUiState.copy(availableShiftDayPickerLastSelectedDate = date)
        }
    }
}

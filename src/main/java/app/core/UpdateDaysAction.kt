/*
 * Handles a tap on one day cell by passing the current start, the current end and the tapped day
 * to updateFirstAndEndDay. That function writes its choice back through setter actions bound to
 * the shared states, and the new values are then reported to the caller.
 */
package app.core

import androidx.compose.runtime.MutableState
import java.util.Calendar

/**
 * Updates the selected start and end days for a tapped day and reports the new values.
 */
internal class UpdateDaysAction(
    private val calendar: Calendar,
    private val day: Int,
    private val onStartDaySelected: (DatePickerEntity?) -> Unit,
    private val onEndDaySelected: (DatePickerEntity?) -> Unit,
    private val startState: MutableState<DatePickerEntity?>,
    private val endState: MutableState<DatePickerEntity?>,
) : () -> Unit {
    override fun invoke() {
        // These values are captured before the update, so updateFirstAndEndDay decides from the
        // old selection.
        val startDay = startDay(startState)
        val endDay = endDay(endState)
        val setStartDay = SelectStartDayAction(startState)
        val setEndDay = SelectEndDayAction(endState)

        updateFirstAndEndDay(
            calendar = calendar,
            firstDay = startDay,
            endDay = endDay,
            day = day,
            onSelectFirstDay = setStartDay,
            onSelectEndDay = setEndDay,
        )

        // The states are read again here, so the callbacks receive the updated values, not the
        // captured ones.
        onStartDaySelected(startDay(startState))
        onEndDaySelected(endDay(endState))
    }
}

package app.core

import androidx.compose.runtime.MutableState
import java.util.Calendar

// Getter and setter of the date picker's remembered calendar (the `currentCalendar` state the
// month actions NextMonthAction / PreviousMonthAction read and replace).
internal fun currentCalendar(state: MutableState<Calendar>): Calendar = state.value

internal fun setCurrentCalendar(state: MutableState<Calendar>, calendar: Calendar) {
    state.value = calendar
}

package app.core

import androidx.compose.runtime.MutableState
import java.util.Calendar

// State helpers of the day selector's range (start and end day), used by its day-cell actions.

internal fun startDay(state: MutableState<DatePickerEntity?>): DatePickerEntity? = state.value

internal fun endDay(state: MutableState<DatePickerEntity?>): DatePickerEntity? = state.value

internal fun setStartDay(state: MutableState<DatePickerEntity?>, item: DatePickerEntity?) {
    state.value = item
}

internal fun setEndDay(state: MutableState<DatePickerEntity?>, item: DatePickerEntity?) {
    state.value = item
}

internal fun selectDate(state: MutableState<DatePickerEntity?>, item: DatePickerEntity?) {
    state.value = item
}

internal fun selectRangeDate(state: MutableState<DatePickerEntity?>, item: DatePickerEntity?) {
    state.value = item
}

/** True when [target] falls on a Saturday (in [calendar]'s time zone); false for null. */
internal fun CalendarUtils.isSaturday(calendar: Calendar, target: DatePickerEntity?): Boolean {
    if (target == null) return false
    val c = calendar.clone() as Calendar
    c.set(target.year, target.month, target.day)
    return c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
}

/** True when the day [today] points at lies strictly between [startDate] and [endDate]. */
internal fun isInDateRange(today: Calendar, startDate: DatePickerEntity, endDate: DatePickerEntity): Boolean {
    val date = CalendarUtils.toDatePickerEntity(today)
    return date > startDate && date < endDate
}

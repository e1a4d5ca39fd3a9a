/*
 * Holds a selected day and the visible range of days, each labelled with its short weekday name
 * for its locale.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DayPickerUiModel(
    val selectedDate: DayPickerDateEntity,
    val visibleDates: List<DayPickerDateEntity>,
) {
    /**
     * Both ends come from visibleDates, so an empty list makes construction throw
     * NoSuchElementException.
     */
    val startDate: DayPickerDateEntity = visibleDates.first()
    val endDate: DayPickerDateEntity = visibleDates.last()

    data class DayPickerDateEntity(val date: Date, val isSelected: Boolean, val locale: Locale) {
        // Pattern "E" gives the short weekday name, such as "Mon" in an English locale.
        val day: String = SimpleDateFormat("E", locale).format(date)
    }
}

package app.core

import java.util.Calendar

/**
 * Day helpers of the date picker. A [DatePickerEntity] holds the Calendar fields as they are:
 * day of month, Calendar.MONTH (from 0) and year.
 */
object CalendarUtils {

    /** The entity of [day] in the month and year that [calendar] shows. */
    @JvmStatic
    fun getDate(calendar: Calendar, day: Int): DatePickerEntity =
        DatePickerEntity(day = day, month = calendar.get(Calendar.MONTH), year = calendar.get(Calendar.YEAR))

    /** Like [getDate]; without [day] it takes the calendar's own day of month. */
    @JvmStatic
    @JvmOverloads
    fun toDatePickerEntity(calendar: Calendar, day: Int = calendar.get(Calendar.DAY_OF_MONTH)): DatePickerEntity =
        getDate(calendar, day)

    /** True when [target] lies in the month and year that [calendar] shows; false for null. */
    @JvmStatic
    fun isSameMonthAndYear(calendar: Calendar, target: DatePickerEntity?): Boolean =
        target != null && target.month == calendar.get(Calendar.MONTH) && target.year == calendar.get(Calendar.YEAR)
}

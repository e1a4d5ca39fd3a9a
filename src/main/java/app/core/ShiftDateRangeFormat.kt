package app.core

import cab.snapp.driver.shift.R
import java.util.Date

/**
 * Text of the finished-shift date range: "<day> <month> <until> <day> <month> <year>", the year
 * only in the end part; empty when neither day is set.
 */
fun formatDateRange(startDate: Date?, endDate: Date?, resourceProvider: core.ResourceProvider?): String {
    val range = getFormattedDateRange(startDate, endDate)
    val sb = StringBuilder()
    if (range.startDay != null) {
        sb.append("${range.startDay} ${range.startMonthName}")
    }
    if (range.endDay != null) {
        val untilString = resourceProvider?.loadString(R.string.shift_time_until)
        sb.append(" $untilString ${range.endDay} ${range.endMonthName} ${range.endYear}")
    }
    return sb.toString()
}

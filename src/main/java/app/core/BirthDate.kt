/*
 * Formats the stored year, month and day with the given pattern, or returns "unknown" if building
 * or formatting the date throws.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Calendar

data class BirthDate(val year: Int, val month: Int, val day: Int, val format: SimpleDateFormat) {
    fun mapToStringFormat(): String {
        return runCatching {
            // Calendar reads month as zero-based, so 0 means January; hour, minute and second keep
            // the current clock values.
            Calendar.getInstance().apply {
                set(year, month, day)
            }.let { calendar ->
                format.format(calendar.time)
            }
        }.getOrDefault("unknown")
    }
}

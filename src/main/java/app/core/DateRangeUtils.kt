package app.core

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Date ranges for the financial transaction filters. The financial screen formats these dates
 * with a zone-less pattern and appends "Z", so every date handed out here is shifted so that its
 * local wall-clock reading is the UTC time of the instant ("UTC wall time").
 * Ranges run from the start of the first day to the current moment; the week starts on
 * Saturday and the month is the current Jalali month.
 */
object DateRangeUtils {

    val utcTimePeriodForToday: Pair<Date, Date>
        get() = toUtcRange(startOfDay(Calendar.getInstance()))

    val utcTimePeriodForWeek: Pair<Date, Date>
        get() {
            val start = startOfDay(Calendar.getInstance())
            // Days since the last Saturday (0 on a Saturday).
            start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7))
            return toUtcRange(start)
        }

    val utcTimePeriodForMonth: Pair<Date, Date>
        get() {
            val start = startOfDay(Calendar.getInstance())
            start.add(Calendar.DAY_OF_MONTH, -(JalaliDate().iranianDay - 1))
            return toUtcRange(start)
        }

    /** Reads a date parsed from a UTC wall-time string as the local instant it stands for. */
    fun convertUtcToLocale(date: Date): Date = Date(date.time + TimeZone.getDefault().getOffset(date.time))

    /** The start of [date]'s (local) day, in UTC wall time. */
    fun customFromDate(date: Date): Date = toUtc(startOfDay(Calendar.getInstance().apply { time = date }).time)

    /** The last millisecond of [date]'s (local) day, in UTC wall time. */
    fun customToDate(date: Date): Date {
        val end = startOfDay(Calendar.getInstance().apply { time = date })
        end.add(Calendar.DAY_OF_MONTH, 1)
        end.add(Calendar.MILLISECOND, -1)
        return toUtc(end.time)
    }

    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun toUtcRange(start: Calendar): Pair<Date, Date> = Pair(toUtc(start.time), toUtc(Date()))

    private fun toUtc(date: Date): Date = Date(date.time - TimeZone.getDefault().getOffset(date.time))
}

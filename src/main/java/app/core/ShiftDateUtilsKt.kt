/*
 * Converts between shift timestamp strings, Date, Calendar and display models. The
 * timestamp-string helpers all go through toFormatedDate, which parses one fixed UTC pattern and
 * yields null instead of throwing, so those callers return null on bad input. The other helpers
 * build a Calendar in the given locale to split a date into fields, move it by days or clear its
 * time of day. runTimer polls the clock once a second in a coroutine and reports countdown state
 * until the end time passes.
 */
package app.core

import androidx.core.net.ParseException
import cab.snapp.driver.shift.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Formats total working minutes into [TimeModel].
 */
fun formatTotalWorkingMinutes(totalMinutes: String): TimeModel {
    // Non-numeric input yields a default TimeModel. Example: "1500" gives 1500/1440 = 1 day, 60/60
    // = 1 hour and 60%60 = 0 minutes; -90 gives 0 days, -1 hour and -30 minutes, because rem keeps
    // the dividend's sign.
    totalMinutes.toIntOrNull()?.let {
        val days = it.div(24.times(60))
        val hours = it.rem(24.times(60)).div(60)
        val minutes = it.rem(24.times(60)).rem(60)
        return TimeModel().apply {
            this.days = days
            this.hours = hours
            this.minutes = minutes
        }
    } ?: return TimeModel()
}

/**
 * Convert string time to string time difference with am/pm indicator.
 */
fun formatedStringTimeDifference(
    startDateString: String,
    endDateString: String,
    locale: Locale = Locale.getDefault()
): Pair<TimeAndIndicatorModel, TimeAndIndicatorModel>? {

    // Both nested helpers share this calendar, but each sets its time before reading AM_PM, so
    // neither result depends on the other call.
    val calendar = Calendar.getInstance(locale)

    fun getStringStartDateInfo(startDate: Date?): TimeAndIndicatorModel {
        val startDateFormat = SimpleDateFormat("hh:mm", locale)
        calendar.time = startDate
        // hh is the 12-hour field, so the morning or evening string resource carries which half of
        // the day it is.
        return TimeAndIndicatorModel(
            time = startDateFormat.format(startDate),
            indicator = if (calendar[Calendar.AM_PM] == Calendar.AM) R.string.shift_time_morning else R.string.shift_time_evening
        )
    }

    fun getStringEndDateInfo(endDate: Date?): TimeAndIndicatorModel {
        val endDateFormat = SimpleDateFormat("hh:mm", locale)
        calendar.time = endDate
        return TimeAndIndicatorModel(
            time = endDateFormat.format(endDate),
            indicator = if (calendar[Calendar.AM_PM] == Calendar.AM) R.string.shift_time_morning else R.string.shift_time_evening
        )
    }

    try {
        // If either timestamp fails to parse, the whole pair is null.
        val startDate = startDateString.toFormatedDate(locale = locale) ?: return null
        val endDate = endDateString.toFormatedDate(locale = locale) ?: return null
        return getStringStartDateInfo(startDate) to getStringEndDateInfo(endDate)
    } catch (exception: ParseException) {
        return null
    }
}

/**
 * Convert string date to string name of date and date with comma seperator between.
 */
fun String.toFormatedStringDayNameAndDate(locale: Locale = Locale.getDefault()): String? {
    try {
        val dateObject = toFormatedDate(locale = locale) ?: return null

        val shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale)
        // Reuses the locale's short date pattern; the result is the weekday name, the escaped
        // comma separator, a space, then the short date.
        val shortDatePattern = (shortDateFormat as SimpleDateFormat).toPattern()
        val formattedDate = SimpleDateFormat(shortDatePattern, locale).format(dateObject)
        val formattedDayName = SimpleDateFormat("EEEE", locale).format(dateObject)

        return formattedDayName + "\u060c " + formattedDate

    } catch (exception: ParseException) {
        return null
    }
}

/**
 * Convert timer start and end dates to a TimerState in a coroutine.
 */
fun CoroutineScope.runTimer(
    startMillis: Long,
    endMillis: Long,
    onTimerState: (state: CountdownState) -> Unit
): Job = launch {
    // Example with start 10000 and end 70000: at 4000 it reports NotStarted(6000), at 30000
    // Started(40000), and at 70000 Idle, then leaves the loop, which completes the Job; cancelling
    // the Job stops it at delay.
    while (true) {
        val currentMillis = System.currentTimeMillis()
        when {
            currentMillis < startMillis -> onTimerState(
                CountdownState.NotStarted(
                    startMillis - currentMillis
                )
            )
            currentMillis < endMillis -> {
                val startDiff = endMillis - currentMillis
                onTimerState(CountdownState.Started(startDiff))
            }
            else -> {
                onTimerState(CountdownState.Idle)
                break
            }
        }
        delay(1000)
    }
}

/**
 * converts date to datePickerEntity model of [DatePickerEntity]
 */
fun Date.toDatePickerEntity(): DatePickerEntity {
    val calendar = toCalendar()
    // Calendar.MONTH is zero-based, so January is passed as 0.
    return DatePickerEntity(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH], calendar[Calendar.YEAR])
}

/**
 * Convert [Date] to Calendar.
 */
fun Date.toCalendar(locale: Locale = Locale.getDefault()) = Calendar.getInstance(locale).apply { time = this@toCalendar }

fun String.toFormatedDate(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    locale: Locale = Locale.getDefault()
): Date? {
    val dateFormatObject = SimpleDateFormat(dateFormat, locale)
    // The Z in the pattern is a literal, so the zone is set to UTC here; a parse failure and a
    // null result both end in null.
    dateFormatObject.timeZone = TimeZone.getTimeZone("UTC")
    try {
        val startDate = dateFormatObject.parse(this)
        startDate?.let {
            return it
        }
    } catch (exception: java.text.ParseException) {
    }
    return null
}

/**
 * The fixed US locale keeps the output independent of the device locale.
 */
fun Date.toIso8601UtcString(format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'", locale: Locale = Locale.US): String =
    SimpleDateFormat(format, locale).format(this)

fun getArabicLocale() = Locale("ar", "IQ")

/**
 * Get the date the given number of days after today.
 */
fun getDateAfterDays(days: Int, locale: Locale = Locale.getDefault()): Date {
    val calendar = Calendar.getInstance(locale)
    // Keeps the current time of day; negative days move backwards, and year boundaries roll over.
    calendar.add(Calendar.DAY_OF_YEAR, days)
    return calendar.time
}

/**
 * Get date today without time.
 */
fun getTodayDateWithoutTime(locale: Locale = Locale.getDefault()): Date {
    val calendar = Calendar.getInstance(locale)
    // Clears every time field, so the result is the start of today in the calendar's default time
    // zone.
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * Get formated range date.
 */
fun getFormattedDateRange(
    startDate: Date?,
    endDate: Date?,
    locale: Locale = Locale.getDefault()
): DateRangeModel {
    val dateRangeModel = DateRangeModel()
    // A null start or end leaves its fields at DateRangeModel's defaults; month names are the
    // locale's long form.
    startDate?.let { date ->
        Calendar.getInstance(locale).apply {
            time = date
            dateRangeModel.startDay = get(Calendar.DAY_OF_MONTH)
            dateRangeModel.startMonthName = getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
            dateRangeModel.startYear = get(Calendar.YEAR)
        }
    }
    endDate?.let { date ->
        Calendar.getInstance(locale).apply {
            time = date
            dateRangeModel.endDay = get(Calendar.DAY_OF_MONTH)
            dateRangeModel.endMonthName = getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
            dateRangeModel.endYear = get(Calendar.YEAR)
        }
    }
    return dateRangeModel
}

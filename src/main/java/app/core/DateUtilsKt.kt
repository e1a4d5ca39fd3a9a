/*
 * Extension helpers that turn CalendarDate values into display strings for views and contexts.
 * Most helpers build their own current date with CalendarDate() and compare gregorianDate values
 * to swap in localized labels such as today, yesterday, this week or current month. A null date
 * always gives an empty string, and the View helpers simply use the view's context for resources.
 */
package app.core

import android.content.Context
import android.view.View

import cab.snapp.driver.common.R

fun View.getDateStringValue(date: CalendarDate?, includeDayName: Boolean = true): String {
    return context.getDateStringValue(date, includeDayName)
}

/**
 * Returns false when getJalaliDateCalendarTool gives null, so a string it cannot read is never
 * treated as yesterday.
 */
fun String.isDateYesterday(): Boolean {
    val calendarDate = this.getJalaliDateCalendarTool()
    var isYesterday = false

    if (calendarDate != null) {
        val yesterday = CalendarDate()
        yesterday.previousDay()
        // Yesterday is one previousDay() step back from the current date, and the two dates are
        // compared as gregorianDate values.
        if (calendarDate.gregorianDate == yesterday.gregorianDate) isYesterday = true
    }

    return isYesterday
}

fun CalendarDate.getGregorianMonthYear(): String {
    // A month of 3 is padded to "03", so the result is the year, a slash, then "03".
    val month = String.format("%02d", gregorianMonth)
    return gregorianYear.toString() + '/' + month
}

fun CalendarDate.getGregorianDayMonth(): String {
    val day = String.format("%02d", gregorianDay)
    val month = String.format("%02d", gregorianMonth)
    // The month comes first: day 7 of month 3 gives "03/07".
    return "$month/$day"
}

@JvmOverloads
fun View.getGregorianDayStringValue(date: CalendarDate?, dayNumericValue: Boolean = false): String {
    var strDate = ""
    if (date != null) {
        val now = CalendarDate()
        val yesterday = CalendarDate()
        yesterday.previousDay()

        // Today is checked before yesterday; any other date falls through to the week-day name,
        // which uses dayOfWeek as the index into gregorian_week_days.
        strDate = when (date.gregorianDate) {
            now.gregorianDate -> context.getString(R.string.today)
            yesterday.gregorianDate -> context.getString(R.string.yesterday)
            else -> {
                if (dayNumericValue) {
                    // Every week-day name must have at least two characters, or substring throws.
                    context.resources.getStringArray(R.array.gregorian_week_days)[date.dayOfWeek].substring(
                        0,
                        2
                    ) // first two characters of the week day name
                } else {
                    context.resources.getStringArray(R.array.gregorian_week_days)[date.dayOfWeek]
                }
            }
        }
    }

    return strDate
}

fun View.getGregorianWeekRangeStringValue(date: CalendarDate?): String {
    var strDate = ""
    if (date != null) {
        val now = CalendarDate()
        val lastWeekDate = CalendarDate()

        // A dayOfWeek of 6 steps back 1 day, while a dayOfWeek of 3 steps back 3 + 2 = 5 days.
        if (now.dayOfWeek > 5) lastWeekDate.previousDay(now.dayOfWeek - 5)
        else lastWeekDate.previousDay(now.dayOfWeek + 2)

        // Only a match with lastWeekDate or today gets a label; any other date whose dayOfWeek is
        // not 5 leaves the result empty.
        when (date.gregorianDate) {
            lastWeekDate.gregorianDate -> strDate = context.getString(R.string.last_week)
            now.gregorianDate -> strDate = context.getString(R.string.this_week)
            else -> {
                if (date.dayOfWeek == 5) {
                    val endDate = date.gregorianDate // end of the week
                    // Six days before the end date, counting both ends, gives a seven-day range
                    // written as start, a dash, then end.
                    val startDate = CalendarDate(date.gregorianYear, date.gregorianMonth, date.gregorianDay)
                    startDate.previousDay(6) // start of the week, on a copy so the caller's date stays as it is
                strDate = startDate.gregorianDate + " - " + endDate
            }

            }
        }
    }

    return strDate
}

fun View.getGregorianMonthStringValue(date: CalendarDate?): String {
    var strDate = ""
    if (date != null) {
        val now = CalendarDate()

        // The month and the year must both match, so the same month in an earlier year shows its
        // month name.
        strDate = if (now.gregorianMonth == date.gregorianMonth && date.gregorianYear == now.gregorianYear) {
            context.getString(R.string.current_month)
        } else {
            // gregorianMonth values 1 to 12 map to array indexes 0 to 11.
            context.resources.getStringArray(R.array.gregorian_months)[date.gregorianMonth - 1]
        }
    }

    return strDate
}

fun Context.getDateStringValue(date: CalendarDate?, dayNameInclude: Boolean = true): String {
    val ACTION_DATE = date?.let { date ->
        val now = CalendarDate()
        val yesterday = CalendarDate()
        yesterday.previousDay()

        // With dayNameInclude false, today and yesterday are shown as plain gregorianDate strings.
        if (dayNameInclude) {
            when (date.gregorianDate) {
                now.gregorianDate -> getString(R.string.today)
                yesterday.gregorianDate -> getString(R.string.yesterday)
                else -> date.gregorianDate
            }
        } else {
            date.gregorianDate
        }
    } ?: ""
    return ACTION_DATE
}

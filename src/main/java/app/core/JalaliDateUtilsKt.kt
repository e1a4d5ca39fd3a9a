/*
 * Extension functions that turn date strings, Calendar values and JalaliDate objects into
 * JalaliDate instances, formatted strings or localized labels. String parsers split an input such
 * as "Y-M-D hh:mm:ss" or "Y-M-DThh:mm:ss" on the separator, read the first part as year, month and
 * day, and build a JalaliDate. The View and Context helpers then compare that date with fresh
 * JalaliDate instances and pick a resource string or formatted value. Most parsers swallow
 * exceptions and return null or an empty string.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cab.snapp.extensions.R
import java.text.SimpleDateFormat
import java.util.Calendar

fun Calendar.getJalaliCalendar(): JalaliDate {
    // Calendar.MONTH is zero-based, so one is added to pass months in the range 1 to 12.
    return JalaliDate(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DATE))
}

@SuppressLint("SimpleDateFormat")
fun Calendar.getDateWithPattern(pattern: String): String {
    // SimpleDateFormat uses the default locale and time zone; a new formatter is built on each
    // call.
    return SimpleDateFormat(pattern).format(time)
}

/**
 * With isRapid, labels matching dates as today or yesterday by their gregorianDate string;
 * otherwise, or when no label matches, returns that string. A null target gives an empty string.
 */
fun Context.getGeorgeDateStringValue(targetJalaliDate: JalaliDate?, isRapid: Boolean = true): String {
    val todayJalaliDate = JalaliDate()
    val yesterdayJalaliDate = JalaliDate().apply { previousDay() }
    return targetJalaliDate?.let {
        if (isRapid) {
            targetJalaliDate.gregorianDate.run {
                if (this == todayJalaliDate.gregorianDate) getString(R.string.today)
                else if (this == yesterdayJalaliDate.gregorianDate) getString(R.string.yesterday)
                else targetJalaliDate.gregorianDate
            }
        } else targetJalaliDate.gregorianDate
    }.orEmpty()
}

fun String.getJalaliDateCalendarTool(): JalaliDate? {
    return try {
        // Input containing "T" is split on it, otherwise on a space; only the part before the
        // separator is used afterwards.
        val output = if (this.contains("T")) {
            this.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        } else {
            this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }
        // For "Y-M-D" the three numbers go to the constructor in year, month, day order; a missing
        // part or non-number throws and is turned into null.
        output[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            JalaliDate(it[0].toInt(), it[1].toInt(), it[2].toInt())
        }
    } catch (e: Exception) {
        null
    }
}


/**
 * Same flow as getGeorgeDateStringValue, but compares and returns iranianDate strings and reads
 * resources through the view's context.
 */
fun View.getJalaliDateStringValue(targetJalaliDate: JalaliDate?, isRapid: Boolean = true): String {
    val todayJalaliDate = JalaliDate()
    val yesterdayJalaliDate = JalaliDate().apply { previousDay() }
    return targetJalaliDate?.let {
        if (isRapid) {
            targetJalaliDate.iranianDate.run {
                if (this == todayJalaliDate.iranianDate) context.getString(R.string.today)
                else if (this == yesterdayJalaliDate.iranianDate) context.getString(R.string.yesterday)
                else targetJalaliDate.iranianDate
            }
        } else targetJalaliDate.iranianDate
    }.orEmpty()
}

/**
 * Unlike the date helper, today and yesterday are labelled regardless of isRapid, which only
 * switches between the full weekday name and its first character.
 */
fun View.getJalaliDayStringValue(targetJalaliDate: JalaliDate?, isRapid: Boolean = false): String {
    val todayJalaliDate = JalaliDate()
    val yesterdayJalaliDate = JalaliDate().apply { previousDay() }
    return targetJalaliDate?.let {
        targetJalaliDate.iranianDate.run {
            if (this == todayJalaliDate.iranianDate)
                context.getString(R.string.today)
            else if (this == yesterdayJalaliDate.iranianDate)
                context.getString(R.string.yesterday)
            else if (isRapid)
                // dayOfWeek is used directly as the array index.
                context.resources.getStringArray(R.array.iranian_week_days)[targetJalaliDate.dayOfWeek][0].toString()
            else context.resources.getStringArray(R.array.iranian_week_days)[targetJalaliDate.dayOfWeek]
        }
    }.orEmpty()
}

fun View.getJalaliMonthStringValue(targetJalaliDate: JalaliDate?): String {
    val todayJalaliDate = JalaliDate()
    return targetJalaliDate?.let {
        targetJalaliDate.run {
            // The month label applies only when both month and year match, so the same month of
            // another year gets its name.
            if (todayJalaliDate.iranianMonth == iranianMonth && iranianYear == todayJalaliDate.iranianYear)
                context.getString(R.string.current_month)
            else context.resources.getStringArray(R.array.iranian_months)[iranianMonth - 1]
        }
    }.orEmpty()
}

fun JalaliDate.getFirstDayOfIranianMonth(): JalaliDate {
    // Mutates and returns the receiver itself rather than a copy.
    setIranianDate(iranianYear, iranianMonth, 1)
    return this
}

@SuppressLint("SimpleDateFormat")
fun String.getJalaliCalendarDate(pattern: String = "yyyy-MM-dd"): Calendar? {
    // An empty string gives null; a string the pattern can't parse makes parse throw, since
    // nothing here catches it.
    return this.let {
        if (it.isNotEmpty()) {
            Calendar.getInstance().apply {
                SimpleDateFormat(pattern).parse(it)?.let {
                    // The calendar starts at the current time and is overwritten with the parsed
                    // instant.
                    timeInMillis = it.time
                }
            }
        } else null
    }
}

fun String.getJalaliCalendarDay(): JalaliDate? {
    try {
        // Only the space separator is handled here, unlike getJalaliDateCalendarTool, which also
        // splits on "T".
        val output = this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        output[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            return JalaliDate(it[0].toInt(), it[1].toInt(), it[2].toInt())
        }
    } catch (e: Exception) {
        return null
    }
}

fun String.getJalaliCalendarMonth(): JalaliDate? {
    try {
        // Parses exactly like getJalaliCalendarDay and keeps the full day, not just the month.
        val output = this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        output[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            return JalaliDate(it[0].toInt(), it[1].toInt(), it[2].toInt())
        }
    } catch (e: Exception) {
        return null
    }
}

fun String.getJalaliCalendarWeekRange(): JalaliDate? {
    try {
        // Same parse again; no week calculation happens here.
        val output = this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        output[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            return JalaliDate(it[0].toInt(), it[1].toInt(), it[2].toInt())
        }
    } catch (e: Exception) {
        return null
    }
}

fun String.getJalaliTime(): String {
    try {
        val output = if (this.contains("T")) {
            this.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                .let { it[1].substring(0, it[1].length - 2) }.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        } else {
            this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }

        return "${output[0]}:${output[1]}"
    } catch (e: Exception) {
        return ""
    }
}

fun String.getJalaliDayMonth(): String {
    try {
        val output = this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        output[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            JalaliDate(it[0].toInt(), it[1].toInt(), it[2].toInt()).let {
                // Numbers are not zero-padded, so month 3, day 5 gives "3/5".
                return "${it.iranianMonth}/${it.iranianDay}"
            }

        }
    } catch (e: Exception) {
        return ""
    }
}

fun String.getJalaliMonthYear(): String {
    try {
        val output = this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        output[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            JalaliDate(it[0].toInt(), it[1].toInt(), it[2].toInt()).let {
                return "${it.iranianYear}/${it.iranianMonth}"
            }
        }
    } catch (e: Exception) {
        return ""
    }
}

fun String.getGregorianDate(): String? {
    if (this.isEmpty()) return null
    // Input is read as "Y/M/D" parts; fewer than three parts give null.
    return this.split("/").let {
        if (it.size > 2) it.map { part -> part.toInt() }.let { parts ->
            JalaliDate().apply { setIranianDate(parts[0], parts[1], parts[2]) }.gregorianDate
        } else null
    }
}

fun String.isDateToday(): Boolean {
    getJalaliDateCalendarTool()?.let {
        // A string that fails to parse counts as not today.
        return it.iranianDate == (JalaliDate()).iranianDate
    }
    return false
}

fun String.getStandardDateFormat(): String? {
    if (this.isEmpty()) return null
    return this.split("/").let {
        // Single-digit parts get a leading zero, so "Y/3/5" becomes "Y-03-05"; longer parts stay
        // unchanged.
        it.joinToString("-") { it.run { if (length == 1) "0$this" else this } }
    }
}

fun View.getJalaliWeekRangeStringValue(targetJalaliDate: JalaliDate?): String {
    val todayJalaliDate = JalaliDate()
    // Steps back to the latest earlier date whose day of week is 4
    val currentWeekFirstDate = JalaliDate().apply { if (dayOfWeek > 4) previousDay(dayOfWeek - 4) else previousDay(dayOfWeek + 3) }

    targetJalaliDate?.let {
        // This check runs first, so a target equal to the stepped-back date gets last_week even if
        // another branch would also match.
        if (it.iranianDate == currentWeekFirstDate.iranianDate)
            return context.getString(R.string.last_week)
        else if (it.iranianDate == todayJalaliDate.iranianDate)
            return context.getString(R.string.this_week)
        else if (targetJalaliDate.dayOfWeek == 4) {
            // The start of the range is stepped back on a copy, so the caller's date stays as it is.
            val to = targetJalaliDate.iranianDate
            // Stepping back six days makes the range span seven days, inclusive of both ends.
            val from = JalaliDate(targetJalaliDate.gregorianYear, targetJalaliDate.gregorianMonth, targetJalaliDate.gregorianDay).apply { previousDay(6) }.iranianDate
            return "$from - $to"
        }
    }
    // A null target or a date matching no branch gives an empty string.
    return ""
}

package app.core

/**
 * Date text for list rows (ride history, tickets, messages). The date is shown in the Jalali
 * calendar: "yyyy/MM/dd", or "MM/dd" in the short format. [calendar] is the Jalali form of
 * [unixTime] when the caller already has it; otherwise [unixTime] ("yyyy-MM-dd HH:mm:ss" or
 * "yyyy-MM-ddTHH:mm:ss") is read. An unreadable date gives "".
 */
object DateFormatter {

    fun getDateStringValue(unixTime: String, calendar: JalaliDate? = null, isShortFormat: Boolean = true): String {
        val date = calendar ?: unixTime.getJalaliDateCalendarTool() ?: return ""
        return if (isShortFormat) date.iranianDate.substringAfter('/') else date.iranianDate
    }
}

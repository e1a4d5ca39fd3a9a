package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The backend's date text read for list rows (ride history, income detail, chat, tickets):
 * "yyyy-MM-ddTHH:mm:ss" or "yyyy-MM-dd HH:mm:ss" gives the day, shown in the Jalali calendar.
 */
class JalaliDateParsingTest {
    @Test
    fun bothBackendFormsGiveTheDayAndOtherTextGivesNone() {
        val nowruz = "2024-03-20T08:15:00".getJalaliDateCalendarTool()!!
        assertEquals("1403/01/01", nowruz.iranianDate)
        assertEquals("2024/03/20", nowruz.gregorianDate)
        assertEquals("1402/12/29", "2024-03-19 23:59:59".getJalaliDateCalendarTool()!!.iranianDate)
        assertNull("2024/03/20 08:15".getJalaliDateCalendarTool())
    }
}

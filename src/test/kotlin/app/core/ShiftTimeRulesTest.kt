package app.core

import cab.snapp.driver.shift.R
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shift screens' time rules (shift job): the reserved shift's countdown, its card's hours, the worked time. */
class ShiftTimeRulesTest {
    /** The first state runTimer reports for a shift window, and whether the timer goes on. */
    private fun firstState(startMillis: Long, endMillis: Long): Pair<CountdownState, Boolean> {
        val states = mutableListOf<CountdownState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val job = scope.runTimer(startMillis, endMillis) { states += it }
        val running = job.isActive
        scope.cancel()
        return states.single() to running
    }

    @Test
    fun theCountdownFollowsTheShiftWindow() {
        val now = System.currentTimeMillis()
        val (before, runsBefore) = firstState(now + 3_600_000, now + 7_200_000)
        assertTrue(runsBefore)
        assertTrue((before as CountdownState.NotStarted).timeUntilStart in 3_590_000..3_600_000)

        val (during, runsDuring) = firstState(now - 60_000, now + 600_000)
        assertTrue(runsDuring)
        assertTrue((during as CountdownState.Started).remainingTime in 590_000..600_000)

        // An ended shift reports Idle once and the timer stops.
        assertEquals(CountdownState.Idle to false, firstState(now - 7_200_000, now - 3_600_000))
    }

    @Test
    fun theShiftCardShowsTwelveHourTimesWithMorningOrEvening() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val (start, end) = formatedStringTimeDifference("2024-05-01T05:30:00Z", "2024-05-01T17:00:00Z", Locale.US)!!
            assertEquals(TimeAndIndicatorModel("05:30", R.string.shift_time_morning), start)
            assertEquals(TimeAndIndicatorModel("05:00", R.string.shift_time_evening), end)
            // A date the backend sent in another form gives no times (the card then shows none).
            assertNull(formatedStringTimeDifference("2024-05-01 05:30", "2024-05-01T17:00:00Z", Locale.US))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun workedMinutesSplitIntoDaysHoursAndMinutes() {
        assertEquals(TimeModel(1, 2, 10), formatTotalWorkingMinutes("1570"))
        assertEquals(TimeModel(), formatTotalWorkingMinutes("n/a"))
    }
}

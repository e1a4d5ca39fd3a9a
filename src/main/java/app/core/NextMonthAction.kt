/*
 * Moves the shared calendar one month forward on a clone, leaving the instance held in state
 * untouched until it is replaced.
 */
package app.core

import androidx.compose.runtime.MutableState
import java.util.Calendar

internal class NextMonthAction(
    private val state: MutableState<Calendar>,
) : () -> Unit {
    override fun invoke() {
        val calendar = currentCalendar(state).clone() as Calendar
        calendar.add(Calendar.MONTH, 1)
        setCurrentCalendar(state, calendar)
    }
}

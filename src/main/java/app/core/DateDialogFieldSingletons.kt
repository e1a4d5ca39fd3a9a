/*
 * Holds a composable lambda that renders the date dialog content, seeding its year, month and day
 * state from a freshly remembered Gregorian calendar state.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object DateDialogFieldSingletons {
    /**
     * Each value is remembered, so recomposition keeps the user's picked year, month and day
     * rather than building new state.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val datePickerState = remember { GregorianCalendarState() }
        val yearState = remember { mutableStateOf(datePickerState.year) }
        val monthState = remember { mutableStateOf(datePickerState.month) }
        val dayState = remember { mutableStateOf(datePickerState.day) }
        DateDialogContent(
            yearState = yearState,
            datePickerState = datePickerState,
            monthState = monthState,
            dayState = dayState
        )
    }
}

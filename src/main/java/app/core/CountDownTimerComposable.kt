/*
 * Parses the start and end date strings into epoch milliseconds once, then passes both to runTimer
 * in an effect that also receives onTimerState.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun CountDownTimerComposable(
    startDate: String,
    endDate: String,
    onTimerState: (CountdownState) -> Unit,
) {
    // An unparseable date becomes 0L, and remember ignores later changes to startDate or endDate.
    val startTime =
        remember {
            mutableStateOf(
                startDate
                    .toFormatedDate()
                    ?.time ?: 0L,
            )
        }
    val endTime =
        remember {
            mutableStateOf(
                endDate
                    .toFormatedDate()
                    ?.time ?: 0L,
            )
        }
    // Keyed on Unit, the effect starts once and is not restarted when inputs change.
    LaunchedEffect(Unit, block = { runTimer(startTime.value, endTime.value, onTimerState) })
}

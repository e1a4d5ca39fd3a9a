package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

@Composable
fun CalculateTimerComposable(
    duration: Long,
    timerHour: MutableState<String>,
    timerMinute: MutableState<String>,
    onFinished: () -> Unit
) {
    val remainingSeconds = remember { mutableStateOf(duration) }
    // Keyed on the count, so each decrement restarts this effect and refreshes both fields.
    LaunchedEffect(remainingSeconds.value) {
        // A value of 90 gives "01" and "30".
        val hours = remainingSeconds.value / 60
        val minutes = remainingSeconds.value % 60
        timerHour.value = "%02d".format(hours)
        timerMinute.value = "%02d".format(minutes)
        // Counts down one unit per minute until the timer runs out
        if (remainingSeconds.value > 0) {
            delay(60 * 1000)
            remainingSeconds.value -= 1
        } else if (remainingSeconds.value == 0L) {
            // A negative duration skips both branches and never calls onFinished.
            onFinished()
        }
    }
}

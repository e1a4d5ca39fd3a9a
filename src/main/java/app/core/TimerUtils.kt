/*
 * Counts down from the given number of seconds, writing the remaining time as mm:ss into
 * caller-owned state and calling onFinished at zero.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

@Composable
fun StartTimerComposable(
    seconds: Int, timerThick: MutableState<String>,
    onFinished:  () -> Unit
) {
    val timerCounter = remember { mutableStateOf(seconds) }
    // Keyed on the counter, so each decrement restarts the effect and rewrites the text; for
    // example, 125 seconds gives 02:05.
    LaunchedEffect(timerCounter.value) {
        val second = timerCounter.value % 60
        val mint = timerCounter.value / 60
        timerThick.value = String.format("%02d:%02d", mint, second)
        while (timerCounter.value > 0) {
            delay(1000L)
            timerCounter.value--
        }
        if (timerCounter.value == 0) {
            onFinished()
        }
    }
}

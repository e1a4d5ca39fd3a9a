/*
 * Shows a white text label whose content is held in remembered state, and passes that state, the
 * duration in seconds and the finish callback to StartTimerComposable.
 */
package app.core

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun TimerComponent(modifier: Modifier, duration: Int, onFinishedTimer: () -> Unit) {
    // The state starts empty, so the label shows no text until the state is updated.
    val timer = remember { mutableStateOf("") }
    Text(
        text = timer.value,
        modifier = modifier,
        color = Color.White,
        fontSize = dimensionResource(id = R.dimen.headline_4_max_text_size).getTextSp(),
    )

    StartTimerComposable(seconds = duration, timerThick = timer, onFinished = onFinishedTimer)
}

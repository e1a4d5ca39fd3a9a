/*
 * Lays out a banning dialog body: a header, then a weighted, scrollable column holding an image,
 * title and message, then, when showTimer is set, a time or day view built from reasonTime.
 * Everything comes from the parameters. The only state is two remembered strings in the timer
 * branch, which go to CalculateTimerComposable and TimeOrDayView, with cancelTimer handed on as
 * its onFinished callback. The header style alone depends on type.
 */
@file:JvmName("BanningDialogBodyKt")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.banning.models.BanningType
import cab.snapp.driver.common.R

@Composable
internal fun BanningDialogBody(
    cancelTimer: () -> Unit,
    header: String,
    image: Painter,
    title: String,
    message: String,
    reasonTime: ReasonTimeModel,
    showTimer: Boolean,
    type: BanningType
) {
    // Resolved once and reused for the outer column's horizontal padding.
    val horizontalPaddingStandard = dimensionResource(id = R.dimen.padding_standard)

    Column(
        modifier = Modifier
            .padding(horizontal = horizontalPaddingStandard)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = header,
            color = AppTheme.extraColors.inverse,
            style = if (type == BanningType.BANNING_FROM_OFFER) {
                MaterialTheme.typography.h1
            } else {
                MaterialTheme.typography.h2
            },
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_large)))
        // weight(1f) gives this column all the height left below the header and spacer, and
        // verticalScroll lets the image, title and message scroll inside it when they are taller
        // than that.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.Center
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_xlarge)))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_large)))
            // Only the message goes through convertToArabicNumber; header and title are shown as
            // passed.
            Text(
                text = message.convertToArabicNumber(),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_medium)))
        }
    }
    // The timer views are emitted after the outer Column, not inside it, so where they appear
    // depends on the layout that calls this composable.
    if (showTimer) {
        // Both strings start empty and are kept across recompositions; the same two state objects
        // are passed to the timer and to TimeOrDayView.
        val time = remember { mutableStateOf("") }
        val unit = remember { mutableStateOf("") }

        when (reasonTime) {
            is ReasonTimeModel.Time -> {
                // Only a positive time starts a timer: 90 becomes duration 90, while 0 or a
                // negative value renders nothing here and never passes cancelTimer on.
                reasonTime.time
                    .toLong()
                    .takeIf {
                        it > 0L
                    }
                    ?.let {
                        CalculateTimerComposable(
                            duration = it,
                            timerHour = time,
                            timerMinute = unit,
                            onFinished = cancelTimer
                        )
                        TimeOrDayView(
                            isMinute = true,
                            timeText = unit,
                            dayText = time
                        )
                    }
            }

            is ReasonTimeModel.Days -> {
                // The Days case has no countdown: the day count is shown as text and cancelTimer
                // is not used.
                TimeOrDayView(
                    isMinute = false,
                    days = reasonTime.days.toString()
                )
            }
        }
    }
}

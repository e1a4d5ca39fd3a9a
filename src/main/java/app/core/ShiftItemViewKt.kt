/*
 * Draws one shift card for a dashboard list: a status header with a label and a countdown, the
 * shift name, its start date and time range, three figures that appear only for finished shifts,
 * and an action button on the other tabs. ShiftItemView turns the shift's full flag and status
 * into a ShiftStatusState. It then picks which header pieces to show from the selected tab and
 * that state, and hands both to ShiftStatusRow. ShiftStatusRow turns timer ticks into HH:mm:ss
 * text held in local state; when a tick carries no time, it reports Expired with the shift id
 * through onRemainingTimeCountdown. InfoRow draws each bullet, title and value line, and the
 * button sends the shift's ids to eventSender.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import cab.snapp.driver.shift.R as ShiftR

/**
 * Both callbacks are optional; when eventSender is null the button still shows but a tap does
 * nothing.
 */
@Composable
fun ShiftItemView(selectedTab: DashboardTab, shiftData: ShiftItemResponseModel,
    shiftLocalId: Int?, eventSender: ((Int?, Int?, Int?) -> Unit)? = null,
    onRemainingTimeCountdown: ((CountdownState, shiftId: Int?) -> Unit)? = null) {
    val radius = dimensionResource(id = R.dimen.radius_medium)

    // Recomputed when the shift status or the full flag changes.
    val status: ShiftStatusState = remember(shiftData.full, shiftData.status) { ShiftStatusState.fromShiftStatusEnum(shiftData.full, shiftData.status) }
    // Reserved always shows the full header. Available shows it only while the shift is ongoing, a
    // reduced form when it is full, and the single-argument form otherwise. Finished always uses
    // the single-argument form. The cached choice is recomputed only when status changes.
    val shiftItems: ShiftHeaderItems = remember(status) {
        when (selectedTab) {
            DashboardTab.Reserved -> {
                ShiftHeaderItems(true, true, true)
            }
            DashboardTab.Available -> {
                if (status == ShiftStatusState.OnGoingStyle) {
                    ShiftHeaderItems(true, true, true)
                } else if (status == ShiftStatusState.FullStyle) {
                    ShiftHeaderItems(true, true, false)
                } else {
                    ShiftHeaderItems(false)
                }

            }
            DashboardTab.Finished -> {
                ShiftHeaderItems(false)
            }
        }

    }
    // A nullable pair whose first and second entries each carry a display time and an optional
    // indicator string resource id, used below for the time-range row.
    val startEndTime = remember(shiftData.startDate, shiftData.endDate) { formatedStringTimeDifference(shiftData.startDate, shiftData.endDate) }
    Column(modifier = Modifier
        .fillMaxWidth()
        .border(
            width = dimensionResource(id = R.dimen.divider_height),
            color = ExtraColorsTheme.extraColors.gray03,
            RoundedCornerShape(radius),
        ), verticalArrangement = Arrangement.Top) {
        // The countdown is reported against shiftData.shiftLocalID, the same id the button sends.
        ShiftStatusRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.padding_standard))
                .padding(top = dimensionResource(id = R.dimen.padding_standard)),
            status,
            shiftItems,
            shiftData.startDate,
            shiftData.endDate,
            shiftData.shiftLocalID,
            onRemainingTimeCountdown)

        SpacerHeight(height = dimensionResource(id = R.dimen.padding_small))

        Text(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_standard)),
            text = shiftData.name,
            color = ExtraColorsTheme.extraColors.inverse,
            style = MaterialTheme.typography.h4.copy(
                fontSize = getTextSp(dp = dimensionResource(id = R.dimen.button_max_text_size))))

        SpacerHeight(height = dimensionResource(id = R.dimen.padding_small))

        InfoRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.padding_standard)),
            stringResource(id = ShiftR.string.shift_start_time),
            (shiftData.startDate.toFormatedStringDayNameAndDate() ?: ""))

        SpacerHeight(height = dimensionResource(id = R.dimen.padding_small))

        // Indicators are resource ids resolved to text here; a missing indicator becomes an empty
        // string in the row below.
        val timeIndicatorArrivalFrom = startEndTime?.first?.indicator?.let { stringResource(id = it) }
        val timeIndicatorArrivalUntil = startEndTime?.second?.indicator?.let { stringResource(id = it) }

        // The row shows start time, indicator, the "until" word, end time and indicator, separated
        // by spaces. If startEndTime or a time is null, Kotlin interpolation writes that part as
        // the text null.
        InfoRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.padding_standard)),
            stringResource(id = ShiftR.string.shift_end_time),
            "${startEndTime?.first?.time?.convertToArabicNumber()} ${timeIndicatorArrivalFrom ?: ""} ${stringResource(id = ShiftR.string.shift_time_until)} ${startEndTime?.second?.time?.convertToArabicNumber()} ${timeIndicatorArrivalUntil ?: ""}")
        SpacerHeight(height = dimensionResource(id = R.dimen.padding_small))

        // Only finished shifts show working time, delivered orders and acceptance ratio, each
        // turned into a string and then through convertToArabicNumber.
        if (selectedTab is DashboardTab.Finished) {
            InfoRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_standard)),
                stringResource(id = ShiftR.string.total_working_hours_with_colon),
                (shiftData.workingTime.toString().convertToArabicNumber()))
            SpacerHeight(height = dimensionResource(id = R.dimen.padding_small))
            InfoRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_standard)),
                stringResource(id = ShiftR.string.completed_shift_with_colon),
                shiftData.deliveredOrderCount.toString().convertToArabicNumber())
            SpacerHeight(height = dimensionResource(id = R.dimen.padding_small))
            InfoRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_standard)),
                stringResource(id = ShiftR.string.shift_acceptance_rate),
                shiftData.acceptanceRatio.toString().convertToArabicNumber())
        }

        SpacerHeight(height = dimensionResource(id = R.dimen.padding_medium))

        // On the Available tab the button reads select_shift; on any other non-finished tab, such
        // as Reserved, it reads cancel_shift. Whether it can be tapped comes from
        // status.buttonEnable.
        if (selectedTab !is DashboardTab.Finished) {
            val displayText = if (selectedTab is DashboardTab.Available) stringResource(
                id = ShiftR.string.select_shift) else stringResource(id = ShiftR.string.cancel_shift)
            // Tapping sends the shift's local id, setting id (to reserve) and booking id (to
            // cancel).
            VionaButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.button_height_medium)),
                enabled = status.buttonEnable,
                onClick = { eventSender?.invoke(shiftData.shiftLocalID, shiftData.shiftSettingID, shiftData.shiftBookingID) },
                shape = RoundedCornerShape(bottomStart = radius, bottomEnd = radius),
                fillingColor = MaterialTheme.colors.primary,
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.background,
                    contentColor = MaterialTheme.colors.primary,
                    disabledBackgroundColor = MaterialTheme.colors.background,
                    disabledContentColor = ExtraColorsTheme.extraColors.gray05)) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen.padding_small)),
                    text = displayText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4.copy(
                        fontSize = getTextSp(
                            dp = dimensionResource(
                                id = R.dimen.button_max_text_size))))
            }
        }
    }
}

/**
 * Lays out a small filled circle, the title at its own width, and the value, which takes all
 * remaining width through weight(1f) so long values wrap instead of pushing the title.
 */
@Composable
fun InfoRow(modifier: Modifier, title: String, value: String) {
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .size(dimensionResource(id = ShiftR.dimen.shift_bullet_radius))
                .clip(CircleShape)
                .background(color = MaterialTheme.colors.primary))

        SpacerWidth(width = dimensionResource(id = R.dimen.padding_small))

        Text(modifier = Modifier
            .wrapContentWidth(),
            text = title,
            color = ExtraColorsTheme.extraColors.inverse,
            style = MaterialTheme.typography.h4)
        SpacerWidth(width = dimensionResource(id = R.dimen.padding_small))
        Text(modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
            text = value,
            color = ExtraColorsTheme.extraColors.inverse,
            style = MaterialTheme.typography.body1)
    }
}

/**
 * Renders nothing when shiftItems.container is false. Otherwise the label chip sits at the start,
 * and a weighted empty Box pushes the timer to the end of the row.
 */
@Composable
fun ShiftStatusRow(
    modifier: Modifier,
    status: ShiftStatusState,
    shiftItems: ShiftHeaderItems,
    startDate: String,
    endDate: String,
    shiftId: Int?,
    onRemainingTimeCountdown: ((CountdownState, shiftId: Int?) -> Unit)?) {
    if (shiftItems.container) {
        Row(modifier = modifier,
            verticalAlignment = Alignment.CenterVertically) {
            if (shiftItems.lable) {
                Text(modifier = Modifier
                    .wrapContentWidth()
                    .background(color = status.backColor,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.bg_shimmer_corner_radius)))
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_xsmall)),
                    text = status.title,
                    color = status.textColor)

            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
            if (shiftItems.timer) {
                // A not-yet-started shift colours its timer with its status text colour; every
                // other status uses red.
                val color = if (status is ShiftStatusState.NotStartedStyle) status.textColor else ExtraColorsTheme.extraColors.red
                // Both states live only while this timer branch stays in composition. The text
                // starts as null, so nothing shows before the first tick.
                val remainingTimer = remember { mutableStateOf<String?>(null) }
                val remainingTimeStatus = remember { mutableStateOf<CountdownState>(CountdownState.Expired) }
                // Keeps the shown remaining time and reports the end of the countdown for this shift
                val onTimerTick: (String?) -> Unit = remember(onRemainingTimeCountdown, shiftId) {
                    { time: String? ->
                        remainingTimer.value = time
                        // Each null tick sets Expired and calls onRemainingTimeCountdown, so the
                        // caller learns which shift's countdown ended.
                        if (time == null) {
                            remainingTimeStatus.value = CountdownState.Expired
                            onRemainingTimeCountdown?.invoke(remainingTimeStatus.value, shiftId)
                        }
                    }
                }
                CountDownTimerComposable(startDate, endDate) { state ->
                    // Pending and running timers tick the time left as HH:mm:ss; the end (Idle)
                    // ticks null.
                    val millis = when (state) {
                        is CountdownState.NotStarted -> state.timeUntilStart
                        is CountdownState.Started -> state.remainingTime
                        else -> null
                    }
                    // For 3,725,000 ms: hours 3725000/3600000 = 1, minutes 3725000/60000 = 62, and
                    // 62 % 60 = 2; seconds 3725 % 60 = 5, giving 01:02:05. Hours are not wrapped,
                    // so 360,000,000 ms gives 100:00:00.
                    onTimerTick(millis?.let { "%02d:%02d:%02d".format(it / 3600000, it / 60000 % 60, it / 1000 % 60) })
                }
                // The time text and timer icon appear only while a non-null time is held, so they
                // disappear once a null tick clears it.
                remainingTimer.value?.let { time ->
                    Text(text = time,
                        color = color,
                        style = MaterialTheme.typography.h5)
                    SpacerWidth(width = dimensionResource(id = R.dimen.padding_small))
                    Icon(painter = painterResource(id = ShiftR.drawable.ic_shift_timer),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_medium)),
                        tint = color)
                }
            }
        }
    }
}

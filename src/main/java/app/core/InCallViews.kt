package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import cab.snapp.driver.common.R as CommonR

/** Parts of the in-call screen (InCallScreen): the caller header and the three action rows. */

/** Lays out its content right to left whatever the app locale is. */
@Composable
fun RightToLeftLayout(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl, content = content)
}

/** Caller name, the optional caller line and the call status (ringing, calling, timer ...). */
@Composable
fun CallStatusView(modifier: Modifier, callerName: String, callerInfo: String?, statusText: String?) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(text = callerName, color = Color.White, style = MaterialTheme.typography.h2, textAlign = TextAlign.Center)
        callerInfo?.let {
            Text(
                text = it,
                color = Color.White,
                style = MaterialTheme.typography.body2,
                modifier = Modifier.padding(top = dimensionResource(CommonR.dimen.margin_small)),
            )
        }
        statusText?.let {
            Text(
                text = convertToArabicNumber(it),
                color = Color.White,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(top = dimensionResource(CommonR.dimen.margin_standard)),
            )
        }
    }
}

@Composable
private fun CallActionsRow(modifier: Modifier, items: List<CallActionItemData>, circle: Boolean = false) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        items.forEach { CallActionItemView(text = it.text, painter = it.painter, circle = circle, onItemClick = it.onItemClick) }
    }
}

/** Actions of a call in progress or being placed: audio device, switch to a line call, mute, end. */
@Composable
fun OutgoingCallActionsView(
    modifier: Modifier,
    endCallData: CallActionItemData,
    muteCall: CallActionItemData,
    switchCall: CallActionItemData,
    audioDeviceData: CallActionItemData,
) = CallActionsRow(modifier, listOf(audioDeviceData, switchCall, muteCall, endCallData))

/** Actions of a ringing incoming call; the buttons pulse while it rings. */
@Composable
fun IncomingCallActionsView(modifier: Modifier, acceptCallData: CallActionItemData, rejectCallData: CallActionItemData) =
    CallActionsRow(modifier, listOf(acceptCallData, rejectCallData), circle = true)

/** Actions after a missed or failed call: try again, switch to a line call, or give up. */
@Composable
fun MissedCallActionsView(
    modifier: Modifier,
    retryData: CallActionItemData,
    cancelData: CallActionItemData,
    switchToInLineData: CallActionItemData,
) = CallActionsRow(modifier, listOf(retryData, switchToInLineData, cancelData))

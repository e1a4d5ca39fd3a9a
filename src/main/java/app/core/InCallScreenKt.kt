/*
 * Builds a full-width dialog for a call screen with Jetpack Compose, stacking a back control,
 * caller status, a row of call actions and the ride address from top to bottom. The value of
 * callType decides which set of action buttons is shown, and each button forwards its click to a
 * callback passed in by the caller. The address view reports its measured height into remembered
 * state. In the Loading state, a spacer of that height is then added under the address. Three
 * private helpers choose the audio-output icon and label and the mute icon.
 */
package app.core

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cab.snapp.call.R
import cab.snapp.call.units.inCall.arch.RideAddressState
import cab.snapp.driver.common.R as CommonR

/**
 * Renders the in-call dialog from plain values and callbacks and keeps no call state of its own
 * beyond the measured address height. It needs its view's context to be an Activity with a
 * non-null window: the cast or the !! throws otherwise. The status bar color is written to that
 * window on every recomposition.
 */
@Composable
@Suppress("LongParameterList")
fun InCallScreen(
    modifier: Modifier = Modifier,
    callerName: String,
    callerInfo: String?,
    address: String,
    isMuted: Boolean,
    callType: DestinationState,
    statusText: String?,
    audioType: HeadsetState,
    rideAddressState: RideAddressState,
    onOutgoingEndCallClick: () -> Unit,
    onOutgoingMuteCallClick: () -> Unit,
    onOutgoingSwitchCallClick: () -> Unit,
    onOutgoingSwitchAudioTypeClick: () -> Unit,
    onIncomingAcceptCallClick: () -> Unit,
    onIncomingRejectCallClick: () -> Unit,
    onMissedCallRetryClick: () -> Unit,
    onMissedCallCancelClick: () -> Unit,
    onMissedCallSwitchClick: () -> Unit,
    onRoutingToMapClick: () -> Unit,
    onBackButtonClick: () -> Unit,
) {
    // Used to turn the address view's pixel height into dp, for example 180 px at density 2.0
    // gives 90.dp.
    val density = LocalDensity.current
    // Stays 0.dp until the address view is first laid out, and the spacer below the address treats
    // 0.dp as not yet measured.
    val height = remember { mutableStateOf(0.dp) }

    val view = LocalView.current
    val window = (view.context as Activity).window!!
    // Sets the color on the Activity's window, not on the dialog's own window, and it is not
    // restored when this screen leaves composition.
    window.statusBarColor = AppTheme.extraColors.deepBlue.toArgb()

    // A back press is passed to onBackButtonClick through onDismissRequest, while touches outside
    // are ignored. Turning off the platform default width lets the content span the whole screen
    // width.
    val dialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = true,
    )
    Dialog(
        onDismissRequest = onBackButtonClick,
        properties = dialogProperties,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            CallBackView(onBackButtonClick)

            // After the unweighted children are measured, this view and the Spacer below split the
            // leftover height 4:1, so 500.dp left over gives 400.dp here and 100.dp to the spacer.
            CallStatusView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(4f),
                callerName = callerName,
                callerInfo = callerInfo,
                statusText = statusText,
            )

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
            )

            // At most one of the three action groups is composed, chosen by comparing callType
            // with three DestinationState instances. Any other callType shows no actions.
            RightToLeftLayout {
                // Outgoing
                if (callType == DestinationState.Failed.INSTANCE) {
                    // Shown only when callType is Failed, with end, mute, switch and audio-output
                    // buttons. The mute and audio-output buttons pick their icon or label from
                    // isMuted and audioType.
                    OutgoingCallActionsView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(CommonR.dimen.padding_xlarge)),
                        endCallData = CallActionItemData(
                            text = stringResource(R.string.in_call_end_call),
                            painter = painterResource(R.drawable.ic_call_end),
                            onItemClick = onOutgoingEndCallClick,
                        ),
                        muteCall = CallActionItemData(
                            text = stringResource(R.string.in_call_mute),
                            painter = muteCallIcon(isMuted),
                            onItemClick = onOutgoingMuteCallClick,
                        ),
                        switchCall = CallActionItemData(
                            text = stringResource(R.string.in_call_switch_call),
                            painter = painterResource(R.drawable.ic_switch_call),
                            onItemClick = onOutgoingSwitchCallClick,
                        ),
                        audioDeviceData = CallActionItemData(
                            text = audioDeviceTitle(audioType),
                            painter = audioDeviceIcon(audioType),
                            onItemClick = onOutgoingSwitchAudioTypeClick,
                        ),
                    )
                }

                // Incoming
                if (callType == DestinationState.Empty.INSTANCE) {
                    // Shown only when callType is Empty, and only this group uses the larger
                    // margin_4xlarge bottom padding.
                    IncomingCallActionsView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(CommonR.dimen.margin_4xlarge)),
                        acceptCallData = CallActionItemData(
                            text = stringResource(R.string.in_call_accept),
                            painter = painterResource(R.drawable.ic_accept_call),
                            onItemClick = onIncomingAcceptCallClick,
                        ),
                        rejectCallData = CallActionItemData(
                            text = stringResource(R.string.in_call_reject),
                            painter = painterResource(R.drawable.ic_reject_call),
                            onItemClick = onIncomingRejectCallClick,
                        ),
                    )
                }

                // Handle Missed Call
                if (callType == DestinationState.Loading.INSTANCE) {
                    // Shown only when callType is Loading, with retry, cancel and
                    // switch-to-in-line buttons.
                    MissedCallActionsView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(CommonR.dimen.padding_xlarge)),
                        retryData = CallActionItemData(
                            text = stringResource(R.string.in_call_again),
                            painter = painterResource(R.drawable.ic_call_again),
                            onItemClick = onMissedCallRetryClick,
                        ),
                        cancelData = CallActionItemData(
                            text = stringResource(R.string.call_cancel),
                            painter = painterResource(R.drawable.ic_cancel_call),
                            onItemClick = onMissedCallCancelClick,
                        ),
                        switchToInLineData = CallActionItemData(
                            text = stringResource(R.string.in_call_switch_to_in_line_call),
                            painter = painterResource(R.drawable.ic_switch_call_enabled),
                            onItemClick = onMissedCallSwitchClick,
                        ),
                    )
                }
            }

            // onGloballyPositioned writes the laid-out height into the height state, which
            // triggers a recomposition that the Loading spacer below reads. The layout switch is
            // off only in the Loading state, the same state that adds that spacer.
            CallAddressView(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        height.value = with(density) { coordinates.size.height.toDp() }
                    }
                    .background(Color.White)
                    .padding(
                        start = dimensionResource(CommonR.dimen.padding_standard),
                        end = dimensionResource(CommonR.dimen.padding_small),
                    ),
                address = address,
                useConstraintLayout = callType != DestinationState.Loading.INSTANCE,
                rideAddressState = rideAddressState,
                onRoutingClick = onRoutingToMapClick,
            )

            // In the Loading state only, the column ends with an empty block as tall as the
            // address view.
            if (callType == DestinationState.Loading.INSTANCE) {
                // Uses the measured address view height, or a fixed height until it is measured
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            if (height.value == 0.dp) {
                                dimensionResource(R.dimen.in_call_spacer_height)
                            } else {
                                height.value
                            },
                        ),
                )
            }
        }
    }
}

/**
 * Maps each headset state to its output icon. The when has no else branch, so it compiles only
 * while these four cases cover every HeadsetState. WirelessHeadset is matched by type, and the
 * other three are matched by equality.
 */
@Composable
private fun audioDeviceIcon(audioType: HeadsetState): Painter = when (audioType) {
    HeadsetState.Disconnected -> painterResource(R.drawable.ic_output_normal)
    is HeadsetState.WirelessHeadset -> painterResource(R.drawable.ic_output_bluetooth)
    HeadsetState.Connected -> painterResource(R.drawable.ic_output_speaker)
    HeadsetState.Idle -> painterResource(R.drawable.ic_output_headset)
}

/**
 * Gives the label for the same four cases as audioDeviceIcon, so a state added to one mapping also
 * needs a label here. For example, Disconnected gets the in_call_phone string.
 */
@Composable
private fun audioDeviceTitle(audioType: HeadsetState): String = when (audioType) {
    HeadsetState.Disconnected -> stringResource(R.string.in_call_phone)
    is HeadsetState.WirelessHeadset -> stringResource(R.string.in_call_output_bluetooth)
    HeadsetState.Connected -> stringResource(R.string.in_call_output_speaker)
    HeadsetState.Idle -> stringResource(R.string.in_call_output_hands_free)
}

/**
 * Picks the enabled mute drawable while isMuted is true, and the plain one otherwise.
 */
@Composable
private fun muteCallIcon(isMuted: Boolean): Painter = if (isMuted) {
    painterResource(R.drawable.ic_mute_enabled)
} else {
    painterResource(R.drawable.ic_mute)
}

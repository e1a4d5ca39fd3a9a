/*
 * Draws the in-call screen in Compose from a presenter's state flow and sends each user action
 * back to that presenter as a UiEvent. View collects InCallUiState with lifecycle awareness,
 * builds stable callbacks, then draws the call screen over a vertical gradient, the audio-device
 * picker, and, when the state asks for it, a switch-call confirmation. Data flows one way: the
 * presenter emits state and this view only reads it, while clicks return through handleEvent. The
 * attach and detach hooks do no work.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.call.R

class CallScreen
constructor(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<InCallUiState, UiEvent>
) : InCallPresenter.InCallView, ComposeViewConstructor {

    // The class acts as its own view constructor by returning itself here.
    override val composeViewConstructor = this

    @Composable
    override fun View() {
        // Collection pauses when the lifecycle drops below its active state, and each new emission
        // recomposes whatever reads uiState.value below.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered against presenterHandler, so its identity survives
        // recomposition. A different handler gets fresh lambdas.
        fun send(event: UiEvent) = presenterHandler.handleEvent(event)
        // Most callbacks carry no data and send one fixed event each, so pressing a button twice
        // sends the same event twice.
        val onOutgoingEndCall = remember(presenterHandler) { { send(UiEvent.OutgoingEndCallClick) } }
        val onOutgoingMuteCall = remember(presenterHandler) { { send(UiEvent.OutgoingMuteCallClick) } }
        val onOutgoingSwitchCall = remember(presenterHandler) { { send(UiEvent.OutgoingSwitchCallClick) } }
        val onOutgoingSwitchAudioType = remember(presenterHandler) { { send(UiEvent.OutgoingSwitchAudioTypeClick) } }
        val onIncomingAccept = remember(presenterHandler) { { send(UiEvent.IncomingAcceptCallClick) } }
        val onIncomingReject = remember(presenterHandler) { { send(UiEvent.IncomingRejectCallClick) } }
        val onMissedCallRetry = remember(presenterHandler) { { send(UiEvent.MissedCallRetryClick) } }
        val onMissedCallCancel = remember(presenterHandler) { { send(UiEvent.MissedCallCancelClick) } }
        val onMissedCallSwitch = remember(presenterHandler) { { send(UiEvent.MissedCallSwitchClick) } }
        val onRoutingToMap = remember(presenterHandler) { { send(UiEvent.RoutingToMapClick) } }
        val onBack = remember(presenterHandler) { { send(UiEvent.BackButtonClick) } }
        val onAudioTypeDialogDismiss = remember(presenterHandler) { { send(UiEvent.AudioTypeDialogDismissClick) } }
        // The explicit function type gives the lambda's implicit parameter its HeadsetState type,
        // which the event constructor needs.
        val onSelectAudioType: (HeadsetState) -> Unit = remember(presenterHandler) { { send(UiEvent.OnSelectedAudioTypeClick(it)) } }
        val onAcceptSwitchCall = remember(presenterHandler) { { send(UiEvent.AcceptSwitchCallClick) } }
        val onDeclineSwitchCall = remember(presenterHandler) { { send(UiEvent.DeclineSwitchCallClick) } }

        // The gradient colors are read from AppTheme inside this theme block.
        BalyTheme {
            // Every child below reads this one snapshot. For the audio picker, indexOf returns -1
            // when selectedAudioDevice is null or not in the list, and takeIf turns that into
            // null. For example, devices [A, B] with B selected give index 1, while a null
            // selection gives -1 and so null.
            val state = uiState.value
            // A null selected device is shown as HeadsetState.Disconnected.
            InCallScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                AppTheme.extraColors.deepBlue,
                                AppTheme.extraColors.lightBlue
                            )
                        )
                    ),
                callerName = state.callerName,
                callerInfo = state.callerInfo,
                address = state.address,
                isMuted = state.isMuted,
                callType = state.callState,
                statusText = state.callStatus,
                audioType = state.selectedAudioDevice ?: HeadsetState.Disconnected,
                rideAddressState = state.addressState,
                onOutgoingEndCallClick = onOutgoingEndCall,
                onOutgoingMuteCallClick = onOutgoingMuteCall,
                onOutgoingSwitchCallClick = onOutgoingSwitchCall,
                onOutgoingSwitchAudioTypeClick = onOutgoingSwitchAudioType,
                onIncomingAcceptCallClick = onIncomingAccept,
                onIncomingRejectCallClick = onIncomingReject,
                onMissedCallRetryClick = onMissedCallRetry,
                onMissedCallCancelClick = onMissedCallCancel,
                onMissedCallSwitchClick = onMissedCallSwitch,
                onRoutingToMapClick = onRoutingToMap,
                onBackButtonClick = onBack,
            )
            // The dialog stays in the composition, and isVisible alone controls visibility.
            AudioTypesDialog(
                modifier = Modifier.fillMaxWidth(),
                isVisible = state.isAudioTypeDialogVisible,
                title = stringResource(R.string.in_call_audio_type),
                audioTypes = state.availableAudioDevices,
                selectedIndex = state.availableAudioDevices.indexOf(state.selectedAudioDevice).takeIf { it >= 0 },
                onSelectedItemClick = onSelectAudioType,
                onDismiss = onAudioTypeDialogDismiss,
            )
            // Switching to a line call asks first; the positive button accepts, the negative one
            // declines.
            if (state.isSwitchCallDialogVisible) {
                // onDismiss sends AcceptSwitchCallClick, while swipe-dismiss and the negative
                // button both send DeclineSwitchCallClick. The dialog leaves the screen only once
                // the presenter clears isSwitchCallDialogVisible.
                BalyModalDialog(
                    title = stringResource(R.string.in_call_switch_call),
                    message = stringResource(R.string.in_call_switch_call_description),
                    positiveButtonText = stringResource(R.string.in_call_switch_to_in_line_call),
                    negativeButtonText = stringResource(R.string.call_cancel),
                    negativeEnabled = true,
                    onDismiss = onAcceptSwitchCall,
                    onNegativeClick = onDeclineSwitchCall,
                    onSwipeDismiss = onDeclineSwitchCall,
                )
            }
        }
    }

    // Nothing is started or stopped here, because state collection follows the composition's
    // lifecycle.
    override fun onAttach() {
    }

    override fun onDetach() {
    }
}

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
    private val presenterHandler: StatefulPresenter<InCallState, UiEvent>
) : InCallPresenter.InCallView, ComposeViewConstructor {

    override val composeViewConstructor = this

    @Composable
    override fun View() {
        // Collects only while the lifecycle is at least STARTED. Every uiState.value read below
        // recomposes View on each new state.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered against presenterHandler, so its identity survives
        // recomposition and doesn't force InCallScreen or the dialogs to recompose. A different
        // handler gets fresh lambdas.
        val expand = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.ExpandCallingState)
            }
        }
        val collapse = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.CollapseCallingState)
            }
        }
        val rejectCall = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.RejectCall)
            }
        }
        val sendSms = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.SendSms)
            }
        }
        val connectCall = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.ConnectCall)
            }
        }
        val expandAnswerActions = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.ExpandAnswerActions)
            }
        }
        val collapseAnswerActions = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.CollapseAnswerActions)
            }
        }
        val switchMicroPhoneState = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.SwitchMicroPhoneState)
            }
        }
        val switchAudioType = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.SwitchAudioType)
            }
        }
        // The explicit function type is required here. Without an expected type, the lambda has no
        // implicit `it` parameter and won't compile.
        val selectAudioType: (AudioType) -> Unit = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(
                    UiEvent.SelectAudioType(it)
                )
            }
        }
        val closeSwitchAudioTypeDialog = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.CloseAudioTypeSwitchDialog)
            }
        }
        val cancelCall = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.CancelCall)
            }
        }
        val endRide = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.EndRide)
            }
        }
        val confirmSwitchCall = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.ConfirmSwitchCall)
            }
        }
        val dismissSwitchCall = remember(presenterHandler) {
            {
                presenterHandler.dispatchTypedEvent(UiEvent.DismissSwitchCall)
            }
        }

        BalyTheme {
            // All values come from one uiState snapshot per composition, so the screen and both
            // dialogs see a consistent state.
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
                callerName = uiState.value.callerName,
                callerStatus = uiState.value.callStatus,
                callerAddress = uiState.value.address,
                muted = uiState.value.isMuted,
                updateCallActionItems = uiState.value.updateCallActionItems,
                timer = uiState.value.timer,
                updateAudioType = uiState.value.updateAudioType,
                rideAddressState = uiState.value.rideAddressState,
                rejectCall = rejectCall,
                sendSms = sendSms,
                connectCall = connectCall,
                expandCallActions = expand,
                collapseCallActions = collapse,
                expandAnswerActions = expandAnswerActions,
                collapseAnswerActions = collapseAnswerActions,
                onSwitchMicrophoneState = switchMicroPhoneState,
                onSwitchVoiceType = switchAudioType,
                cancelCall = cancelCall,
                endRide = endRide,
            )
            // The dialog stays in the composition, and showDialog alone controls visibility.
            // Dismissing goes through the presenter rather than local state, so the dialog stays
            // shown until uiState clears the flag.
            AudioTypesDialog(
                modifier = Modifier.fillMaxWidth(),
                showDialog = uiState.value.showSwitchAudioTypeDialog,
                title = stringResource(R.string.in_call_audio_type),
                audioTypes = uiState.value.audioTypes,
                selectedAudioType = uiState.value.selectedAudioType,
                onItemClick = selectAudioType,
                onDismiss = closeSwitchAudioTypeDialog
            )
            // Shown only while showSwitchCallDialog is true. Confirm and dismiss are both reported
            // to the presenter, which decides the next state.
            SwitchCallModalDialog(
                switchCall = uiState.value.showSwitchCallDialog,
                confirmSwitchCall = confirmSwitchCall,
                dismissSwitchCall = dismissSwitchCall
            )
        }
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }
}

package app.core

import cab.snapp.call.units.inCall.arch.RideAddressState

/**
 * Screen state of the in-call unit, as InCallPresenter writes it and InCallScreen reads it:
 * callerName/callerInfo head the screen, callStatus is the status line, callDuration the seconds of
 * an established call (null before), address/addressState the ride point shown, callState picks the
 * action row (Failed: outgoing actions, Loading: missed-call actions, Ringing: incoming actions,
 * Empty: none), selectedAudioDevice the audio route, and the two flags the audio-type and
 * switch-call dialogs.
 */
data class InCallUiState(
    val callerName: String = "",
    val callerInfo: String? = null,
    val callStatus: String? = null,
    val callDuration: Long? = null,
    val address: String = "",
    val addressState: RideAddressState = RideAddressState.ORIGIN,
    val isMuted: Boolean = false,
    val callState: DestinationState = DestinationState.Failed.INSTANCE,
    val selectedAudioDevice: HeadsetState? = null,
    val availableAudioDevices: List<HeadsetState> = emptyList(),
    val isAudioTypeDialogVisible: Boolean = false,
    val isSwitchCallDialogVisible: Boolean = false,
)

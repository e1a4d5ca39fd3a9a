/*
 * Immutable snapshot of the in-call screen; every property has a default, so a no-argument
 * instance is disconnected, unmuted, addressed to origin, with no dialogs.
 */
package app.core

import cab.snapp.call.units.inCall.arch.RideAddressState

/**
 * All properties are read-only, so an update means a copy, which keeps each field not passed.
 */
data class InCallState2(
    val callerName: String = "",
    val callStatus: String? = null,
    val timer: String? = null,
    val address: String = "",
    val isMuted: Boolean = false,
    val updateAudioType: HeadsetState = HeadsetState.Disconnected,
    val updateCallActionItems: DestinationState = DestinationState.Failed.INSTANCE,
    val showSwitchAudioTypeDialog: Boolean = false,
    val showSwitchCallDialog: Boolean = false,
    val audioTypes: List<HeadsetState> = emptyList(),
    val selectedAudioType: Int? = null,
    val rideAddressState: RideAddressState = RideAddressState.ORIGIN
)

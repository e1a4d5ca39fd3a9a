package app.core

import cab.snapp.dakal.util.audio.api.TelephonyCallState
import kotlinx.coroutines.flow.StateFlow

/**
 * The call's audio side (CallAudioHandlerImpl): the audio router in use, the available/selected
 * device pair and the phone's own call state as flows, and the microphone-permission hook.
 */
interface CallAudioHandler : AudioDeviceListener {
    var audioDeviceManager: AudioRouter

    /** Available devices and the selected one; null until the router reports. */
    suspend fun getAudioDeviceFLow(): StateFlow<Pair<List<HeadsetState>, HeadsetState?>?>

    suspend fun getPhoneCallStateChangesFLow(): StateFlow<TelephonyCallState>

    fun onPhonePermissionGranted()

    fun release()

    fun removeAudioListener()
}

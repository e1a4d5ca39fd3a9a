package app.core

/**
 * The audio device a call should start on, named as the in-call screen names them (Disconnected:
 * phone earpiece, Connected: loudspeaker, Idle: wired hands-free, WirelessHeadset: bluetooth): a
 * bluetooth headset, else a wired one; with neither, a ringing call plays on the loudspeaker and
 * any other state on the earpiece.
 */
fun AudioRouter.getPreferredDeviceForState(state: Any): HeadsetState {
    val devices = availableDevices
    devices.firstOrNull { it is HeadsetState.WirelessHeadset }?.let { return it }
    if (devices.contains(HeadsetState.Idle)) return HeadsetState.Idle
    return if (state == DakalCallState.Ringing) HeadsetState.Connected else HeadsetState.Disconnected
}

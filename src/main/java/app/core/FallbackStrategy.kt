package app.core

/**
 * Picks the device to try next when switching the audio route to a device fails.
 */
interface FallbackStrategy {
    fun onDeviceFailed(device: HeadsetState): HeadsetState

    /** Falls back to the earpiece ([HeadsetState.Disconnected]), or to the speaker if the earpiece failed. */
    object Default : FallbackStrategy {
        override fun onDeviceFailed(device: HeadsetState): HeadsetState =
            if (device == HeadsetState.Disconnected) HeadsetState.Connected else HeadsetState.Disconnected
    }
}

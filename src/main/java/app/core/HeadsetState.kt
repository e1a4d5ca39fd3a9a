/*
 * Sealed set of headset states; only the wireless case carries a nullable name.
 */
package app.core

sealed class HeadsetState {
    object Idle : HeadsetState()
    object Disconnected : HeadsetState()
    object Connected : HeadsetState()
    data class WirelessHeadset(val name: String?) : HeadsetState()
}

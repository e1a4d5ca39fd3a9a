package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the audio devices and, when none of the available devices is a
 * [HeadsetState.WirelessHeadset] or [HeadsetState.Idle] while the dakal is dialing,
 * switches the audio device to [HeadsetState.Connected].
 */
class AudioDeviceFlowCollector(
    private val interactor: CallInteractor
) : FlowCollector<Pair<List<HeadsetState>, HeadsetState?>?> {

    override suspend fun emit(value: Pair<List<HeadsetState>, HeadsetState?>?) {
        // A null value is ignored. Only the device list is checked; the pair's second element is
        // never read.
        value?.let { audioDevices ->
            val wiredOrWirelessHeadsets = audioDevices.first.filter { device ->
                device is HeadsetState.WirelessHeadset || device == HeadsetState.Idle
            }

            if (wiredOrWirelessHeadsets.isEmpty()) {
                // The switch happens only while the call is still dialing; other states keep the
                // current device.
                if (interactor.dakal.get().currentState == DakalCallState.Dialing) {
                    interactor.audioDeviceManager.trySwitchDevice(HeadsetState.Connected)
                }
            }
        }
    }
}

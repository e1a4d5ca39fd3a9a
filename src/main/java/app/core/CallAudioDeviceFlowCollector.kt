/*
 * Starts collecting the call audio device flow with an AudioDeviceFlowCollector.
 */
package app.core

class CallAudioDeviceFlowCollector(private val interactor: CallInteractor) {

    suspend fun collect() {
        interactor.callAudioHandler.getAudioDeviceFLow().collect(AudioDeviceFlowCollector(interactor))
    }
}

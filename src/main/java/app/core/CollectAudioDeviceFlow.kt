/*
 * Suspends while collecting the call audio handler's device flow, sending every emission to this
 * presenter through AudioDeviceCollector.
 */
package app.core

suspend fun InCallPresenter.collectAudioDeviceFlow() {
    callAudioHandler.getAudioDeviceFLow().collect(AudioDeviceCollector(this))
}

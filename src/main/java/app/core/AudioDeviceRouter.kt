package app.core

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import cab.snapp.dakal.util.audio.api.AudioMode

/**
 * Applies the audio mode and output device of a call on [AudioManager].
 * Devices: [HeadsetState.Disconnected] is the earpiece, [HeadsetState.Connected] the loudspeaker,
 * [HeadsetState.Idle] a wired headset and [HeadsetState.WirelessHeadset] a Bluetooth headset.
 */
interface AudioDeviceRouter {
    /** Returns false when the mode could not be applied. */
    fun setMode(mode: AudioMode): Boolean

    fun setAudioRoute(device: HeadsetState)

    /** Puts the audio manager back to its normal state. */
    fun release()
}

fun createRouter(context: Context, audioManager: AudioManager): AudioDeviceRouter = ManagerAudioDeviceRouter(audioManager)

/**
 * Watches connected output devices and hands the available set to [manager], which then
 * re-applies its route. Returns null without an [AudioManager].
 */
fun createDetector(audioManager: AudioManager?, manager: CallAudioManager, context: Context): CallAudioManager.AudioDeviceDetector? =
    audioManager?.let { OutputDeviceDetector(it, manager) }

@Suppress("DEPRECATION")
private class ManagerAudioDeviceRouter(private val audioManager: AudioManager) : AudioDeviceRouter {
    override fun setMode(mode: AudioMode): Boolean = runCatching {
        audioManager.mode = if (mode == AudioMode.AUDIO_CALL) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
    }.isSuccess

    override fun setAudioRoute(device: HeadsetState) {
        val bluetooth = device is HeadsetState.WirelessHeadset
        if (bluetooth) {
            audioManager.startBluetoothSco()
        } else if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
        }
        audioManager.isBluetoothScoOn = bluetooth
        audioManager.isSpeakerphoneOn = device == HeadsetState.Connected
    }

    override fun release() {
        runCatching {
            if (audioManager.isBluetoothScoOn) audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_NORMAL
        }
    }
}

private class OutputDeviceDetector(
    private val audioManager: AudioManager,
    private val manager: CallAudioManager,
) : AudioDeviceCallback(), CallAudioManager.AudioDeviceDetector {

    override fun start() {
        audioManager.registerAudioDeviceCallback(this, Handler(Looper.getMainLooper()))
        refresh()
    }

    override fun stop() {
        audioManager.unregisterAudioDeviceCallback(this)
    }

    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = refresh()

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = refresh()

    private fun refresh() {
        val devices = linkedSetOf<HeadsetState>(HeadsetState.Disconnected, HeadsetState.Connected)
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).forEach {
            when (it.type) {
                AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                AudioDeviceInfo.TYPE_USB_HEADSET -> devices.add(HeadsetState.Idle)
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> devices.add(HeadsetState.WirelessHeadset(it.productName?.toString()))
            }
        }
        manager.runInAudioThread {
            manager.replaceDevices(devices)
            manager.resetAudioRoute()
        }
    }
}

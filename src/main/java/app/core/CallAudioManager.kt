/*
 * Tracks the available headsets, picks the audio route for the current mode, and passes
 * audio-focus, device and phone-call events on to registered listeners. Building an instance
 * queues three steps on one shared single-thread executor: creating the detector and router,
 * starting the detector, and a first route update. setMode and trySwitchDevice also run there, so
 * their route changes happen in order. applyAudioRoute chooses a wireless headset, else the
 * earpiece (Idle), else Disconnected, and a forced device wins while it is still available. Adding
 * the first listener registers a telephony receiver, removing the last one unregisters it, and
 * release tears down the receiver, listeners, detector and router.
 */
package app.core

import android.content.Context
import android.media.AudioManager
import androidx.core.content.ContextCompat
import cab.snapp.dakal.logger.Info
import cab.snapp.dakal.util.audio.api.AudioMode
import cab.snapp.dakal.util.audio.api.TelephonyCallState
import app.core.PhoneCallReceiver as TelephonyCallStateReceiver
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class CallAudioManager(private val context: Context, private val fallbackStrategy: FallbackStrategy) :
    AudioRouter, AudioDeviceListener {

    companion object {
        private const val TAG: String = "CallAudioManager"
        /**
         * Lives in the companion object, so tasks from every instance share one thread and run one
         * after another.
         */
        private val audioExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    }

    private val availableDevices: MutableSet<HeadsetState> = HashSet()
    override fun getAvailableDevices(): MutableSet<HeadsetState> = availableDevices

    private val audioManager: AudioManager? = ContextCompat.getSystemService(context, AudioManager::class.java)
    private val listeners: HashSet<AudioDeviceListener> = HashSet<AudioDeviceListener>()

    /**
     * Copies the listeners under the lock so callbacks run without holding it, and a listener may
     * add or remove listeners while being notified.
     */
    private fun listenerSnapshot(): List<AudioDeviceListener> = synchronized(listeners) { listeners.toList() }

    /**
     * Set by trySwitchDevice and honored only while it is in availableDevices; DEFAULT mode and
     * replaceDevices clear it.
     */
    private var forcedDevice: HeadsetState? = null
    private var audioMode: AudioMode = AudioMode.DEFAULT
    private var telephonyReceiver: TelephonyCallStateReceiver? = null
    private var selectedDevice: HeadsetState? = null
    override fun getSelectedDevice(): HeadsetState? = selectedDevice
    private var audioDeviceDetector: AudioDeviceDetector? = null
    private var audioDeviceRouter: AudioDeviceRouter? = null
    /**
     * Set only when createAndRegister returns a receiver, so a failed registration is tried again
     * on the next addListener.
     */
    private val receiverRegistered: AtomicBoolean = AtomicBoolean(false)

    /**
     * Runs later on the audio thread, not during construction; updateAudioRoute does nothing here
     * while audioMode still holds its initial DEFAULT.
     */
    init {
        runInAudioThread {
            audioDeviceDetector = createDetector(audioManager, this, context)
            audioDeviceRouter = audioManager?.let { createRouter(context, it) }
            audioDeviceDetector?.start()
            updateAudioRoute()
        }
    }

    /**
     * Clearing both selections makes the next applyAudioRoute treat any pick as new, so it
     * reroutes and notifies listeners.
     */
    fun replaceDevices(devices: Set<HeadsetState>) {
        availableDevices.clear()
        availableDevices.addAll(devices)
        forcedDevice = null
        selectedDevice = null
    }

    override fun addListener(listener: AudioDeviceListener) {
        synchronized(listeners) { listeners.add(listener) }
        if (!receiverRegistered.get()) {
            telephonyReceiver = TelephonyCallStateReceiver.createAndRegister(context, this)
            if (telephonyReceiver != null) {
                receiverRegistered.set(true)
            }
        }
    }

    override fun clearListeners() {
        synchronized(listeners) { listeners.clear() }
    }

    override fun onAudioFocusChanged(granted: Boolean, status: Int) {
        listenerSnapshot().forEach { it.onAudioFocusChanged(granted, status) }
    }

    override fun onAudioFocusGrant(isHeld: Boolean) {
        listenerSnapshot().forEach { it.onAudioFocusGrant(isHeld) }
    }

    override fun onDeviceChanged(devices: List<HeadsetState>, selectedDevice: HeadsetState) {
        listenerSnapshot().forEach { it.onDeviceChanged(devices, selectedDevice) }
    }

    override fun onPhoneCallStateChanged(phoneCallState: TelephonyCallState) {
        listenerSnapshot().forEach { it.onPhoneCallStateChanged(phoneCallState) }
    }

    override fun onPhoneFailed(exception: Exception) {
        listenerSnapshot().forEach { it.onPhoneFailed(exception) }
    }

    override fun release() {
        with(telephonyReceiver) {
            if (this != null) {
                Info(TAG, "unregistering TelephonyCallStateReceiver")
                TelephonyCallStateReceiver.unRegister(context, this)
            }
        }
        Info(TAG, "Clear all listeners")
        clearListeners()
        Info(TAG, "Stopping audioDeviceDetector")
        audioDeviceDetector?.stop()
        audioDeviceDetector = null
        Info(TAG, "Releasing audioDeviceRouter")
        audioDeviceRouter?.release()
        audioDeviceRouter = null
    }

    override fun removeListener(listener: AudioDeviceListener) {
        // Removing and checking emptiness inside one lock keeps a concurrent add from landing
        // between the two steps.
        val noListenersLeft = synchronized(listeners) { listeners.remove(listener); listeners.isEmpty() }
        if (noListenersLeft) {
            with(telephonyReceiver) {
                if (this != null) {
                    TelephonyCallStateReceiver.unRegister(context, this)
                }
            }
            telephonyReceiver = null
            receiverRegistered.set(false)
        }
    }

    override fun setMode(mode: AudioMode) {
        runInAudioThread {
            audioMode = mode
            applyAudioRoute(mode)
        }
    }

    /**
     * If routing fails, the replacement from fallbackStrategy is queued as a new task, so it runs
     * after tasks already waiting on the executor.
     */
    override fun trySwitchDevice(device: HeadsetState) {
        runInAudioThread {
            forcedDevice = device
            if (!applyAudioRoute(audioMode, true)) {
                val deviceToSwitch: HeadsetState = fallbackStrategy.onDeviceFailed(device)
                trySwitchDevice(deviceToSwitch)
            }
        }
    }

    /**
     * Returns false only when there is no router or the router rejects the mode; otherwise it
     * returns true, even when nothing changed.
     */
    fun applyAudioRoute(mode: AudioMode, forceReset: Boolean = false): Boolean {
        Info(TAG, "Update audio route for mode: $mode")
        if (!(audioDeviceRouter?.setMode(mode) ?: false)) {
            return false
        }
        if (mode == AudioMode.DEFAULT) {
            selectedDevice = null
            forcedDevice = null
            return true
        }
        // Example: with {Idle, a WirelessHeadset} the wireless headset is picked; with {Idle} the
        // earpiece is picked; with an empty set Disconnected is picked, even though it is not in
        // the set.
        val hasEarPiece: Boolean = availableDevices.contains(HeadsetState.Idle)
        var selectedDevice: HeadsetState? = availableDevices.find { it is HeadsetState.WirelessHeadset }
        if (selectedDevice == null) {
            selectedDevice = if (hasEarPiece) HeadsetState.Idle else HeadsetState.Disconnected
        }
        if (forcedDevice != null && availableDevices.contains(forcedDevice)) {
            selectedDevice = forcedDevice!!
        }
        // Without forceReset, an unchanged pick returns early, with no router call and no listener
        // event.
        if (forceReset.not() && this.selectedDevice != null && this.selectedDevice == selectedDevice) {
            return true
        }
        // Set Audio Route
        this.selectedDevice = selectedDevice
        Info(TAG, "Selected audio device: $selectedDevice")
        audioDeviceRouter?.setAudioRoute(selectedDevice)
        // Goes through this class's own onDeviceChanged, which passes the event to every listener.
        this.selectedDevice?.let { onDeviceChanged(availableDevices.toList(), it) }
        return true
    }

    /**
     * Unlike updateAudioRoute, this pushes the route and notifies listeners even when the pick is
     * unchanged; both run on the caller's thread.
     */
    fun resetAudioRoute() {
        if (audioMode != AudioMode.DEFAULT) {
            applyAudioRoute(audioMode, true)
        }
    }

    fun updateAudioRoute() {
        if (audioMode != AudioMode.DEFAULT) {
            applyAudioRoute(audioMode)
        }
    }

    fun runInAudioThread(runnable: Runnable) {
        audioExecutor.execute(runnable)
    }

    interface AudioDeviceDetector {
        fun start()
        fun stop()
    }
}

/*
 * Drives an in-call screen by turning call-state updates from the Dakal client into changes on a
 * shared UI state store, and turning UI events into client actions (answer, hang up, reject, mute,
 * audio route) and navigation events. onAttach must run before any handler: it sets
 * audioDeviceManager, registers the event collector, seeds the status and address, and starts the
 * collecting coroutines. The missed-call flag in dataProvider is shared state: setCallState writes
 * it, onDetach clears it, and onAttach reads it to choose between calling and showing failure.
 * Each permission request carries one of two request codes, so the result handler resumes the
 * matching action.
 */
package app.core

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import cab.snapp.call.R
import cab.snapp.call.units.call.Navigate
import cab.snapp.call.units.inCall.arch.RideAddressState
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InCallPresenter : BaseLoggingInteractor<
    InCallPresenter,
    InCallRouter,
    InCallPresenter.InCallView,
    CallViewModel>() {

    interface InCallView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }

    override fun getSavedInstanceTag(): String? = null

    @Inject
    lateinit var callAudioHandler: CallAudioHandler

    /**
     * Assigned only in onAttach; any handler that reaches it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var audioDeviceManager: AudioRouter

    @Inject
    lateinit var dakal: Lazy<DakalClient>

    @Inject
    lateinit var callBridgeEventCollector: @JvmSuppressWildcards FlowCollector<in InCallState>

    @Inject
    lateinit var uiState: StateStore<InCallUiState, UiEvent>

    @Inject
    lateinit var navigationFlow: @JvmSuppressWildcards SharedEventFlow<Navigate>

    override fun getSavedInstanceState(): Bundle? = null

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Must precede the launches below, since updateAudioState and collectAudioDeviceFlow read
        // this field.
        audioDeviceManager = callAudioHandler.audioDeviceManager

        uiState.collectEvents(InCallEventCollector(this))

        // resourceProvider is nullable, so the status can end up null when no provider is set.
        val callStatus = if (dataProvider.hadMissedCall()) {
            resourceProvider?.loadString(R.string.call_failed_to_connect)
        } else {
            resourceProvider?.loadString(R.string.call_connecting)
        }
        uiState.update { it.copy(callStatus = callStatus) }

        // Each collection runs in its own coroutine because collect suspends until its flow ends,
        // so a single coroutine would never reach the second collection.
        interactorScope.launch {
            DakalCallStateHandler(this@InCallPresenter).handleDakalCallState()
        }

        interactorScope.launch {
            dakal.get().callState.collect { updateAudioState(it) }
        }

        val passenger = dataProvider.passenger
        // The first matching phase wins. With goingToOrigin and goingToDestination both true, the
        // address is the origin. If no flag is set, or rideState is null, the address is left
        // unchanged.
        dataProvider.rideState()?.let { rideState ->
            when {
                rideState.goingToOrigin || rideState.waitingForPassenger -> {
                    uiState.update {
                        it.copy(
                            address = passenger.originAddress,
                            addressState = RideAddressState.ORIGIN
                        )
                    }
                }
                rideState.goingToDestination -> {
                    uiState.update {
                        it.copy(
                            address = passenger.firstDestinationAddress,
                            addressState = RideAddressState.FIRST_DESTINATION
                        )
                    }
                }
                rideState.goingTo2ndDestination -> {
                    uiState.update {
                        it.copy(
                            address = passenger.secondDestinationAddress,
                            addressState = RideAddressState.SECOND_DESTINATION
                        )
                    }
                }
                rideState.goingBackToOrigin -> {
                    uiState.update { it.copy(address = passenger.originAddress, addressState = RideAddressState.ORIGIN) }
                }
            }
        }

        interactorScope.launch {
            collectAudioDeviceFlow()
        }

        // A call is placed only when the client is in none of Idle, Dialing or InCall and no
        // missed call is recorded. With the flag set, setCallState(Loading) shows the failed
        // layout and keeps the flag true. In Idle, Dialing or InCall with the flag clear, nothing
        // happens here.
        val callController = dakal.get()
        val state = callController.currentState
        if (state !is DakalCallState.Idle && state !is DakalCallState.Dialing && state !is DakalCallState.InCall &&
            !dataProvider.hadMissedCall()
        ) {
            callController.call()
        } else if (dataProvider.hadMissedCall()) {
            setCallState(DestinationState.Loading.INSTANCE)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the flag makes the next attach behave as a fresh call attempt rather than a
        // failed one.
        dataProvider.setMissedCall(false)
    }

    /**
     * The UI records the choice before the switch is attempted on the audio router.
     */
    fun handelOnSelectedAudioType(event: UiEvent.OnSelectedAudioTypeClick) {
        val selectedAudioDevice = event.selectedAudioDevice
        uiState.update { it.copy(selectedAudioDevice = selectedAudioDevice) }
        audioDeviceManager.trySwitchDevice(selectedAudioDevice)
    }

    /**
     * Ends the Dakal call with hangUp, not reject. It then opens the dialer with the passenger's
     * number and leaves the in-call screen.
     */
    fun handleAcceptSwitchCallClick() {
        uiState.update { it.copy(isSwitchCallDialogVisible = false) }
        hangUpOrReject(false)
        router.openDial(dataProvider.passenger.passengerPhoneNumber)
        navigateTo(Navigate.DetachInCall)
    }

    fun handleAudioTypeDialogDismissClick() {
        uiState.update { it.copy(isAudioTypeDialogVisible = false) }
    }

    fun handleBackClick() {
        interactorScope.launch {
            navigationFlow.emit(Navigate.DetachInCall)
        }
    }

    /**
     * The Failed state clears the missed-call flag, because setCallState sets it only for Loading.
     */
    fun handleDakalCallingState() {
        uiState.update { it.copy(callStatus = resourceProvider?.loadString(R.string.call_calling)) }
        setCallState(DestinationState.Failed.INSTANCE)
    }

    fun handleDakalConnectivityState() {
        dakal.get().hangUp()
    }

    fun handleDakalDisconnectState() {
        showConnectFailed()
    }

    fun handleDakalInCallState(state: DakalCallState.InCall) {
        uiState.update { it.copy(callDuration = state.duration) }
    }

    /**
     * byMe is compared with true, so a null value takes the else branch and records a missed call.
     * Both branches end with the failed-to-connect status.
     */
    fun handleDakalRejectedState(state: DakalCallState.Rejected) {
        if (state.byMe == true) {
            navigateTo(Navigate.DetachInCall)
        } else {
            setCallState(DestinationState.Loading.INSTANCE)
        }
        uiState.update { it.copy(callStatus = resourceProvider?.loadString(R.string.call_failed_to_connect)) }
    }

    /**
     * Resets the mute flag in the UI. The Empty state clears the missed-call flag.
     */
    fun handleDakalRingingState() {
        uiState.update { it.copy(isMuted = false) }
        setCallState(DestinationState.Empty.INSTANCE)
        uiState.update { it.copy(callStatus = resourceProvider?.loadString(R.string.call_ringing)) }
    }

    fun handleDakalTimeOutInCallState() {
        showConnectFailed()
    }

    /**
     * On a ringing timeout, the caller sees the failure state, while the callee simply leaves the
     * screen.
     */
    fun handleDakalTimeOutRingingState(state: DakalCallState) {
        if (state.iAmCaller()) {
            showConnectFailed()
        } else {
            navigateTo(Navigate.DetachInCall)
        }
    }

    fun handleDeclineSwitchCallClick() {
        uiState.update { it.copy(isSwitchCallDialogVisible = false) }
    }

    fun handleIncomingRejectCallClick() {
        hangUpOrReject(true)
    }

    fun handleMissedCallCancelClick() {
        navigateTo(Navigate.DetachInCall)
    }

    fun handleMissedCallSwitchClick() {
        router.openDial(dataProvider.passenger.passengerPhoneNumber)
        navigateTo(Navigate.DetachInCall)
    }

    fun handleOutgoingCallEnd() {
        hangUpOrReject(false)
        // Still connecting: nothing more to show, leave the in-call screen.
        if (uiState.value.callStatus == resourceProvider?.loadString(R.string.call_connecting)) {
            navigateTo(Navigate.DetachInCall)
        }
    }

    /**
     * The new mute value is derived from the UI flag before it flips. With isMuted false,
     * muteLocal(true) is sent and isMuted becomes true.
     */
    fun handleOutgoingMuteCall() {
        dakal.get().mediaController.muteLocal(!uiState.value.isMuted)
        uiState.update { it.copy(isMuted = !it.isMuted) }
    }

    fun handleOutgoingSwitchAudioType() {
        // Takes a list snapshot of the router's devices and filters it before the dialog is shown.
        val devices = filterAvailableDevices(audioDeviceManager.availableDevices.toList())
        uiState.update { it.copy(availableAudioDevices = devices, isAudioTypeDialogVisible = true) }
    }

    fun handleOutgoingSwitchCallClick() {
        sendEvent("VoipDriverChangeCallType")
        uiState.update { it.copy(isSwitchCallDialogVisible = true) }
    }

    fun handleRouteToMapClick() {
        // Emits on presenterScope, whereas the other navigation paths use interactorScope.
        presenterScope.launch {
            navigationFlow.emit(Navigate.RouteToMap)
        }
    }

    /**
     * The device list is filtered the same way as for the audio dialog, so both show the same
     * entries.
     */
    fun onDeviceChanged(devices: List<HeadsetState>, selectedDevice: HeadsetState?) {
        val filteredDevices = filterAvailableDevices(devices)
        uiState.update { it.copy(availableAudioDevices = filteredDevices, selectedAudioDevice = selectedDevice) }
    }

    /**
     * Missed closes both dialogs, and a wired headset route is switched back to Disconnected. For
     * other call states, a device is auto-picked only when none is selected and the call is not an
     * InCall with a non-negative duration. InCall with duration 5 is skipped, while duration -1
     * gets the preferred device. Values that are not DakalCallState are ignored.
     */
    fun updateAudioState(state: Any) {
        val selectedDevice = audioDeviceManager.selectedDevice
        if (state is DakalCallState.Missed) {
            uiState.update { it.copy(isSwitchCallDialogVisible = false) }
            uiState.update { it.copy(isAudioTypeDialogVisible = false) }
            if (selectedDevice == HeadsetState.Connected) {
                uiState.update { it.copy(selectedAudioDevice = HeadsetState.Disconnected) }
                audioDeviceManager.trySwitchDevice(HeadsetState.Disconnected)
            }
        } else if (state is DakalCallState && selectedDevice == null &&
            (state !is DakalCallState.InCall || state.duration < 0L)
        ) {
            // No device chosen yet: pick the preferred one for the current call state.
            val preferredDevice = audioDeviceManager.getPreferredDeviceForState(state)
            audioDeviceManager.trySwitchDevice(preferredDevice)
            uiState.update { it.copy(selectedAudioDevice = preferredDevice) }
        }
    }

    fun hangUpOrReject(isReject: Boolean) {
        if (isReject) {
            dakal.get().reject()
        } else {
            dakal.get().hangUp()
        }
    }

    fun startOutgoingCall() {
        // Without both permissions this requests them and returns. The result handler calls this
        // method again under the RE_CALL code once all are granted.
        val permissions = arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")
        if (!router.hasPermissions(permissions)) {
            router.requestPermissions(
                arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"),
                RE_CALL_RECORD_AUDIO_REQUEST_CODE
            )
            return
        }
        dakal.get().call()
        // A new outgoing attempt clears any earlier missed-call record.
        dataProvider.setMissedCall(false)
        uiState.update { it.copy(callStatus = resourceProvider?.loadString(R.string.call_connecting)) }
    }

    fun acceptIncomingCall() {
        val permissions = arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")
        if (!router.hasPermissions(permissions)) {
            router.requestPermissions(
                arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"),
                IN_CALL_RECORD_AUDIO_REQUEST_CODE
            )
            return
        }
        // Keeps a wired headset shown as selected before answering. The Failed state also clears
        // the missed-call flag.
        if (audioDeviceManager.selectedDevice == HeadsetState.Connected) {
            uiState.update { it.copy(selectedAudioDevice = HeadsetState.Connected) }
        }
        setCallState(DestinationState.Failed.INSTANCE)
        dakal.get().answer()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray?) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults != null && grantResults.isNotEmpty()) {
            grantResults.forEach {
                if (it == PackageManager.PERMISSION_DENIED) {
                    if (requestCode == IN_CALL_RECORD_AUDIO_REQUEST_CODE) {
                        showConnectFailed()
                        hangUpOrReject(true)
                    }
                    return
                }
            }
            /*
              Mark as granted permission
            */
            callAudioHandler.onPhonePermissionGranted()
            when (requestCode) {
                IN_CALL_RECORD_AUDIO_REQUEST_CODE -> {
                    acceptIncomingCall()
                }
                RE_CALL_RECORD_AUDIO_REQUEST_CODE -> {
                    startOutgoingCall()
                }
            }
        }
    }

    /**
     * Loading also sets the missed-call flag, so a later onAttach shows failed-to-connect and
     * skips calling.
     */
    fun showConnectFailed() {
        setCallState(DestinationState.Loading.INSTANCE)
        uiState.update { it.copy(callStatus = resourceProvider?.loadString(R.string.call_failed_to_connect)) }
    }

    /**
     * emit suspends, so it is launched in a coroutine to let non-suspending handlers navigate.
     */
    fun navigateTo(route: Navigate) {
        interactorScope.launch {
            navigationFlow.emit(route)
        }
    }

    /**
     * The flag is true only for Loading; Empty and Failed clear it.
     */
    fun setCallState(state: DestinationState) {
        dataProvider.setMissedCall(state == DestinationState.Loading.INSTANCE)
        uiState.update { it.copy(callState = state) }
    }

    companion object {
        /**
         * These codes tell the result handler which action to resume: answering an incoming call
         * or placing a new one.
         */
        const val IN_CALL_RECORD_AUDIO_REQUEST_CODE = 1122
        const val RE_CALL_RECORD_AUDIO_REQUEST_CODE = 1123

        // Drops the Disconnected entries when a wireless headset or the Idle device is available.
        private fun filterAvailableDevices(devices: List<HeadsetState>): List<HeadsetState> {
            // Works on a mutable copy, so the caller's list is never altered.
            val list = devices.toMutableList()
            val accessories = list.filter {
                it is HeadsetState.WirelessHeadset || it == HeadsetState.Idle
            }
            // For [Disconnected, Idle, Connected], Idle is present, so the result is [Idle,
            // Connected]. For [Disconnected, Connected], the list is returned unchanged.
            if (accessories.isNotEmpty()) {
                list.removeAll {
                    it == HeadsetState.Disconnected
                }
            }
            return list
        }
    }
}

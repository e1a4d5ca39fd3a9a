/*
 * Coordinates a voice call screen. It watches the call client's state flow and, for each state,
 * plays or stops tones, routes audio, updates the UI state store and records missed calls. It also
 * attaches or detaches the in-call, call-type picker and post-call feedback children through the
 * router. onAttach must run first: it sets the audio router, hands the client to dataProvider and
 * starts every collector, including UI events, bridge actions, signalling errors and
 * notification-action broadcasts. onActive and onDeactive track whether the screen is in front,
 * which decides whether the in-call view is shown directly or the notification follows the call
 * state instead.
 */
package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import cab.snapp.arch2.android.ActivityController
import cab.snapp.arch2.android.ActivityLifeCycleEvent
import cab.snapp.call.units.call.Navigate
import cab.snapp.call.utils.notification.CallNotificationActionType
import cab.snapp.dakal.util.audio.api.AudioMode
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class CallInteractor: BaseLoggingInteractor<CallInteractor, CallContainerRouter, CallInteractor.CallScreen, CallSessionController>() {

    companion object {
        const val OPEN_APP_DEEP_LINK = "balybiker://open"
        const val OPEN_CHAT_DEEP_LINK = "$OPEN_APP_DEEP_LINK/chat"
        /**
         * Notification IDs passed to removeNotification, so the ongoing-call and missed-call
         * notifications are cleared independently; for example, a live call clears the missed-call
         * one.
         */
        const val CALL_NOTIFICATION_ID: Int = 1001
        const val MISS_CALL_NOTIFICATION_ID: Int = 1002
        /**
         * Request code for the deep-link permission request: onRequestPermissionsResult answers
         * the call when every permission is granted and rejects it if any is denied.
         */
        private const val RECORD_AUDIO_AND_PHONE_PERMISSIONS = 1011

        /**
         * Compared by exact string equality against the activity's raw deep link in onActive; the
         * permission variant asks for microphone and phone-state access before the call is
         * answered.
         */
        const val IN_CALL_DEEP_LINK = "$OPEN_APP_DEEP_LINK/incall"
        const val IN_CALL_DEEP_LINK_PERMISSION = "$IN_CALL_DEEP_LINK/permission"
        const val CALL_PICKER_DIALOG = "$OPEN_APP_DEEP_LINK/callPickerDialog"
        /**
         * The mic-permission bridge action uses the literal 1010, which equals this code, so a
         * grant from that path also ends in showInCall.
         */
        const val CALL_PICKER_MANDATORY_PERMISSIONS_REQUEST_CODE = 1010
    }

    /**
     * Becomes true in [onAttach]; lets [onActive] open the in-call screen for a ringing call.
     */
    private var attached = false

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dakal: Lazy<DakalClient>

    @Inject
    lateinit var uiState: StateStore<CallUiState, CallUiEvent>

    /**
     * Receives the InCallState values sent through sendCallEvent.
     */
    @Inject
    lateinit var callBridgeEventCollector: FlowCollector<InCallState>

    @Inject
    lateinit var callSoundManager: CallSoundManager

    @Inject
    lateinit var callAudioHandler: CallAudioHandler

    /**
     * Actions from the in-call bridge, handled with collectLatest in onAttach.
     */
    @Inject
    lateinit var callBridgeActionFlow: Flow<CallBridgeAction>

    @Inject
    lateinit var proximityManager: ProximityManager

    /**
     * Source of the fatal-error and end-call flows collected in onAttach; released in onDetach.
     */
    @Inject
    lateinit var signallingAdapter: SignallingAdapterImpl

    @Inject
    lateinit var navigationFlow: SharedEventFlow<Navigate>

    /**
     * Not injected but copied from callAudioHandler in onAttach, so any method reading it before
     * onAttach fails on an uninitialised lateinit.
     */
    internal lateinit var audioDeviceManager: AudioRouter

    interface CallScreen : BaseView

    /** True between onActive and onDeactive, i.e. while the call screen is in front. */
    var isActive: Boolean = false
        private set

    /** The activity's lifecycle, read from the activity router (null under any other router). */
    val activityLifeCycleEvent: StateFlow<ActivityLifeCycleEvent?>?
        get() = (router as? ActivityController)?.activityLifeCycleEvent

    /** The deep link the activity received last, read without consuming it. */
    private val deepLink: DeepLink?
        get() = (router as? ActivityController)?.deeplinkDelegate?.deepLink

    /**
     * Attaches the in-call child and keeps the status bar colour; hideInCall does the reverse, so
     * the flag tracks whether the in-call view is showing.
     */
    fun showInCall(){
        router.attachInCall()
        uiState.update { it.copy(resetStatusBarColor = false) }
    }

    fun hideInCall(){
        router.detachInCall()
        uiState.update { it.copy(resetStatusBarColor = true) }
    }

    /**
     * The notification Reject action and a denied deep-link permission pass true; EndCall and the
     * signalling end-call flow pass false and hang up.
     */
    fun endCall(isReject: Boolean){
        if (isReject){
            dakal.get().reject()
        }
        else{
            dakal.get().hangUp()
        }
    }

    /**
     * Both return null, so nothing is saved for this interactor across recreation.
     */
    override fun getSavedInstanceTag(): String? = null

    override fun getSavedInstanceState(): Bundle? = null

    /**
     * Clears the picker and feedback children so only the call remains; the in-call view itself
     * attaches only while the screen is active, otherwise the notification covers the call.
     */
    private fun showCallScreen() {
        if (router.isCallTypePickerAttached) {
            router.detachCallTypePicker()
        }

        if (router.isPostCallFeedBackAttached) {
            router.detachPostCallFeedBack()
        }

        if (isActive){
            showInCall()
        }
    }

    /**
     * Uses equality against Ringing and Dialing; during Dialing, for example, the timer is cleared
     * and the toast shown, while InCall leaves the state unchanged.
     */
    fun handleShowInCallToast() {
        if (dakal.get().currentState in arrayOf(
                DakalCallState.Ringing,
                DakalCallState.Dialing
            )) {
            uiState.update {
                it.copy(
                    inCallTimer = null,
                    showInCallToast = true
                )
            }
        }
    }

    /**
     * Does nothing when serviceProvider is null.
     */
    private fun removeNotification(missCallNotificationId: Int) {
        serviceProvider?.let {
            it.removeCallNotification(missCallNotificationId)
        }
    }

    /**
     * Emits from a coroutine so non-suspending callers such as recordMissedCall can send bridge
     * events.
     */
    internal fun sendCallEvent(state: InCallState) {
        interactorScope.launch {
            callBridgeEventCollector.emit(state)
        }
    }

    /**
     * Both tones are stopped because the caller side plays the calling tone and the callee side
     * the ringtone.
     */
    private fun stopCallSounds() {
        callSoundManager.stopCalling()
        callSoundManager.stopRinging()
    }

    /**
     * Each action gets its own request code because PendingIntents differing only in extras would
     * otherwise be treated as one; Reject reuses 101 in Ringing and Dialing, so that intent is
     * updated in place.
     */
    private fun showCallNotifications(callState: DakalCallState){
        when (callState) {
            DakalCallState.Ringing -> {
                sendCallNotificationIntent(100,CallNotificationActionType.Accept, "CALL_ACCEPT_INTENT")
                sendCallNotificationIntent(101,CallNotificationActionType.Reject, "CALL_REJECTED_INTENT")
            }

            is DakalCallState.Dialing -> {
                sendCallNotificationIntent(101,CallNotificationActionType.Reject, "CALL_REJECTED_INTENT")
            }

            is DakalCallState.InCall -> {
                sendCallNotificationIntent(102,CallNotificationActionType.EndCall, "CALL_END_INTENT")
            }

            is DakalCallState.Rejected, DakalCallState.Busy -> {
                sendCallNotificationIntent(103,CallNotificationActionType.ReCall, "CALL_AGAIN_INTENT")
                resourceProvider?.getPendingIntentForActivity(
                    104,
                    Intent().apply {
                        data = Uri.parse(OPEN_CHAT_DEEP_LINK)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT.getPendingIntentFlagForApiCodeS(),
                    null
                )
            }

            else -> {}
        }
    }

    /**
     * Builds a broadcast limited to this app's package with the action type stored under key; the
     * receiver registered in onAttach hands it to handleNotificationActions.
     */
    private fun sendCallNotificationIntent(
        requestCode: Int,
        actionType: CallNotificationActionType,
        key: String
    ) {
        Intent().apply {
            action = "CALL_NOTIFICATION_ACTION_INTENT"
            `package` = context.packageName
            putExtra(key, actionType)
        }.run {
          resourceProvider?.getPendingIntentForBroadcastReceiver(requestCode, this,PendingIntent.FLAG_UPDATE_CURRENT.getPendingIntentFlagForApiCodeS())
        }
    }

    /**
     * Decides whether an ended call counts as missed for this user; for example, Rejected with
     * byMe true returns early, while Rejected with byMe false raises a stored count of 2 to 3 and
     * resets the bridge to idle.
     */
    private fun recordMissedCall(callState: DakalCallState) {
        var missCall = false

        when (callState) {
            is DakalCallState.Rejected -> {
                // A rejection made by this user, or an unattributed one on a call this user
                // placed, is not a missed call.
                if (callState.byMe == true || (callState.byMe == null && callState.iAmCaller())) {
                    return
                }
                missCall = true
            }

            DakalCallState.Busy -> {
                // Busy on this user's own outgoing call is not missed; Busy as callee is.
                if (callState.iAmCaller()) {
                    return
                }
                missCall = true
            }

            else -> {
                missCall = true
            }
        }

        if (missCall) {
            // Read, increment and write on the stored counter, so each missed call adds exactly
            // one.
            val callCount = dataProvider.getMissedCallsCount() + 1
            dataProvider.updateMissedCallsCount(callCount)
            sendCallEvent(InCallState.InCallStateIdle)
        }
    }

    /**
     * Both notifications are cleared because the screen is now visible.
     */
    override fun onActive() {
        super.onActive()
        removeNotification(MISS_CALL_NOTIFICATION_ID)
        removeNotification(CALL_NOTIFICATION_ID)
        isActive = true

        // Only after onAttach has run: a call already ringing opens the in-call view straight
        // away.
        if (attached && dakal.get().currentState == DakalCallState.Ringing) {
            showInCall()
        }

        if (deepLink?.rawData == IN_CALL_DEEP_LINK_PERMISSION){
            // If both permissions are already held, the in-call view opens; otherwise the request
            // goes out and the answer or reject happens in onRequestPermissionsResult.
            if (router.hasPermissions(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                    )
                )
            ) {
                showInCall()
            }
            else {
                router.requestPermissions(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                    ),
                    requestCode = RECORD_AUDIO_AND_PHONE_PERMISSIONS
                )
            }

            // Consuming the link stops a later onActive from running this branch again.
            consumeDeepLink()
        }
        else if(deepLink?.rawData == IN_CALL_DEEP_LINK && (hasCall(dakal.get().currentState) || dataProvider.hadMissedCall())) {
            showInCall()
            consumeDeepLink()
        }
        else if(deepLink?.rawData == CALL_PICKER_DIALOG){
            sendEvent(AnalyticsEvent.FirebaseEvent("VoipDriverCallAgain"))
            hideInCall()
            router.attachCallTypePicker()
            consumeDeepLink()
        }
    }

    /**
     * Dialing, Ringing and InCall count as a live call; Idle, Rejected, Busy and every other state
     * do not.
     */
    internal fun hasCall(state: DakalCallState): Boolean {
        return state is DakalCallState.Dialing || state is DakalCallState.Ringing || state is DakalCallState.InCall
    }

    internal fun detachCallTypePicker() {
        if (router.isCallTypePickerAttached) {
            router.detachCallTypePicker()
        }
    }

    internal fun dismissInCallMapDialog() {
        sendCallEvent(InCallState.OnInCallMapState(false))
    }

    /**
     * hideInCall is launched in interactorScope while the UI reset runs at once; on the lock
     * screen the activity is also finished.
     */
    internal fun handelDakalIdleState() {
        interactorScope.launch {
            hideInCall()
        }
        uiState.update { it.copy(inCallTimer = null, showInCallToast = false) }
        if (router.isLockScreen) {
            router.finishActivity()
        }
    }

    /**
     * Opens the live call if there is one, otherwise the picker for starting a new call.
     */
    private fun handleCallClick() {
        if (hasCall(dakal.get().currentState)) {
            showCallScreen()
        } else {
            router.attachCallTypePicker()
        }
    }

    /**
     * Dialing clears the missed-call flag; the toast shows only when the in-call view is not
     * attached.
     */
    internal fun handleDakalCallingState() {
        dataProvider.setMissedCall(false)
        callSoundManager.playCalling()
        val showInCallToast = !router.isInCallAttached
        uiState.update { it.copy(inCallTimer = null, showInCallToast = showInCallToast) }
    }

    /**
     * The disconnected tone starts before the calling and ringing tones are stopped.
     */
    internal fun handleDakalDisconnectState() {
        callSoundManager.playDisconnected()
        stopCallSounds()
    }

    /**
     * Closes the map dialog and the in-call view, then attaches the feedback screen.
     */
    internal fun handleDakalFinishedState() {
        stopCallSounds()
        sendCallEvent(InCallState.OnInCallMapState(false))
        hideInCall()
        router.attachPostCallFeedBack()
    }

    internal fun handleDakalInCallState(state: DakalCallState.InCall) {
        // Right after the call connects, move the audio off the speaker used while ringing
        val shouldSwitchDevice = state.duration == 0L && audioDeviceManager.selectedDevice == HeadsetState.Connected
        if (state.duration > 0L) {
            // A duration of 0 marks the first InCall update and plays the connected tone; later
            // updates reset the sound manager instead.
            callSoundManager.reset()
        } else {
            callSoundManager.playConnected()
        }
        if (shouldSwitchDevice) {
            audioDeviceManager.trySwitchDevice(HeadsetState.Disconnected)
        }
        val showInCallToast = !router.isInCallAttached
        // formatElapsedTime takes seconds, so a duration of 75 becomes "01:15".
        val callDuration = DateUtils.formatElapsedTime(state.duration)
        uiState.update { it.copy(inCallTimer = callDuration, showInCallToast = showInCallToast) }
        // Stores an empty string when the client has no session.
        dataProvider.updateCallSessionId(dakal.get().callSession?.sessionId ?: "")
    }

    /**
     * Called from the state collector only with Rejected, so the cast holds on that path.
     */
    internal fun handleDakalRejectedState(state: DakalCallState) {
        stopCallSounds()
        val rejected = state as DakalCallState.Rejected
        // The busy tone plays when the other side rejected, or when the rejector is unknown and
        // this user placed the call.
        if (rejected.byMe == false || (rejected.byMe == null && state.iAmCaller())) {
            callSoundManager.playBusy()
        }
        recordMissedCall(state)
        // When this user cancels their own call, the ride state picks the analytics event by
        // whether it is going to origin; without a ride state no event is sent.
        if (rejected.byMe == true && state.iAmCaller()) {
            dataProvider.rideState()?.let {
                sendEvent(if (it.goingToOrigin) "VoipDriverCancelCallBeforeArrive" else "VoipDriverCancelCallAfterArrive")
            }
        }
    }

    /**
     * Clears the other children, routes audio to the device preferred for ringing, then starts the
     * ringtone.
     */
    internal fun handleDakalRingingState() {
        showCallScreen()
        val preferredDevice = audioDeviceManager.getPreferredDeviceForState(DakalCallState.Ringing)
        audioDeviceManager.trySwitchDevice(preferredDevice)
        callSoundManager.playRinging()
    }

    /**
     * Mapped to Connecting in onAttach and only stops the tones.
     */
    internal fun handleDakalTimeOutInCallState() {
        stopCallSounds()
    }

    /**
     * Mapped to Busy in onAttach.
     */
    internal fun handleDakalTimeOutRingingState(state: DakalCallState) {
        stopCallSounds()
        recordMissedCall(state)
    }

    /**
     * Accept stops the ringtone before answering; Reject and EndCall also clear the call
     * notification; ReCall logs an analytics event, then dials again.
     */
    private fun handleNotificationActions(type: CallNotificationActionType) {
        when (type) {
            CallNotificationActionType.Accept -> {
                callSoundManager.stopRinging()
                dakal.get().answer()
            }

            CallNotificationActionType.Reject -> {
                endCall(isReject = true)
                removeNotification(CALL_NOTIFICATION_ID)
            }

            CallNotificationActionType.EndCall -> {
                endCall(isReject = false)
                removeNotification(CALL_NOTIFICATION_ID)
            }

            CallNotificationActionType.ReCall -> {
                sendEvent(AnalyticsEvent.FirebaseEvent("VoipDriverCallAgain"))
                dakal.get().call()
            }

            CallNotificationActionType.SendMessage -> {
                removeNotification(CALL_NOTIFICATION_ID)
            }
        }
    }

    /**
     * The count is reset first; notification removal then runs with a handler that logs failures,
     * and the bridge is reset to idle.
     */
    private fun resetMissedCallCount() {
        dataProvider.updateMissedCallsCount(0)
        interactorScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }) {
            removeNotification(MISS_CALL_NOTIFICATION_ID)
        }
        sendCallEvent(InCallState.InCallStateIdle)
    }

    private fun sendEventToFireBase(eventName: String) {
        sendEvent(AnalyticsEvent.FirebaseEvent(eventName))
    }

    /**
     * Driven by hasCall in onAttach, so the sensor runs during Dialing, Ringing and InCall and
     * stops in every other state.
     */
    internal fun shouldActivateProximitySensor(activate: Boolean) {
        if (!activate) {
            proximityManager.stop()
        } else {
            proximityManager.start()
        }
    }

    internal fun updateAudioState(state: Any) {
        // Ringing keeps the default audio mode, and every other update switches to call mode.
        // Values that are not a DakalCallState only change the mode.
        val mode = if (state is DakalCallState.Ringing) AudioMode.DEFAULT else AudioMode.AUDIO_CALL
        audioDeviceManager.setMode(mode)
        // A device is chosen automatically only while the in-call view is detached and no device
        // is selected; for InCall only when duration is negative, so a running call keeps its
        // route.
        if (state is DakalCallState && !router.isInCallAttached) {
            if (audioDeviceManager.selectedDevice == null && (state !is DakalCallState.InCall || state.duration < 0L)) {
                val preferredDevice = audioDeviceManager.getPreferredDeviceForState(state)
                audioDeviceManager.trySwitchDevice(preferredDevice)
            }
        }
    }

    // While the call screen is in the background, keep the notification in line with the call state
    internal fun updateNotificationOverCallState(state: DakalCallState) {
        // With the screen in front or the activity paused, only the call notification is removed.
        if (isActive || activityLifeCycleEvent?.value == ActivityLifeCycleEvent.PAUSED) {
            removeNotification(CALL_NOTIFICATION_ID)
            return
        }
        // For example, Rejected with byMe true falls to the else branch and removes the call
        // notification, while byMe false shows the ReCall action.
        val notRejectedByMe = state is DakalCallState.Rejected && (state.byMe == false || state.byMe == null)
        if (notRejectedByMe || state is DakalCallState.Busy || hasCall(state)) {
            removeNotification(MISS_CALL_NOTIFICATION_ID)
            showCallNotifications(state)
        } else {
            removeNotification(CALL_NOTIFICATION_ID)
        }
    }

    /**
     * The audio router and client are set before any collector starts, because the state handlers
     * use both.
     */
    override fun onAttach(bundle: Bundle?){
        super.onAttach(bundle)
        audioDeviceManager = callAudioHandler.audioDeviceManager
        dataProvider.initDakal { dakal.get() }
        attached = true

        interactorScope.launch {
            // Each collector below receives every state separately; this one switches the
            // proximity sensor.
            dakal.get().callState.collect {
                shouldActivateProximitySensor(hasCall(it))
            }
        }

        // UI events are mapped straight to router changes.
        uiState.collectEvents {
            when (it.type) {
                CallUiEventType.SHOW_CALL_TYPE_PICKER -> {
                    handleCallClick()
                }

                CallUiEventType.SHOW_IN_CALL_ATTACHED_SCREEN -> {
                    showInCall()
                }

                CallUiEventType.HIDE_IN_CALL_ATTACHED_SCREEN -> {
                    hideInCall()
                }

                CallUiEventType.BACK_FROM_CALL_TYPE_PICKER_SCREEN -> {
                    detachCallTypePicker()
                }

                CallUiEventType.DISMISS_CALL_PICKER_AND_SHOW_IN_CALL_ATTACHED_SCREEN -> {
                    detachCallTypePicker()
                    showInCall()
                }

                CallUiEventType.BACK_FROM_CALL_FEEDBACK_SCREEN -> {
                    router.detachPostCallFeedBack()
                }

                CallUiEventType.DISMISS_CALL_FEED_BACK_SCREEN_AND_SHOW_CALL_TYPE_PICKER -> {
                    router.detachPostCallFeedBack()
                    router.attachCallTypePicker()
                }
            }
        }

        interactorScope.launch {

            // Maps each call state to its handler; any state not listed is ignored.
            dakal.get().callState.collect {
                when(it){
                    is DakalCallState.Idle -> handelDakalIdleState()

                    DakalCallState.Dialing -> handleDakalCallingState()

                    DakalCallState.Ringing -> handleDakalRingingState()

                    is DakalCallState.InCall -> handleDakalInCallState(it)

                    is DakalCallState.Rejected -> handleDakalRejectedState(it)

                    DakalCallState.Busy -> handleDakalTimeOutRingingState(it)

                    is DakalCallState.Connecting -> handleDakalTimeOutInCallState()

                    is DakalCallState.Missed -> handleDakalDisconnectState()

                    is DakalCallState.Finished -> handleDakalFinishedState()

                    else -> {}
                }
            }
        }

        interactorScope.launch {
            // Audio mode and notification updates run in their own collector.
            dakal.get().callState.collect {
                updateAudioState(it)
                updateNotificationOverCallState(it)
            }
        }

        interactorScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }) {
            // collectLatest cancels the handling of a previous action when a new one arrives.
            callBridgeActionFlow.collectLatest {
                when (it) {
                    CallBridgeAction.CHECK_MIC_PERMISSION -> {
                      val hasPermission = router.hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
                      if (hasPermission){
                          showInCall()
                      }
                      else{
                          router.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO),requestCode = 1010)
                      }
                    }

                    CallBridgeAction.DISMISS_IN_CALL_MAP_DIALOG -> dismissInCallMapDialog()

                    CallBridgeAction.RESET_MISSED_CALLS_COUNT -> resetMissedCallCount()

                    else -> {}
                }
            }
        }

        // Notification broadcasts reach handleNotificationActions until onDetach unregisters the
        // receiver.
        router.registerCallBroadcastReceiver(::handleNotificationActions)

        interactorScope.launch {
            NavigationEventCollector(this@CallInteractor)()
        }

        interactorScope.launch {
            // Any fatal signalling error shows the error screen; the emitted value is ignored.
            signallingAdapter.fatalErrorFlow.collectLatest {
                router.showFatalError()
            }
        }

        interactorScope.launch {
            // Each end-call signal hangs up rather than rejects.
            signallingAdapter.endCallFlow.collectLatest {
                endCall(false)
            }
        }
    }

    override fun onDeactive() {
        isActive = false
        super.onDeactive()
    }

    /**
     * On the lock screen, back is always consumed; otherwise it closes the first attached child in
     * the order in-call, picker, feedback, and falls back to super when none is attached.
     */
    override fun onBackPressed(): Boolean {
        return if(router.isLockScreen)
            true
        else if(router.isInCallAttached) {
            hideInCall()
            true
        } else if(router.isCallTypePickerAttached){
            router.detachCallTypePicker()
            true
        }
        else if (router.isPostCallFeedBackAttached)
        {
            router.detachPostCallFeedBack()
            true
        }
        else super.onBackPressed()
    }

    /**
     * Releases what onAttach set up, calling super last.
     */
    override fun onDetach() {
        dakal.get().release()
        callAudioHandler.release()
        router.unRegisterCallBroadcastReceiver()
        callSoundManager.reset()
        proximityManager.stop()
        signallingAdapter.release()
        super.onDetach()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray?) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Null or empty results, as from a cancelled prompt, change nothing.
        if (grantResults == null || grantResults.isEmpty()) return

        // Any single denial ends handling; for the deep-link answer request the call is also
        // rejected.
        for (permission in grantResults) {
            if (permission == PackageManager.PERMISSION_DENIED) {
                if (requestCode == RECORD_AUDIO_AND_PHONE_PERMISSIONS) {
                    dakal.get().reject()
                }
                return
            }
        }

        // Reached only when every result is granted.
        callAudioHandler.onPhonePermissionGranted()

        when(requestCode){
            RECORD_AUDIO_AND_PHONE_PERMISSIONS ->{
                dakal.get().answer()
            }
            CALL_PICKER_MANDATORY_PERMISSIONS_REQUEST_CODE -> {
                showInCall()
            }
        }
    }
}

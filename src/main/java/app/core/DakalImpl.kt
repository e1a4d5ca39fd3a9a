/*
 * Drives one voice call at a time by tying together a signalling channel, a WebRTC peer, a timeout
 * handler and a state store. Incoming signals are collected in dakalScope and routed through
 * onSignal, which filters them by session id, builds the session from the first Begin, settles
 * simultaneous Begins by epoch and maps later signals to call states. User actions (call, answer,
 * reject, hangUp) launch in callScope, publish output signals and update state through
 * setCallState. Every path that ends a call reaches releaseResources, which cancels callScope's
 * children and clears the store, timeouts and signalling state.
 */
package app.core

import cab.snapp.dakal.exceptions.DakalException
import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.internal.webRTC.model.asCallState
import cab.snapp.dakal.internal.webRTC.model.isIncomingCall
import cab.snapp.dakal.internal.webRTC.model.mapToCustomIceCandidate
import cab.snapp.dakal.logger.Info
import cab.snapp.dakal.logger.LoggingManager
import cab.snapp.dakal.model.Caller
import cab.snapp.dakal.util.connectivity.ConnectivityObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The two scopes have different lifetimes: callScope's children are cancelled at the end of each
 * call, while dakalScope's collectors keep running until release cancels it.
 */
internal class DakalImpl(
    private val stateRepository: CallStateStore,
    private val webRTCManager: WebRTCManager,
    private val signallingManager: SignallingManager,
    private val connectivity: ConnectivityObserver,
    private val permissionHelper: AudioPermissionHandler,
    private val timeoutHandler: TimeoutHandler,
    scopeProvider: ScopeProvider
) : DakalClient {
    private val callScope = scopeProvider.call
    private val dakalScope = scopeProvider.dakal
    /**
     * Holds the collector that forwards local ICE candidates; collectLocalIces replaces it and
     * releaseResources drops the reference.
     */
    private var iceJob: Job? = null

    /**
     * Both collectors start at construction, so signals and timeouts are handled before any call
     * is placed and between calls.
     */
    init {
        signallingManager.initialize()
        dakalScope.launch {
            signallingManager.signals.collect { signal ->
                onSignal(signal)
            }
        }

        dakalScope.launch {
            timeoutHandler.timeout.collect {
                // A null value carries no timeout and is skipped.
                if (it == null) return@collect
                val (timeoutType) = it
                Info("Dakal", "TIMEOUT $timeoutType")
                // The state is set first and resources are released 100 ms later; a timeout type
                // with no mapped call state skips the state update and only releases.
                timeoutType.asCallState()?.let { callState -> setCallState(callState) }
                delay(100)
                releaseResources()
            }
        }
    }

    override fun getCallSession(): CallSession? = stateRepository.session

    override fun getCallState(): SharedFlow<DakalCallState> = stateRepository.callState

    /**
     * Each call builds a new StateFlow whose initial value is read synchronously from the three
     * sources, so a subscriber gets a full snapshot before combine emits; with WhileSubscribed the
     * upstream runs only while someone collects.
     */
    override fun getConnectivityState(): StateFlow<ConnectivityState> {
        val initial = ConnectivityState(
            socketState = signallingManager.socketState.value,
            connectivity = connectivity.currentState,
            peerConnectionState = webRTCManager.peerConnectionState.value
        )

        return combine(
            signallingManager.socketState,
            connectivity.observe(),
            webRTCManager.peerConnectionState
        ) { socketState, networkStatus, peerState ->
            ConnectivityState(
                socketState = socketState,
                connectivity = networkStatus,
                peerConnectionState = peerState
            ).also {
                Info("Dakal", "Connectivity state $it")
            }
        }.stateIn(
            scope = dakalScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = initial
        )
    }

    /**
     * Falls back to Unknown while the replay cache is still empty.
     */
    override fun getCurrentState(): DakalCallState = callState.replayCache.lastOrNull() ?: DakalCallState.Unknown

    override fun getMediaController(): VoiceCallControls = webRTCManager as VoiceCallControls

    override fun getSignals() = signallingManager.signals

    /**
     * Without record permission this only requests it and returns, so the caller has to invoke
     * call again once permission is granted.
     */
    override fun call() {
        if (permissionHelper.hasAudioRecordPermission().not()) {
            permissionHelper.requestAudioPermission()
            return
        }

        callScope.launch {
            // A null offer throws inside the callScope coroutine, not to the caller of call.
            val offer = webRTCManager.createOffer() ?: throw DakalException.CouldNotCreateOffer()
            Info("Dakal", "Calling...")
            // Collection starts before Begin is sent, but candidates are published only once a
            // session exists, which onSignal creates when Begin arrives.
            collectLocalIces()
            Signal.Output.Begin(offer).also { beginSignal ->
                sendOutput(beginSignal, true)
            }
            setCallState(DakalCallState.Idle)
        }
    }

    override fun answer() {
        if (permissionHelper.hasAudioRecordPermission().not()) {
            permissionHelper.requestAudioPermission()
            return
        }

        if (currentState != DakalCallState.Dialing && callSession == null) return
        callScope.launch {
            // Read again inside the coroutine, since the session may have been cleared between the
            // check above and this launch.
            val callSession = callSession ?: return@launch

            Info("Dakal", "Answering call...")
            val answer = webRTCManager.createOffer() ?: throw DakalException.CouldNotCreateOffer()

            collectLocalIces()
            Signal.Output.Accept(callSession.token, answer).also {
                sendOutput(it, true)
            }
        }
    }

    /**
     * Rejected(byMe) is set before the signal goes out and release follows 100 ms later; with no
     * session the token is empty and the output is not queued for timeouts.
     */
    override fun reject() {
        callScope.launch {
            setCallState(DakalCallState.Rejected(byMe = true))
            Info("Dakal", "Rejecting call...")
            val token = callSession?.token.orEmpty()
            sendOutput(Signal.Output.Reject(token), callId = false)
            delay(100)
            releaseResources()
        }
    }

    /**
     * InCall finishes, Dialing or Idle rejects (which launches a further coroutine), and any other
     * state only releases.
     */
    override fun hangUp() {
        callScope.launch {
            when (currentState) {
                is DakalCallState.InCall -> finish()
                DakalCallState.Dialing,
                DakalCallState.Idle -> reject()
                else -> releaseResources()
            }
        }
    }

    /**
     * Both scopes are cancelled after release, so the init collectors stop and this instance
     * handles no further signals or timeouts.
     */
    override fun release() {
        Info("Dakal", "Releasing dakal...")
        releaseResources()
        dakalScope.cancel()
        callScope.cancel()
        Info("TAG", "All scopes canceled")
        LoggingManager.instance.reset()
    }

    /**
     * A Begin without a session id yields a session with an empty id.
     */
    private fun saveCallSession(beginSignal: Signal.Input.Begin, caller: Caller) {
        val session = CallSession(beginSignal.sessionId.orEmpty(), beginSignal.token, beginSignal.topic, beginSignal.epoch, caller)
        stateRepository.saveSession(session)
        Info("Dakal", "CallSession $callSession")
    }

    private suspend fun finish() {
        setCallState(DakalCallState.Finished(byMe = true))
        Info("Dakal", "Hanging up call...")
        val token = callSession?.token.orEmpty()
        sendOutput(Signal.Output.Finish(token), callId = false)
        delay(100)
        releaseResources()
    }

    /**
     * A still-running collector is cancelled first, so at most one job forwards candidates; empty
     * batches and batches seen before a session exists are skipped, not buffered.
     */
    private fun collectLocalIces() {
        iceJob?.apply {
            if (isCompleted.not()) cancel()
        }

        iceJob = callScope.launch {
            webRTCManager.localIces.collect {
                if (it.isEmpty()) return@collect
                val session = callSession ?: return@collect
                Info("Dakal", "Publishing local ice candidates: $it")
                signallingManager.publish(Signal.Output.Trickle(session.token, session.sessionId, it.map { candidate -> candidate.mapToCustomIceCandidate() }))
            }
        }
    }

    /**
     * A second Finished or Rejected is dropped, e.g. when hangUp and a remote Finish both end the
     * call; every other state, including each InCall tick, passes. Each state is stamped with the
     * session's caller, or null without a session.
     */
    private fun setCallState(internalState: DakalCallState) {
        when (internalState) {
            is DakalCallState.Finished -> if (currentState is DakalCallState.Finished) return
            is DakalCallState.Rejected -> if (currentState is DakalCallState.Rejected) return
            else -> Unit
        }

        internalState.caller = stateRepository.session?.caller
        stateRepository.updateCallState(internalState)
    }

    /**
     * Without a session only Begin is accepted; with one, non-Begin signals must carry the same
     * session id, while any Begin goes on to the branches below.
     */
    private suspend fun onSignal(input: Signal.Input?) {
        if (input == null) return

        if (callSession == null && input !is Signal.Input.Begin || (callSession != null && input !is Signal.Input.Begin && callSession?.sessionId != input.sessionId)) {
            Info("Dakal", "UNRELATED $input")
            return
        }

        // First Begin: it is stored, queued for timeouts, turned into the session and
        // acknowledged. An incoming call goes to Dialing; otherwise the remote answer is applied
        // and the state becomes Idle.
        if (callSession == null && input is Signal.Input.Begin) {
            stateRepository.save(input)
            timeoutHandler.queue(input)
            val caller = if (input.isIncomingCall) Caller.UOTOS else Caller.ME
            saveCallSession(input, caller)
            sendOutput(Signal.Output.BeginAck(callSession?.token.orEmpty()), callId = false)

            if (input.isIncomingCall) {
                setCallState(DakalCallState.Dialing)
                return
            }

            webRTCManager.setRemoteDescription(input.remoteAnswer!!)
            setCallState(DakalCallState.Idle)
            return
        }

        // A second Begin means both sides called at once. If meSIB's epoch is strictly greater
        // this side stays caller and goes Idle; ties and missing epochs (taken as 0) yield to
        // UOTOS and Dialing. With meEpoch 1700 and uotosEpoch 1650 this side goes Idle.
        if (callSession != null && input is Signal.Input.Begin) {
            if (currentState is DakalCallState.InCall) return // No need to handle simultaneous call in already in call state
            stateRepository.save(input)
            val meSIB = stateRepository.meSIB
            val uotosSIB = stateRepository.uotosSIB

            val meEpoch = meSIB?.epoch ?: 0L
            val uotosEpoch = uotosSIB?.epoch ?: 0L
            if (meEpoch > uotosEpoch) {
                // Each branch acts only when not already in its target state, so a repeated Begin
                // changes nothing.
                if (currentState != DakalCallState.Idle) {
                    timeoutHandler.onSimultaneousCall(Caller.ME)
                    if (meSIB != null) saveCallSession(meSIB, Caller.ME)
                    setCallState(DakalCallState.Idle)
                    webRTCManager.setRemoteDescription(input.remoteAnswer!!)
                }
                return
            }

            if (currentState != DakalCallState.Dialing) {
                timeoutHandler.onSimultaneousCall(Caller.UOTOS)
                if (uotosSIB != null) saveCallSession(uotosSIB, Caller.UOTOS)
                setCallState(DakalCallState.Dialing)
                webRTCManager.removeRemoteSessionDescription()
            }
            return
        }

        if (callSession != null && callSession != null && callSession?.sessionId == input.sessionId) {
            timeoutHandler.queue(input)
            // Accept starts InCall at 0 seconds and launches the timer; the remote description is
            // applied only when the Accept reports isIncomingCall.
            if (input is Signal.Input.Accept) {
                setCallState(DakalCallState.InCall(0))
                callScope.launch { startCallTimerCoroutine() }
                when {
                    input.isIncomingCall -> webRTCManager.setRemoteDescription(input.remoteAnswer!!)
                    else -> Unit
                }

                releaseIfFinal(input)
                return
            }

            if (input is Signal.Input.Trickle) {
                webRTCManager.addRemoteIceCandidate(input.iceCandidates)
                releaseIfFinal(input)
                return
            }

            // Remaining signals update state only where a mapping exists; in every branch a final
            // signal ends the call.
            input.mapToCallState()?.let { setCallState(it) }
            releaseIfFinal(input)
        }
    }

    private fun releaseIfFinal(input: Signal.Input) {
        when {
            input.isFinalState() -> releaseResources()
        }
    }

    /**
     * When callId is true the output is queued with the timeout handler before publishing;
     * BeginAck, Reject and Finish pass false.
     */
    private suspend fun sendOutput(
        output: Signal.Output,
        callId: Boolean
    ) {
        if (callId) {
            timeoutHandler.queue(output)
        }

        signallingManager.publish(output)
    }

    /** Counts the call's seconds while it stays InCall; any other state ends the count. */
    private suspend fun startCallTimerCoroutine() {
        // From InCall(0) the state becomes InCall(1), InCall(2) and so on each second; the check
        // after the delay returns without emitting if the call ended during the wait.
        var seconds = 0L
        while (currentState is DakalCallState.InCall) {
            delay(1000)
            if (currentState !is DakalCallState.InCall) return
            seconds++
            setCallState(DakalCallState.InCall(seconds))
        }
    }

    /**
     * cancelChildren also cancels the calling coroutine when it runs in callScope, but the lines
     * after it are plain calls and still execute, so the store and timeouts are reset either way.
     */
    private fun releaseResources() {
        Info("Dakal", "Releasing call resources...")
        webRTCManager.stopAndRelease()
        signallingManager.clearState()
        callScope.coroutineContext.cancelChildren()
        Info("TAG", "CallScope children cancelled")
        stateRepository.clear()
        timeoutHandler.reset()
        // The job was already cancelled as a child of callScope; clearing the reference lets the
        // next collectLocalIces start without cancelling anything.
        iceJob = null
    }
}

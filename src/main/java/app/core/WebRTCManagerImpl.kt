/*
 * Runs the offering side of an audio-only WebRTC call and acts as its own peer connection
 * observer. createOffer builds the factory and connection, adds a local audio track, then creates
 * the offer and applies it as the local description. ICE candidates are held back in both
 * directions until a remote description is applied. Local candidates are published through
 * localIces only after that point, and remote candidates are buffered and then flushed into the
 * connection by setRemoteDescription. Connection state changes are mapped into
 * peerConnectionState, and stopAndRelease disposes every native object and resets all buffers and
 * flags.
 */
package app.core

import android.content.Context

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting

import cab.snapp.dakal.exceptions.DakalException
import cab.snapp.dakal.logger.Error
import cab.snapp.dakal.logger.Info
import cab.snapp.dakal.model.PeerState

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CandidatePairChangeEvent
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.IceCandidateErrorEvent
import org.webrtc.Loggable
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every native field stays null until createOffer runs and is null again after stopAndRelease.
 * Each control method reaches them through safe calls, so calling it outside that window does
 * nothing.
 */
internal class WebRTCManagerImpl(
    private val applicationContext: Context,
    private val config: DakalConfig,
    private val enableInternalTracer: Boolean,
    private val injectableLogger: Pair<Loggable, Logging.Severity>,
) : WebRTCManager, VoiceCallControls {

    /**
     * Set only by createOffer, which throws instead of leaving it null. Cleared by stopAndRelease
     * only after close and dispose both succeed.
     */
    private var peerConnection: PeerConnection? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var localAudioTrack: AudioTrack? = null
    private var localAudioSource: AudioSource? = null
    /**
     * Assigned by onAddStream and cleared by onRemoveStream. The remote mute, volume and
     * muted-state methods act only on its first audio track.
     */
    private var remoteAudioStream: MediaStream? = null
    /**
     * Holds copies of localPendingCandidates. It stays empty until a remote description has been
     * applied.
     */
    private val _localIces = MutableStateFlow<List<IceCandidate>>(emptyList())
    override val localIces: StateFlow<List<IceCandidate>> = _localIces.asStateFlow()
    private val _peerConnectionState = MutableStateFlow<PeerState?>(null)
    override val peerConnectionState: StateFlow<PeerState?> = _peerConnectionState.asStateFlow()
    /**
     * Gates both candidate buffers. It is set by setRemoteDescription and reset by
     * removeRemoteSessionDescription and stopAndRelease.
     */
    private val remoteDescriptionSet = AtomicBoolean(false)
    /**
     * Both lists are synchronized because observer callbacks and coroutines may touch them at the
     * same time.
     */
    private val localPendingCandidates = Collections.synchronizedList(mutableListOf<IceCandidate>())
    private val remotePendingCandidates = Collections.synchronizedList(mutableListOf<IceCandidate>())
    /**
     * Every candidate is appended, and it is published only once the remote description is set.
     * Example: if c1 and c2 are gathered before the answer and c3 after it, localIces goes from
     * empty to [c1, c2] in setRemoteDescription, then to [c1, c2, c3].
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        super.onIceCandidate(iceCandidate)
        if (remoteDescriptionSet.get()) {
            // When remoteDescription is set, add local candidates and update localIces
            localPendingCandidates.add(iceCandidate)
            // A fresh copy is assigned so that the StateFlow, which compares values by equality,
            // emits once the contents change.
            _localIces.value = localPendingCandidates.toList()
        } else {
            // Otherwise, buffer the local candidate
            localPendingCandidates.add(iceCandidate)
        }
    }

    @Throws(DakalException.PeerConnectionInstance::class)
    override suspend fun createOffer(): SessionDescription? {
        // Initialize WebRTC
        val initializationOptions = PeerConnectionFactory.InitializationOptions
            .builder(applicationContext)
            .setEnableInternalTracer(enableInternalTracer)
            .setInjectableLogger(injectableLogger.first, injectableLogger.second)
            .createInitializationOptions()
        // Initialization and factory creation repeat on every createOffer call.
        PeerConnectionFactory.initialize(initializationOptions)
        peerConnectionFactory = PeerConnectionFactory
            .builder()
            .setOptions(
                PeerConnectionFactory.Options().apply {
                    disableNetworkMonitor = false
                },
            )
            .createPeerConnectionFactory()


        // Each configured entry is converted with toIceServer. An empty config gives a connection
        // with no ICE servers.
        val iceServers = config.ices.map { it.toIceServer() }
        // Passing this as the observer routes every callback below into this class.
        val peerConnectionOptions = PeerConnection.RTCConfiguration(iceServers)
        // Create PeerConnection
        peerConnection = peerConnectionFactory?.createPeerConnection(
            peerConnectionOptions,
            this,
        ) ?: throw DakalException.PeerConnectionInstance()

        // Add local audio track
        peerConnectionFactory?.let { factory ->
            val audioConstraints =
                MediaConstraints().apply {
                    mandatory += MediaConstraints.KeyValuePair("googEchoCancellation", "true")
                    mandatory += MediaConstraints.KeyValuePair("googAutoGainControl", "true")
                    mandatory += MediaConstraints.KeyValuePair("googNoiseSuppression", "true")
                    mandatory += MediaConstraints.KeyValuePair("googAudioMirroring", "false")
                    mandatory += MediaConstraints.KeyValuePair("googAudioInputMute", "false")
                    mandatory += MediaConstraints.KeyValuePair("googHighpassFilter", "true")
                    mandatory += MediaConstraints.KeyValuePair("googTypingNoiseDetection", "true")
                }
            localAudioSource = factory.createAudioSource(audioConstraints)
            localAudioTrack = factory.createAudioTrack("userMediaa0", localAudioSource)
            localAudioTrack?.setEnabled(true)
            // The track is added before internalCreateOffer so that the offer carries an audio
            // section.
            peerConnection?.addTrack(localAudioTrack)
        }


        // Create offer
        return internalCreateOffer()
    }

    @VisibleForTesting
    fun getPeer(): PeerConnection? = peerConnection

    // Returns null when there is no peer connection or creating the offer fails.
    private suspend fun internalCreateOffer(): SessionDescription? {
        // These constraints request incoming audio and no video.
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"))
        }
        return kotlin.runCatching {
            // Because runCatching is inline, this return exits internalCreateOffer directly with
            // null.
            val offer = peerConnection?.awaitCreateOffer(constraints) ?: return null
            // peerConnection is read again after the suspension. If it was cleared meanwhile, the
            // local description step is skipped and the offer is still returned.
            if (peerConnection != null) {
                peerConnection?.awaitSetLocalDescription(sessionDescription = offer)
            }
            offer
        }.getOrElse { null }
    }

    /**
     * Muting disables the track rather than removing it, and isLocalMuted reads the same enabled
     * flag.
     */
    override fun muteLocal(mute: Boolean) {
        localAudioTrack?.setEnabled(!mute)
    }

    override fun muteRemote(mute: Boolean) {
        remoteAudioStream?.audioTracks?.firstOrNull()?.setEnabled(!mute)
    }

    /**
     * The level is handed to the track unchanged, with no range check here.
     */
    override fun adjustLocalVolume(level: Double) {
        localAudioTrack?.setVolume(level)
    }

    override fun adjustRemoteVolume(level: Double) {
        remoteAudioStream?.audioTracks?.firstOrNull()?.setVolume(level)
    }

    /**
     * If there is no connection, nothing happens and the flag stays false. A repeated call skips
     * re-applying the description but still flushes the remote buffer and republishes the local
     * candidates.
     */
    override suspend fun setRemoteDescription(sd: SessionDescription) {
        peerConnection?.let { pc ->
            if (!remoteDescriptionSet.get()) {
                pc.awaitSetRemoteDescription(sd)
            } else {
                Info(TAG, "setRemoteDescription: already set")
            }
            // This locks the same list as addRemoteIceCandidate. Setting the flag and flushing
            // together means no remote candidate can be buffered after the flush and left behind.
            synchronized(remotePendingCandidates) {
                remoteDescriptionSet.set(true)
                remotePendingCandidates.forEach { candidate ->
                    pc.addIceCandidate(candidate)
                }
                remotePendingCandidates.clear()
            }
            // Local candidates gathered while waiting are published at this point.
            _localIces.value = localPendingCandidates.toList()
        }
    }

    /**
     * A direct add needs both the flag and the connection's own remote description. Otherwise,
     * including after removeRemoteSessionDescription, candidates wait for the next
     * setRemoteDescription. An empty list changes nothing.
     */
    override suspend fun addRemoteIceCandidate(candidate: List<IceCandidate>) {
        synchronized(remotePendingCandidates) {
            if (remoteDescriptionSet.get() && peerConnection?.remoteDescription != null) {
                // When remoteDescription is set, add the remote candidates directly
                candidate.forEach { candidate -> peerConnection?.addIceCandidate(candidate) }
            } else {
                // Otherwise, buffer the remote candidates
                remotePendingCandidates.addAll(candidate)
            }
        }
    }

    /**
     * Only the most recently added stream is kept.
     */
    override fun onAddStream(stream: MediaStream) {
        super.onAddStream(stream)
        remoteAudioStream = stream
    }

    /**
     * Only the flag is cleared. The connection's description and both buffers are left as they
     * are.
     */
    override fun removeRemoteSessionDescription() {
        remoteDescriptionSet.set(false)
    }

    @CallSuper
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        super.onIceConnectionChange(iceConnectionState)
    }

    /**
     * Returns false when there is no track, because null is not equal to false.
     */
    override fun isLocalMuted(): Boolean = localAudioTrack?.enabled() == false

    override fun isRemoteMuted(): Boolean = remoteAudioStream?.audioTracks?.firstOrNull()?.enabled() == false

    override fun onRemoveStream(stream: MediaStream) {
        super.onRemoveStream(stream)
        remoteAudioStream = null
    }

    /**
     * Teardown runs in this order: connection, remote track, remote stream, local track, local
     * source, factory last. Each step has its own runCatching, so one failure is logged and the
     * rest still run. A step that throws leaves its field non-null.
     */
    override fun stopAndRelease() {
        runCatching {
            peerConnection?.close()
            peerConnection?.dispose()
            peerConnection = null
            Info(TAG, "PeerConnection closed")
            Info(TAG, "PeerConnection disposed")
            Info(TAG, "PeerConnection set to null")
        }.onFailure {
            Error(TAG, "PeerConnection dispose failed", it)
        }
        runCatching {
            // The remote stream's first audio track is disposed on its own before the stream
            // itself.
            remoteAudioStream?.audioTracks?.firstOrNull()?.dispose()
            Info(TAG, "RemoteAudioStream audioTracks disposed")
        }.onFailure {
            Error(TAG, "RemoteAudioStream audioTracks dispose failed", it)
        }
        runCatching {
            remoteAudioStream?.dispose()
            remoteAudioStream = null
            Info(TAG, "RemoteAudioStream disposed")
        }.onFailure {
            Error(TAG, "RemoteAudioStream dispose failed", it)
        }
        runCatching {
            localAudioTrack?.dispose()
            localAudioTrack = null
            Info(TAG, "LocalAudioTrack disposed")
        }.onFailure {
            Error(TAG, "LocalAudioTrack dispose failed", it)
        }
        runCatching {
            localAudioSource?.dispose()
            localAudioSource = null
            Info(TAG, "LocalAudioSource disposed")
        }.onFailure {
            Error(TAG, "LocalAudioSource dispose failed", it)
        }
        runCatching {
            peerConnectionFactory?.dispose()
            peerConnectionFactory = null
            Info(TAG, "Factory disposed")
            Info(TAG, "Factory set to null")
        }.onFailure {
            Error(TAG, "Factory failed", it)
        }
        // The flags and buffers are reset even if any dispose step failed, so a later createOffer
        // starts with no pending candidates.
        remoteDescriptionSet.set(false)
        localPendingCandidates.clear()
        remotePendingCandidates.clear()
        Info(TAG, "Local and remote pending candidates cleared")
        _localIces.value = emptyList()
        Info(TAG, "LocalIces cleared")
    }

    /**
     * A null state is published as null, and other states go through PeerStateMapper.
     */
    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        super.onConnectionChange(newState)
        _peerConnectionState.value = newState?.let { PeerStateMapper.map(it) }
    }

    /**
     * Like most callbacks here, this one only forwards to the inherited implementation.
     */
    @CallSuper
    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        super.onIceConnectionReceivingChange(receiving)
    }

    @CallSuper
    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) {
        super.onIceGatheringChange(newState)
    }

    override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent?) {
        super.onSelectedCandidatePairChanged(event)
    }

    @CallSuper
    override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream?>?) {
        // Both array types are the same type at runtime, so this cast never fails, and any null
        // entries reach super unchanged.
        @Suppress("UNCHECKED_CAST")
        super.onAddTrack(receiver, mediaStreams as Array<out MediaStream>?)
    }

    @CallSuper
    override fun onDataChannel(dc: DataChannel?) {
        super.onDataChannel(dc)
    }

    override fun onIceCandidateError(event: IceCandidateErrorEvent?) {
        super.onIceCandidateError(event)
    }

    @CallSuper
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate?>?) {
        // The same unchecked array cast as in onAddTrack is applied to the removed candidates.
        @Suppress("UNCHECKED_CAST")
        super.onIceCandidatesRemoved(candidates as Array<out IceCandidate>?)
    }

    override fun onRemoveTrack(receiver: RtpReceiver?) {
        super.onRemoveTrack(receiver)
    }

    @CallSuper
    override fun onRenegotiationNeeded() {
        super.onRenegotiationNeeded()
    }

    @CallSuper
    override fun onSignalingChange(newState: PeerConnection.SignalingState?) {
        super.onSignalingChange(newState)
    }

    override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
        super.onStandardizedIceConnectionChange(newState)
    }

    /**
     * Tracks delivered here are not stored. Remote audio is tracked only through onAddStream.
     */
    override fun onTrack(transceiver: RtpTransceiver?) {
        super.onTrack(transceiver)
    }

    companion object {
        /**
         * Used as the tag for every Info and Error log written by this class.
         */
        private const val TAG = "WebRTCManager"
    }
}

/*
 * Bridges PeerConnection's SdpObserver callbacks to coroutines. Each await function suspends and
 * hands WebRTC an SdpResultObserver whose two lambdas decide which success callback counts, then
 * resumes once with the description, Unit or the failure.
 */
package app.core

import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspending forms of the callback-based SDP calls of [PeerConnection]. A failure resumes with
 * an IllegalStateException carrying WebRTC's error text.
 */
private open class SdpResultObserver<T>(
    private val onResult: (Result<T>) -> Unit,
    private val onCreated: (SessionDescription?) -> T?,
    private val onSet: () -> T?,
) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription?) {
        // onCreated returns null for the set calls, so a create callback never resumes them.
        onCreated(description)?.let { onResult(Result.success(it)) }
    }

    override fun onSetSuccess() {
        // In the same way, onSet returns null for awaitCreateOffer, so only the set calls resume
        // here, with Unit.
        onSet()?.let { onResult(Result.success(it)) }
    }

    override fun onCreateFailure(error: String?) = onResult(Result.failure(IllegalStateException(error)))

    override fun onSetFailure(error: String?) = onResult(Result.failure(IllegalStateException(error)))
}

private fun <T> kotlinx.coroutines.CancellableContinuation<T>.resumeWith2(result: Result<T>) {
    // Resuming only while active drops callbacks that arrive after cancellation or after an
    // earlier resume, because resuming a continuation a second time would throw.
    if (isActive) result.fold({ resume(it) }, { resumeWithException(it) })
}

suspend fun PeerConnection.awaitCreateOffer(constraints: MediaConstraints): SessionDescription? =
    suspendCancellableCoroutine { cont ->
        createOffer(SdpResultObserver<SessionDescription>({ cont.resumeWith2(it) }, { it }, { null }), constraints)
    }

suspend fun PeerConnection.awaitSetLocalDescription(sessionDescription: SessionDescription) =
    suspendCancellableCoroutine<Unit> { cont ->
        setLocalDescription(SdpResultObserver<Unit>({ cont.resumeWith2(it) }, { null }, { Unit }), sessionDescription)
    }

suspend fun PeerConnection.awaitSetRemoteDescription(sessionDescription: SessionDescription) =
    suspendCancellableCoroutine<Unit> { cont ->
        setRemoteDescription(SdpResultObserver<Unit>({ cont.resumeWith2(it) }, { null }, { Unit }), sessionDescription)
    }

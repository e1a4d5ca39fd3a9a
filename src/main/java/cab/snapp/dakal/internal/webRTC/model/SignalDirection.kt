package cab.snapp.dakal.internal.webRTC.model

import app.core.TimeoutValue

/**
 * A Begin for our own outgoing call brings the callee's answer to our offer; a Begin without an
 * answer is the other side calling us.
 */
internal val Signal.Input.Begin.isIncomingCall: Boolean
    get() = remoteAnswer == null

/**
 * On an outgoing call the answer came with Begin, so Accept carries none; on an incoming call the
 * answer to our offer arrives with Accept.
 */
internal val Signal.Input.Accept.isIncomingCall: Boolean
    get() = remoteAnswer != null

/** How long this deadline runs with the configured timeouts; CALLING waits as long as ringing. */
internal fun Timeout.milliSeconds(timeouts: TimeoutValue): Long = when (this) {
    Timeout.NONE -> timeouts.none
    Timeout.ACK -> timeouts.ackMilli
    Timeout.RINGING, Timeout.CALLING -> timeouts.ringingMilli
    Timeout.DISCONNECT -> timeouts.disconnectMilli
    Timeout.INCALL -> timeouts.inCallMilli
}

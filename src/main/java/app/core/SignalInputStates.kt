package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal

/**
 * The call state a remote signal ends the call in (DakalImpl): the other side finished or rejected
 * it, the ringing timed out (missed), or the server ended or lost it. Begin, Accept and Trickle
 * carry no end state.
 */
internal fun Signal.Input.mapToCallState(): DakalCallState? = when (this) {
    is Signal.Input.Finish -> DakalCallState.Finished(byMe = false)
    is Signal.Input.Reject -> DakalCallState.Rejected(byMe = false)
    is Signal.Input.TimOutRinging -> DakalCallState.Missed
    is Signal.Input.TimeoutInCall, is Signal.Input.Disconnect -> DakalCallState.Finished(byMe = null)
    else -> null
}

/** True when the signal ends the call, so its resources can be released. */
internal fun Signal.Input.isFinalState(): Boolean = mapToCallState()?.isFinalState() == true

package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.internal.webRTC.model.Timeout
import cab.snapp.dakal.model.Caller
import kotlinx.coroutines.flow.StateFlow

/** Runs the call's deadlines (calling, ringing, waiting for an answer to a signal). */
internal interface TimeoutHandler {
    /** The timeout that expired last and the signal it belongs to (none for a status timer). */
    val timeout: StateFlow<Pair<Timeout, Signal?>?>

    /** Both sides called at once: keeps only the timer of the side the caller took. */
    fun onSimultaneousCall(caller: Caller)

    /** Starts or stops the timer a signal calls for. */
    fun queue(signal: Signal)

    /** Cancels every running timer. */
    fun reset()
}

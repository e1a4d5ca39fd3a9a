/*
 * Tracks call-signalling timeouts by keeping one coroutine job per string key in a concurrent map,
 * launched on the scope from the provider's call property. Signals arrive through queue, which
 * cancels and starts keyed timers depending on signal type and call direction. onSimultaneousCall
 * swaps the ringing and calling timers, and reset cancels every job and clears both the map and
 * the exposed timeout flow.
 */
package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.internal.webRTC.model.Timeout
import cab.snapp.dakal.internal.webRTC.model.isIncomingCall
import cab.snapp.dakal.internal.webRTC.model.milliSeconds
import cab.snapp.dakal.logger.Info
import cab.snapp.dakal.model.Caller
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class TimeoutHandlerImpl(
  internal val timeouts: TimeoutValue,
  scopeProvider: ScopeProvider
) : TimeoutHandler {

  private val scope = scopeProvider.call
  /**
   * Keyed by phase name or by a signal's simple class name; the signal slot is null for phase
   * timers started by startTimeout.
   */
  val queue = ConcurrentHashMap<String, Pair<Signal?, Job>>()
  internal val timeoutState: MutableStateFlow<Pair<Timeout, Signal?>?> = MutableStateFlow(null)

  override val timeout: MutableStateFlow<Pair<Timeout, Signal?>?> get() = timeoutState

  private fun startTimeout(identifier: String, timeout: Timeout) {
    Info(TAG, "$identifier suspended with delay ${timeout.milliSeconds(timeouts)}")
    // Cancelling the old job before overwriting keeps at most one running timer per key started
    // here.
    queue[identifier]?.second?.cancel()
    queue[identifier] = null to scope.launch { TimeoutCheckCoroutine(timeout, this@TimeoutHandlerImpl, identifier) }
  }

  private fun cancelTimeout(identifier: String) {
    Info(TAG, "$identifier removed and job canceled")
    queue[identifier]?.second?.cancel()
    queue.remove(identifier)
  }

  override fun onSimultaneousCall(caller: Caller) {
    if (caller == Caller.ME) {
      cancelTimeout(S_RINGING)
      // The containsKey check leaves an already running calling timer alone instead of restarting
      // its delay.
      if (!queue.containsKey(S_CALLING)) {
        startTimeout(S_CALLING, Timeout.CALLING)
      }
    } else {
      cancelTimeout(S_CALLING)
      if (!queue.containsKey(S_RINGING)) {
        startTimeout(S_RINGING, Timeout.RINGING)
      }
    }
  }

  override fun queue(signal: Signal) {

    if (signal is Signal.Input.Accept) {
      // simpleName drops the enclosing class, so Input.Accept and Output.Accept both give
      // "Accept"; this cancels the timer stored when an Output.Accept was queued.
      cancelTimeout(signal::class.java.simpleName)
      if (signal.isIncomingCall) {
        cancelTimeout(S_RINGING)
      } else {
        cancelTimeout(S_CALLING)
      }
      startTimeout(S_IN_CALL, Timeout.INCALL)
    } else if (signal is Signal.Input.Begin) {
      cancelTimeout(signal::class.java.simpleName)
      if (signal.isIncomingCall) {
        startTimeout(S_RINGING, Timeout.RINGING)
      } else {
        startTimeout(S_CALLING, Timeout.CALLING)
      }
    } else if (
      signal is Signal.Output.Accept ||
      signal is Signal.Output.Begin ||
      signal is Signal.Output.Finish ||
      signal is Signal.Output.Reject
    ) {
      Info(TAG, "${signal::class.java.simpleName} suspended with delay ${signal.timeout.milliSeconds(timeouts)}")
      queue[signal::class.java.simpleName] = signal to scope.launch { TimeoutCheckCoroutine(signal.timeout, this@TimeoutHandlerImpl, signal::class.java.simpleName) }
    } else if (signal is Signal.Output.Trickle || signal is Signal.Input.Trickle) {
      // trickle signals keep the running timeouts
    } else {
      // Any signal not matched above cancels every timer and clears the timeout state.
      reset()
    }
  }

  override fun reset() {
    Info(TAG, "timeout reset")
    queue.entries.forEach { it.value.second.cancel() }
    queue.clear()
    timeoutState.value = null
  }

  companion object {
    private const val TAG = "TimeoutHandlerImpl"
    private const val S_RINGING = "ringing"
    private const val S_CALLING = "calling"
    private const val S_IN_CALL = "inCall"
  }
}

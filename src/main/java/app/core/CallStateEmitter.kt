/*
 * Ends the interactor's call when the phone goes OFF_HOOK, unless the current call is still
 * Connecting; every other state, null included, is ignored.
 */
package app.core

import cab.snapp.dakal.util.audio.api.TelephonyCallState
import kotlinx.coroutines.flow.FlowCollector

class CallStateEmitter(private val interactor: CallInteractor) : FlowCollector<TelephonyCallState?> {

  override suspend fun emit(value: TelephonyCallState?) {
    if (value == TelephonyCallState.OFF_HOOK) {
      if (interactor.dakal.get().currentState == DakalCallState.Connecting) {
        return
      }
      interactor.endCall(false)
    }
  }
}

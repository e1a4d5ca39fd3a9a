/*
 * Collects the call-state flow from interactor.dakal through a DakalCallStateEmitter, suspending
 * while collection runs.
 */
package app.core

class DakalCallStateHandler constructor(private val interactor: InCallPresenter) {
    suspend fun handleDakalCallState() {
        val dakalCallState = interactor.dakal.get().callState
        val dakalCallStateEmitter = DakalCallStateEmitter(interactor)
        
        dakalCallState.collect(dakalCallStateEmitter)
    }
}

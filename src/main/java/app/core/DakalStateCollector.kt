package app.core

/**
 * Specialized collector for Dakal states, responsible for collecting and dispatching
 * Dakal call states to the interactor layer.
 */
class DakalStateCollector(
    private val interactor: CallInteractor
) {
    /**
     * Collects and handles Dakal call states from the Dakal client.
     *
     * This function:
     * - Collects call state updates from the Dakal client
     * - Updates audio state and notification state
     * - Handles proximity sensor management
     * - Dispatches state changes to appropriate interactor handlers
     */
    suspend fun collectDakalState() {
        // This throws ClassCastException if dakal.get() returns anything other than a
        // DakalClient.
        val callState = interactor.dakal.get().getCallState()
        // collect suspends here until the call-state flow completes or this coroutine is
        // cancelled.
        callState.collect(DakalStateEmitter(interactor))
    }
}

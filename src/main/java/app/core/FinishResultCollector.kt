/*
 * Turns cash states into finish signals, and the work runs in a coroutine on the interactor's
 * scope, so emit returns before the signal is sent.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FinishResultCollector(private val interactor: OnlineInteractor) : FlowCollector<CashState> {
    override suspend fun emit(value: CashState) {
        interactor.interactorScope.launch {
            // Only CollectedCash sends anything, passing its amount and true; any other state
            // launches a job that does nothing.
            when (value) {
                is CashState.CollectedCash -> interactor.sendFinishSignal(value.collectedCash, true)
            }
        }
    }
}

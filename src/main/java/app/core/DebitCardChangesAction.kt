/*
 * Collects debit card changes into the shared state: LOADING when collection starts, FAILED on an
 * upstream error, and DebitCardChangesCollector handling emitted cards.
 */
package app.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class DebitCardChangesAction(private val interactor: DriverCardController) {

    suspend operator fun invoke() {
        with(interactor) {
            (dataProvider as DebitCardViewModel)
                .debitCardChanges()
                .onStart {
                    interactor.state.update { it.copy(debitCardChangeState = DebitCardState.LOADING) }
                }.catch {
                    // catch only sees upstream errors, so failures inside the collector still
                    // propagate.
                    interactor.state.update { it.copy(debitCardChangeState = DebitCardState.FAILED) }
                }.collect(DebitCardChangesCollector(interactor))
        }
    }
}

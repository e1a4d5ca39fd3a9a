package app.core

import kotlinx.coroutines.flow.FlowCollector

class DebitCardChangesCollector(private val interactor: DebitCardInteractor) : FlowCollector<DebitCardEntity?> {
    override suspend fun emit(value: DebitCardEntity?) {
        // A null emission is ignored, so the previous state, such as LOADING, stays in place.
        value?.let {
            interactor.state.update { copy(debitCardChangeState = DebitCardState.SUCCESSFUL(it)) }
        }
    }
}

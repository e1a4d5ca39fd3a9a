package app.core

import kotlinx.coroutines.flow.FlowCollector

class DebitCardChangesCollector(private val interactor: DriverCardController) : FlowCollector<DebitCardEntity?> {
    override suspend fun emit(value: DebitCardEntity?) {
        // A null emission is ignored, so the previous state, such as LOADING, stays in place.
        value?.let {
            // Once the card on file is known, the screen's Edit button is active.
            interactor.state.update { current -> current.copy(debitCardChangeState = DebitCardState.SUCCESSFUL(it), isEnableSubmitOrEditButton = true) }
        }
    }
}

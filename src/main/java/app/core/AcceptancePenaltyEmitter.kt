/*
 * For each received penalty config, first pushes an information-modal penalty state that does not
 * force the modal, then passes the same config to the interactor's threshold handler.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class AcceptancePenaltyEmitter(private val interactor: OfferInteractor): FlowCollector<AcceptancePenaltyConfig?> {
    override suspend fun emit(value: AcceptancePenaltyConfig?) {
        interactor.offerPenaltyStateFlow
            .emit(
                PenaltyState.InformationModal(
                    acceptancePenaltyConfig = value!!,
                    forceShowModal = false
                )
            )

        interactor.handleEventOnShowAcceptancePenaltyThreshold(value!!)
    }
}

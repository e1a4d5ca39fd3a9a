/*
 * Routes each penalty state from a flow to one interactor call: deprioritize and ban states show
 * their modal when an offer is present, NoPenalty dismisses the deprioritize modal, and
 * InformationModal forwards its config and force flag.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class OfferPenaltyStateCollector(private val interactor: DashboardInteractor) : FlowCollector<PenaltyState> {
    override suspend fun emit(value: PenaltyState) {
        when (value) {
            is PenaltyState.PenaltyDeprioritize -> {
                // A null offer selects the error modal instead.
                if (value.deprioritizeEventOffer == null) interactor.handleStateShowOfferDeprioritizeErrorModal() else interactor.handleStateShowDeprioritizeModal(value.deprioritizeEventOffer!!)
            }
            is PenaltyState.PenaltyBann -> {
                if (value.bannEventOffer == null) interactor.handleStateShowOfferBannErrorModal() else interactor.handleStateShowBannModal(value.bannEventOffer!!)
            }
            is PenaltyState.NoPenalty -> interactor.handleStateDismissDeprioritizeModal()
            is PenaltyState.InformationModal -> interactor.handleStateShowInformationModal(
                value.acceptancePenaltyConfig,
                value.forceShowModal
            )
        }
    }
}

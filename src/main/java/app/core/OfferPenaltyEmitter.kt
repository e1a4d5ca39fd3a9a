/*
 * Pushes a forced information modal carrying the given penalty config into the owner's penalty
 * state flow on each call.
 */
package app.core

class OfferPenaltyEmitter(
    private val owner: OfferInteractor,
    private val thresholdPenalty: AcceptancePenaltyConfig,
) {
    suspend fun emitInformationModal() {
        owner.offerPenaltyStateFlow.emit(
            PenaltyState.InformationModal(
                acceptancePenaltyConfig = thresholdPenalty,
                forceShowModal = true,
            ),
        )
    }
}

package app.core

/**
 * Represents the various states of penalty.
 */
sealed class PenaltyState {
    /**
     * Represents a state where no penalty is present.
     */
    object NoPenalty : PenaltyState()

    /**
     * Represents an informational modal state.
     *
     * @property acceptancePenaltyConfig The configuration for the acceptance penalty modal.
     * @property forceShowModal Flag to forcefully show the modal.
     */
    data class InformationModal(
        val acceptancePenaltyConfig: AcceptancePenaltyConfig,
        val forceShowModal: Boolean,
    ) : PenaltyState()

    /**
     * Represents a penalty state where the user is banned.
     *
     * @property bannEventOffer The event offer related to the ban penalty.
     */
    data class PenaltyBann(
        val bannEventOffer: OfferPenaltyEvent?,
    ) : PenaltyState()

    /**
     * Represents a penalty state where the user's priority is deprioritized.
     *
     * @property deprioritizeEventOffer The event offer related to the deprioritization penalty.
     */
    data class PenaltyDeprioritize(
        val deprioritizeEventOffer: OfferPenaltyEvent?,
    ) : PenaltyState()
}

/*
 * State reducer that puts the given event into the dashboard state: variant 0 sets
 * offerPenaltyEvent, any other variant sets failedOfferEvent, and the rest stays unchanged.
 */
package app.core

class EventOfferUpdater(
    private val offerCallback: OfferPenaltyEvent,
    private val variant: Int,
) : Function1<DashboardUIState, DashboardUIState> {
    override fun invoke(state: DashboardUIState): DashboardUIState {
        val r = when (variant) {
            0 -> state.copy(offerPenaltyEvent = offerCallback)
            else -> state.copy(failedOfferEvent = offerCallback)
        }
        return r
    }
}

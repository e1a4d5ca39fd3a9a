/*
 * Suspends while collecting the interactor's penalty-state relay, routing each state back to that
 * interactor.
 */
package app.core

class OfferPenaltyStateSubscriber(private val interactor: DashboardInteractor) {
    suspend fun subscribeOnOfferPenaltyStateEvent() {
        interactor.acceptancePenaltyStateRelay.collect(OfferPenaltyStateCollector(interactor))
    }
}

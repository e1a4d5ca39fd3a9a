/*
 * Reads the repository's acceptance penalty config stream as a flow and hands each emitted value
 * to AcceptancePenaltyEmitter.
 */
package app.core

import kotlinx.coroutines.rx2.asFlow

class AcceptancePenaltyConfigCollector(private val interactor: OfferInteractor) {
    suspend fun collect() {
        interactor.dataProvider.offerRepository
            .acceptancePenaltyConfig
            .asFlow()
            .collect(
                AcceptancePenaltyEmitter(interactor)
            )
    }
}

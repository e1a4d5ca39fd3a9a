/*
 * Calls acceptInRideOfferRequest on the presenter's data provider, then, once that suspending call
 * returns, emits ACCEPTED to inRideOfferActions.
 */
package app.core

import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions
import kotlinx.coroutines.CoroutineScope

class AcceptOfferLongClickContinuation(private val interactor: InRideOfferPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.dataProvider.acceptInRideOfferRequest()
        interactor.inRideOfferActions.emit(InRideOfferActions.ACCEPTED)
    }
}

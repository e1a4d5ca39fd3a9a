/*
 * Dispatches offer actions by their integer code: idle and remove pass the offer id to the data
 * provider, accept sets the offer-accepted state, and block emits
 * WANTS_TO_BE_UNAVAILABLE_FROM_OFFER on onlineActions.
 */
package app.core

import cab.snapp.driver.ride.units.online.publics.OnlineActions
import kotlinx.coroutines.flow.FlowCollector

class OfferActionCollector(private val interactor: OnlineInteractor) : FlowCollector<OfferAction> {
    override suspend fun emit(value: OfferAction) {
        when (value.action) {
            // A null offer gives a null id, which is passed on unchanged.
            OFFER_ACTION_IDLE -> interactor.dataProvider.idleOffer(value.offer?.id)
            OFFER_ACTION_ACCEPT -> interactor.dataProvider.setStateToOfferAccepted()
            OFFER_ACTION_REMOVE -> interactor.dataProvider.removeOffer(value.offer?.id)
            OFFER_ACTION_BLOCK -> interactor.onlineActions.emit(OnlineActions.WANTS_TO_BE_UNAVAILABLE_FROM_OFFER)
            else -> Unit
        }
    }

    /**
     * Codes that OfferAction.action is matched against; any other value, such as 999, falls into
     * else and is ignored.
     */
    companion object {
        const val OFFER_ACTION_IDLE = 1000
        const val OFFER_ACTION_ACCEPT = 1001
        const val OFFER_ACTION_REMOVE = 1002
        const val OFFER_ACTION_BLOCK = 1003
    }
}

/*
 * Forwards each rating action's rate to the interactor's goToRating after toInt, which truncates a
 * fractional rate such as 4.7 to 4.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RatingCollector(private val interactor: OnlineInteractor) : FlowCollector<PostRideToRatingAction> {
    override suspend fun emit(value: PostRideToRatingAction) {
        interactor.goToRating(value.rate.toInt())
    }
}

/*
 * Emits a dismiss action for the post-ride flow unless cash adjustment is attached; the
 * ride-rating flag selects RideRating as the state, otherwise FeedBack is sent.
 */
package app.core

import cab.snapp.driver.ride.units.postride.api.PostRideActions

class PostRideDismissJob(private val interactor: PostRideInteractor) {
    suspend fun dismiss() {
        if (!interactor.router.cashAdjustmentAttached) {
            val state = if (interactor.dataProvider.rideRatingFlag) PostRideActions.Dismiss.State.RideRating else PostRideActions.Dismiss.State.FeedBack
            interactor.postRideActions.emit(PostRideActions.Dismiss(state))
        }
    }
}

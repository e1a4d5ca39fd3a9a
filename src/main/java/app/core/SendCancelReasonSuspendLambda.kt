/*
 * Looks up the cancel reason at reasonIndex in the presenter's current state and sends its id; an
 * index outside the list throws.
 */
package app.core

suspend fun sendCancelReason(interactor: NextRidePresenter, reasonIndex: Int) {
        val dataProvider = interactor.dataProvider
        dataProvider.sendCancelReason(interactor.state.value.nextRideCancelReasons[reasonIndex].id)
    }

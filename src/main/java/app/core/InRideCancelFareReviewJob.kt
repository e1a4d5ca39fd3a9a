/*
 * Cancels fare review via dataProvider, then hides the fare review panel.
 */
package app.core

internal suspend fun InRideInteractor.cancelFareReview() {
    dataProvider.cancelFareReview()
    state.update(ViewStateUpdater.HideFareReviewPanel)
}

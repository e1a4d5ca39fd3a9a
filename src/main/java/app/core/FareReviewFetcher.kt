/*
 * Fetches the fare review reasons from the data provider, then passes the result to
 * onSuccessFareReviewAndOpenModal.
 */
package app.core

suspend fun InRideInteractor.fetchFareReviewAndOpenModal() {
    val result = dataProvider.fetchFareReviewReasons()
    onSuccessFareReviewAndOpenModal(result)
}

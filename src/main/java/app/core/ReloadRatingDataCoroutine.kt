/*
 * Hides the empty and error views, then fetches rating data again.
 */
package app.core

class ReloadRatingDataCoroutine(private val interactor: RatingReportInteractor) {

    suspend fun invoke() {
        interactor.onDismissEmptyView()
        interactor.onDismissErrorView()
        interactor.fetchRatingData()
    }
}

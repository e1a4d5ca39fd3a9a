package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class RatingReasonsFetcher(private val interactor: RatingInteractor) {
    suspend fun fetch() {
        runCatching {
            interactor.dataProvider.getRatingReasons(interactor.dataProvider.rideRatingData.rideId)
        }.onSuccess { ratingReason ->
            delay(2000L)
            interactor.state.update {
                // Null or empty reasons keep the current state, but rate observation below still
                // runs.
                ratingReason.takeUnless { it.reasons.isNullOrEmpty() }
                    ?.let { copy(reasons = it) } ?: this
            }
            interactor.observeRateChanging(interactor.dataProvider.rideRatingData.rate)
        }.onFailure {
            // Failure waits the same two seconds, then replaces the whole state with Cancel.
            delay(2000L)
            interactor.state.update { RatingAction.Cancel }
        }
    }
}

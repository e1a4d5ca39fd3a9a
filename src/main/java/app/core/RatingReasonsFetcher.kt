package app.core

import kotlinx.coroutines.delay

class RatingReasonsFetcher(private val interactor: RatingInteractor) {
    suspend fun fetch() {
        runCatching {
            interactor.dataProvider.getRatingReasons(interactor.dataProvider.rideRatingData.rideId)
        }.onSuccess { ratingReason ->
            delay(2000L)
            // Loading stops, and the ride id is taken from the provider's current rating data,
            // not from the response.
            interactor.state.update { current ->
                current.copy(
                    loading = false,
                    positiveReasons = ratingReason.positives.map { it.toRatingReason() },
                    negativeReasons = ratingReason.negatives.map { it.toRatingReason() },
                    rideId = interactor.dataProvider.rideRatingData.rideId,
                )
            }
            interactor.observeRateChanging(interactor.dataProvider.rideRatingData.rate.toFloat())
        }.onFailure {
            // Failure waits the same two seconds, then closes the rating.
            delay(2000L)
            interactor.rideRatingActions.emit(RideRatingActions.CloseClicked)
        }
    }
}

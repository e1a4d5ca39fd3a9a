/*
 * Acts as a one-argument function chosen by type. Type 0 copies a PostRideRatingState, setting
 * onRideRating from the data provider's rideRatingFlag. Any other type updates the view model's
 * state through updateState with the input cast to Int?, then returns Unit cast to T.
 */
package app.core

class RatingStateHandler<T>(
    private val viewModel: PostRideRatingInteractor,
    private val type: Int,
) : Function1<T, T> {
    override fun invoke(p1: T): T {
        when (type) {
            0 -> {
                val output = p1 as PostRideRatingState
                return output
                    .copy(onRideRating = (viewModel.dataProvider as PostRideRatingDataProvider).rideRatingFlag) as T
            }

            else -> {
                viewModel.state.update { state ->
                    updateState(
                        p1 as Int?
                    )
                            }
                return Unit as T
                    }
        }
    }
}

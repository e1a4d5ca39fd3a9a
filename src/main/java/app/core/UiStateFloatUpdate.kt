package app.core

/**
 * Reducer that copies the RatingUiState and replaces only the rating.
 */
private class UiStateFloatUpdate(private val value: Float) : Function1<RatingUiState, RatingUiState> {
    override fun invoke(uiState: RatingUiState): RatingUiState = uiState.copy(
        rating = value
    )
}

package app.core

import cab.snapp.driver.desireddestination.R

/** Reducer of the desired-destination UI state: variant 0 sets the error message, any other sets the favorite places count. */
class ErrorMessageReducer(
    private val interactor: DesiredDestinationInteractor,
    private val variant: Int,
) : (DesiredDestinationMainUiState) -> DesiredDestinationMainUiState {
    /**
     * Variants other than 0 require dataProvider to be a DesiredDestinationDataProvider, or the
     * cast throws.
     */
    override fun invoke(it: DesiredDestinationMainUiState): DesiredDestinationMainUiState =
        when (variant) {
            // Without a resource provider, errorMessage becomes an empty string rather than null.
            0 -> it.copy(errorMessage = interactor.resourceProvider?.loadString(R.string.error).orEmpty())
            else -> it.copy(
                favoritePlacesBadge = FavoritePlacesBadge(
                    true,
                    (interactor.dataProvider as DesiredDestinationDataProvider).favoritePlaceList.size.toString(),
                ),
            )
        }
}

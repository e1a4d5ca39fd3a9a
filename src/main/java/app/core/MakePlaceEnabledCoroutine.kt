/*
 * Re-enables a desired-destination place, then updates local flags and rechecks saved places.
 */
package app.core

class MakePlaceEnabledCoroutine(
    private val interactor: DesiredDestinationMainInteractor,
    private val placeId: String,
) {
    /**
     * If the API call throws, none of the later updates run.
     */
    suspend fun makePlaceEnabled() {
        interactor.dataProvider.enabledDesiredDestinationApiCall(placeId)
        interactor.dataProvider.setIsDesiredDisabled(false)
        interactor.setLoading(false)
        interactor.checkFavoritePlaceListAndSavedPlace(placeId)
    }
}

/*
 * Deletes a favorite place through the interactor's data provider, then passes the provider's
 * favoritePlaceList back, stops loading and clears favoritePlaceId.
 */
package app.core

internal suspend fun removePlaceCoroutine(desiredDestinationMainInteractor: DesiredDestinationMainInteractor, placeId: String?) {
    // A null placeId is sent as an empty string.
    desiredDestinationMainInteractor.dataProvider.deletePlaceApiCall(placeId.orEmpty())
    desiredDestinationMainInteractor.updateFavoritePlaceListState(desiredDestinationMainInteractor.dataProvider.favoritePlaceList)
    desiredDestinationMainInteractor.setLoading(false)
    desiredDestinationMainInteractor.dataProvider.favoritePlaceId = null
}

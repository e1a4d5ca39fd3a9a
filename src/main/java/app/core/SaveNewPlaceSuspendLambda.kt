/*
 * Saves a place, refreshes favorites from the provider, stops loading, then handles the main
 * button with the same address.
 */
package app.core

suspend fun DesiredDestinationMainInteractor.saveNewPlace(placeName: String, placeAddress: String) {
    dataProvider.savePlaceApiCall(name = placeName, locationString = placeAddress)
    updateFavoritePlaceListState(dataProvider.favoritePlaceList)
    setLoading(false)
    handleMainButtonClick(placeAddress)
}

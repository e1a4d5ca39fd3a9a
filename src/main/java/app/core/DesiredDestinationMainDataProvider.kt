package app.core

import cab.snapp.driver.desireddestination.units.main.network.BalyNetworkDesiredDestinationMainApiService
import javax.inject.Inject

class DesiredDestinationMainDataProvider @Inject constructor(
    private val mainApiService: BalyNetworkDesiredDestinationMainApiService
) : BaseDataProvider() {

    /**
     * The backing list itself, so callers see later fetches, saves and deletes.
     */
    val favoritePlaceList: ArrayList<DesiredPlaceResponse> = arrayListOf()
    private var desiredDisabled = false
    var favoritePlaceId: String? = null

    fun isDesiredDisabled(): Boolean = desiredDisabled

    fun setIsDesiredDisabled(disabled: Boolean) {
        desiredDisabled = disabled
    }

    private fun addNewFavoritePlace(place: DesiredPlaceResponse) {
        favoritePlaceList.add(place)
    }

    private fun removeFavoritePlace(place: DesiredPlaceResponse) {
        favoritePlaceList.remove(place)
    }

    suspend fun enabledDesiredDestinationApiCall(location: String) = withDispatcherAndErrorHandler {
        mainApiService.enabledDesiredDestination(EnableDesiredRequest(location))
    }

    suspend fun getFavoritePlacesApiCall(): List<DesiredPlaceResponse> {
        val response = withDispatcherAndErrorHandler {
            mainApiService.getFavoritePlaces()
        }
        // Runs only after the response arrives, so the cache is replaced by the server list rather
        // than merged with it.
        favoritePlaceList.clear()
        favoritePlaceList.addAll(response.places)
        return favoritePlaceList
    }

    suspend fun savePlaceApiCall(name: String, locationString: String): DesiredPlaceResponse =
        withDispatcherAndErrorHandler {
            val response = mainApiService.addPlace(DesiredPlaceRequest(name, locationString))
            // Caches the server's returned place, not the request, so the cached entry carries the
            // server's id.
            addNewFavoritePlace(response)
            response
        }

    suspend fun deletePlaceApiCall(placeId: String): BaseResponse = withDispatcherAndErrorHandler {
        val response = mainApiService.deletePlace(DeleteDesiredPlaceRequest(placeId))
        // An id missing from the cache leaves it unchanged.
        favoritePlaceList.firstOrNull { it.id == placeId }?.let {
            removeFavoritePlace(it)
        }
        response
    }
}

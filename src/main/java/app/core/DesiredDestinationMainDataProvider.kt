package app.core

import cab.snapp.driver.desireddestination.units.main.network.BalyNetworkDesiredDestinationMainApiService
import cab.snapp.driver.network.models.DataLayerError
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

    /**
     * Enables the desired destination at [location]. A refusal is the backend's desired ride
     * limit: its message is returned, and null once enabled.
     */
    suspend fun enableDesiredDestination(location: String): String? = limitMessageOf {
        enabledDesiredDestinationApiCall(location)
        setIsDesiredDisabled(false)
    }.also { if (it != null) setIsDesiredDisabled(true) }

    /**
     * Saves [location] as the favorite place [name]. A refusal is the backend's favorite place
     * limit: its message is returned, and null once saved.
     */
    suspend fun addFavoritePlace(name: String, location: String): String? =
        limitMessageOf { savePlaceApiCall(name, location) }

    /** A refusal the backend answered (a status and message) gives its message; other failures are thrown. */
    private suspend fun limitMessageOf(call: suspend () -> Unit): String? = try {
        call()
        null
    } catch (e: DataLayerError) {
        e.message?.takeIf { e.errorStatus != null } ?: throw e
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

package app.core

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET places: the driver's saved favorite places under "places" (empty when absent).
 */
data class FavoritePlacesResponse(
    @SerializedName("places")
    val places: List<DesiredPlaceResponse> = listOf()
) : BaseResponse()

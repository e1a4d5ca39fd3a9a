/*
 * Declares the place and desired destination calls as paths relative to the Retrofit base URL, and
 * these methods take no header parameters of their own.
 */
package cab.snapp.driver.desireddestination.units.main.network

import app.core.BaseResponse
import app.core.DeleteDesiredPlaceRequest
import app.core.DesiredPlaceRequest
import app.core.DesiredPlaceResponse
import app.core.EnableDesiredRequest
import app.core.FavoritePlacesResponse
import app.core.RideHistoryApiTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

@RideHistoryApiTag
interface DesiredDestinationMainApiService {

    @GET("places")
    suspend fun getFavoritePlaces(): FavoritePlacesResponse

    @POST("desired/enable")
    suspend fun enabledDesiredDestination(@Body enableDesiredRequest: EnableDesiredRequest): BaseResponse

    @POST("places")
    suspend fun addPlace(@Body desiredDestinationRequest: DesiredPlaceRequest): DesiredPlaceResponse

    /**
     * Deletion reuses the places path with a PUT body, as in the absolute-URL variant.
     */
    @PUT("places")
    suspend fun deletePlace(@Body deleteDesiredPlaceRequest: DeleteDesiredPlaceRequest): BaseResponse
}

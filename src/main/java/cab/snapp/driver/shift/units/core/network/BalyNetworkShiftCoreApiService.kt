package cab.snapp.driver.shift.units.core.network

import core.ApiEndpoint
import app.core.LocationCoordinates
import app.core.FinishShiftResponseModel
import app.core.NetworkAuthFacade
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

/** Network API for shift core operations */
interface BalyNetworkShiftCoreApiService {
    /**
     * Finishes a shift.
     *
     * @param finishShiftRequest The request for finishing the shift.
     * @param defaultHeaders Default headers for authentication.
     * @return The response for the finished shift.
     */
    @PUT("https://shift-api.example/api/v1/shift/finish")
    suspend fun finishShift(
        @Body finishShiftRequest: LocationCoordinates,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): FinishShiftResponseModel
}

package cab.snapp.driver.shift.units.main.network

import core.ApiEndpoint
import app.core.CancelShiftRequest
import app.core.CanceledShiftResponseModel
import app.core.NetworkAuthFacade
import app.core.ReserveShiftRequest
import app.core.ReservedShiftResponseModel
import app.core.ShiftResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Query

/** Network API for managing driver shifts. */
interface BalyNetworkShiftMainApiService {
    /**
     * Retrieves available shifts for a specific date and zone.
     *
     * @param date The requested date.
     * @param zoneID Zone id to filter available shifts.
     * @param defaultHeaders Default headers for authentication.
     * @return The available shifts.
     */
    @GET("https://shift-api.example/api/v1/shift/available")
    suspend fun getAvailableShifts(
        @Query("date") date: String,
        @Query("zoneID") zoneID: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): ShiftResponseModel

    /**
     * Retrieves reserved shifts for a specific date.
     *
     * @param date The requested date.
     * @param zoneID Zone id to filter reserved shifts.
     * @param defaultHeaders Default headers for authentication.
     * @return The reserved shifts.
     */
    @GET("https://shift-api.example/api/v1/shift/reserved")
    suspend fun getReservedShifts(
        @Query("date") date: String,
        @Query("zoneID") zoneID: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): ShiftResponseModel

    /**
     * Reserves a shift.
     *
     * @param reserveShiftRequest The shift details to reserve.
     * @param defaultHeaders Default headers for authentication.
     * @return The response containing the reserved shift details.
     */
    @PUT("https://shift-api.example/api/v1/shift/reserve")
    suspend fun reserveShift(
        @Body reserveShiftRequest: ReserveShiftRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): ReservedShiftResponseModel

    /**
     * Cancels a reserved shift.
     *
     * @param cancelShiftRequest The shift cancellation request details.
     * @param defaultHeaders Default headers for authentication.
     * @return The response indicating the shift is canceled.
     */
    @PUT("https://shift-api.example/api/v1/shift/cancel")
    suspend fun cancelShift(
        @Body cancelShiftRequest: CancelShiftRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): CanceledShiftResponseModel

    /**
     * Retrieves finished shifts for a specified date range.
     *
     * @param startDate The start date of requested shifts.
     * @param endDate The end date of requested shifts.
     * @param zoneID Zone id of shifts.
     * @param defaultHeaders Default headers for authentication.
     * @return The finished shifts.
     */
    @GET("https://shift-api.example/api/v1/shift/finished")
    suspend fun getFinishedShifts(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("zoneID") zoneID: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): ShiftResponseModel
}

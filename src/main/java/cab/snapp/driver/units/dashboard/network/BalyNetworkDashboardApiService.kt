/*
 * Sends the dashboard's PATCH requests to absolute URLs, so Retrofit ignores any base URL. Every
 * method ends with a header map whose default is built at each call: the default headers for the
 * method's API tag come first, then Authorization is set to Bearer plus the current access token,
 * replacing any Authorization entry already in that map. With no authenticator or no token, only
 * the default headers go out. Path values are Ints, written into the URL as their decimal text.
 */
package cab.snapp.driver.units.dashboard.network

import core.BikerApiTag
import core.BaseResponse
import app.core.NetworkAuthFacade
import app.core.RegularOfferResponse
import app.core.RideHistoryApiTag
import app.core.ShiftResponse
import app.core.TrafficLicenseResponse
import core.UpdateDriverStatusRequest
import core.BikerStatusRequest
import core.DriverStatusResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

interface BalyNetworkDashboardApiService {

    /**
     * A version of 5 patches .../v2/driver/update/5/seen.
     */
    @PATCH(value = "https://api.driver-service.example/v2/driver/update/{version}/seen")
    suspend fun getChangeLogSeen(
        @Path(value = "version", encoded = false) version: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { headers["Authorization"] = "Bearer $it" }
        }
    ): BaseResponse

    /**
     * The status travels only in the path, and the request has no body.
     */
    @PATCH(value = "https://api.driver-service.example/v2/driver/license/{currentStatus}")
    suspend fun getTrafficLicense(
        @Path(value = "currentStatus", encoded = false) currentStatus: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { headers["Authorization"] = "Bearer $it" }
        }
    ): TrafficLicenseResponse

    /**
     * This has the same shape as getTrafficLicense, with the regular-offer status in the path.
     */
    @PATCH(value = "https://api.driver-service.example/v2/driver/regular/{currentStatus}")
    suspend fun getRegularOfferStatus(
        @Path(value = "currentStatus", encoded = false) currentStatus: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { headers["Authorization"] = "Bearer $it" }
        }
    ): RegularOfferResponse

    /**
     * This sends a request object as the body alongside the path status, and the body is written
     * by the converter of the Retrofit instance.
     */
    @PATCH(value = "https://api.driver-service.example/v2/driver/status/{driverStatus}")
    suspend fun updateDriverStatus(
        @Path(value = "driverStatus", encoded = false) driverStatus: Int,
        @Body updateDriverStatusRequest: UpdateDriverStatusRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { headers["Authorization"] = "Bearer $it" }
        }
    ): DriverStatusResponse

    // Default headers of the biker API, not of the driver API
    @PATCH(value = "https://api.courier-service.example/api/v2/driver/status/{status}")
    suspend fun updateBikerStatus(
        @Path(value = "status", encoded = false) status: Int,
        @Body bikerStatus: BikerStatusRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(BikerApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { headers["Authorization"] = "Bearer $it" }
        }
    ): ShiftResponse

    /**
     * There is no path value or body, so only the headers go with this PATCH, and a missing token
     * sends just the default headers.
     */
    @PATCH(value = "https://api.driver-service.example/v2/driver/terms/approve")
    suspend fun acceptTerms(
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { headers["Authorization"] = "Bearer $it" }
        }
    ): BaseResponse
}

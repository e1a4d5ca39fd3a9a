/*
 * Declares Retrofit suspend endpoints for a driver notification center: paging the list, fetching
 * unseen high-priority items, reading counts and marking items seen. Each method's header map
 * defaults to the default headers for AuthScope, plus a Bearer Authorization header when an access
 * token exists. Callers may pass their own map instead. Absolute URLs in the annotations take the
 * place of any base URL.
 */
package cab.snapp.driver.models.repositories.network

import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterListResponse
import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterSeenRequest
import core.AuthScope
import app.core.NetworkAuthFacade
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface BalyNetworkNotificationApiService {

    @GET("https://api.ride-service.example/v4/driver/notifications/list/{page}")
    suspend fun getNotifications(
        @Path("page") pageNumber: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(AuthScope::class).apply {
            // The default argument is evaluated on each call, so the current token is read at
            // request time. If tokenAuthenticator or its accessToken is null, no Authorization
            // header is added.
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        }
    ): NotificationCenterListResponse

    @GET("https://api.ride-service.example/v4/driver/notifications/list/0")
    @Headers(
        value = [
            "high_priority: 1",
            "is_seen: 0"
        ]
    )
    /**
     * The page is fixed at 0. Retrofit sends the static high_priority and is_seen headers together
     * with the header map.
     */
    suspend fun getLatestHighPriorityNotifications(
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(AuthScope::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        }
    ): NotificationCenterListResponse

    @GET("https://api.ride-service.example/v4/driver/notifications/count")
    suspend fun getCount(
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(AuthScope::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        }
    ): NotificationCenterCountResponse

    /**
     * Uses the same URL, default headers and response type as getCount.
     */
    @GET("https://api.ride-service.example/v4/driver/notifications/count")
    suspend fun getCountMessages(
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(AuthScope::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        }
    ): NotificationCenterCountResponse

    /**
     * The request is serialized as the body by the configured converter. The return type is Unit,
     * so a non-2xx response surfaces as an HttpException.
     */
    @PUT("https://api.ride-service.example/v4/driver/notifications/seen")
    suspend fun markNotificationsAsSeen(
        @Body notificationCenterSeenRequest: NotificationCenterSeenRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(AuthScope::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
        }
    )
}

/*
 * Declares suspend Retrofit endpoints for the notification center: paged lists, counts and marking
 * items seen. Paths are relative, so they resolve against the Retrofit instance's base URL. No
 * per-method headers are added except the fixed pair on the high-priority query.
 */
package cab.snapp.driver.models.repositories.network

import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterListResponse
import cab.snapp.driver.models.dataAccessLayer.entities.NotificationCenterSeenRequest

import core.ApiService

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

@ApiService
interface NotificationApiService {
    /**
     * Always reads page 0 with the fixed headers high_priority: 1 and is_seen: 0. getCount and
     * getCountMessages send identical requests.
     */
    @GET("notifications/list/0")
    @Headers("high_priority: 1", "is_seen: 0")
    suspend fun getLatestHighPriorityNotifications(): NotificationCenterListResponse?

    @GET("notifications/count")
    suspend fun getCount(): NotificationCenterCountResponse?

    @GET("notifications/count")
    suspend fun getCountMessages(): NotificationCenterCountResponse?

    @GET("notifications/list/{page}")
    suspend fun getNotifications(@Path("page") pageNumber: Int): NotificationCenterListResponse?

    @PUT("notifications/seen")
    suspend fun markNotificationsAsSeen(@Body notificationCenterSeenRequest: NotificationCenterSeenRequest?)
}

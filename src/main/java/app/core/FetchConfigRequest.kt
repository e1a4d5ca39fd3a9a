package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the driver config request (RootDataProvider.fetchConfig): device, OS and app version
 * plus the push token. A null field is omitted by Gson.
 */
data class FetchConfigRequest(
    @SerializedName("os_name") val osName: String?,
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("app_version_code") val appVersionCode: Int,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("fcm_token") val fcmToken: String?,
    @SerializedName("device_unique_id") val deviceUniqueId: String?,
)

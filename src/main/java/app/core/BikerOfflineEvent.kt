/*
 * Gson model of an offline event: optional data holding a message, plus a version string.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class BikerOfflineEvent(
    @SerializedName("data") val offlineData: OfflineData? = null,
    @SerializedName("version") val version: String? = null
) {
    data class OfflineData(@SerializedName("message") val message: String? = null): BaseResponse()
}

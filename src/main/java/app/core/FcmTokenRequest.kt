/*
 * Gson request body that sends one FCM token under the key fcmToken.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class FcmTokenRequest(
    @SerializedName("fcmToken")
    var fcmToken: String
)

/*
 * Holds a token grant response that Gson fills from snake_case JSON keys; the token and profile
 * strings may be null, while status, expiry and the new-user flag are non-null primitives.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class BalyGrantResponseModel(
    @SerializedName("status") val status: Int,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("fullname") val fullname: String?,
    @SerializedName("is_new_user") val isNewUser: Boolean,
) : BaseResponse()

/*
 * Holds a grant reply mapped from JSON by Gson: status, optional email, token strings and expiry.
 * Every field has a default, so absent keys keep it.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class GrantModelResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("refresh_token")
    var refreshToken: String = "",
    @SerializedName("expires_in")
    var expiresIn: Long = 0
) : BaseResponse()

/*
 * Login request body for Gson. The code property is serialized under the JSON key "token", not
 * "code".
 */
package app.core

import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate")
data class LoginRequest constructor(
    @SerializedName("cellphone")
    val cellphone: String,

    @SerializedName("token")
    val code: String,

    @SerializedName("grant_type")
    val grantType : String,

    @SerializedName("client_id")
    val clientId: String,

    @SerializedName("client_secret")
    val clientSecret: String
)

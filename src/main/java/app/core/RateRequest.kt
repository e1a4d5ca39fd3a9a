/*
 * Gson-serialized body pairing an integer rate with a session id.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RateRequest(
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("session_id")
    val sessionId: String
)

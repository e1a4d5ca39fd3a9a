/*
 * Holds what Gson reads from an accept-ride reply, on top of BaseResponse: message, call details,
 * passenger name and phone, and a chat flag.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SafeCall
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep null, or false for the chat
 * flag.
 */
data class AcceptRideResponse(
    @SerializedName(value = "messages")
    var message: String? = null,
    @SerializedName(value = "call")
    var snappSafeCall: SafeCall? = null,
    @SerializedName(value = "passenger_name")
    var passengerName: String? = null,
    @SerializedName(value = "passenger_phone")
    var passengerPhone: String? = null,
    @SerializedName(value = "is_chat_enable")
    var isChatEnabled: Boolean = false,
    @SerializedName(value = "x-u")
    var xu: String? = null
) : BaseResponse()

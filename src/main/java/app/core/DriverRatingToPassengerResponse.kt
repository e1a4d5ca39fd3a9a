package app.core

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for driver rating submission to a passenger.
 *
 * @property message Optional message returned by the server.
 */
data class DriverRatingToPassengerResponse(
    @SerializedName("message")
    val message: String? = null
) : BaseResponse()

/*
 * Describes one location report whose properties Gson maps to the JSON keys named in their
 * SerializedName annotations.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty instance holds zeros; only the charge, battery and
 * timestamp fields may hold null.
 */
data class LocationRequest(
    @SerializedName("lat") var latitude: Double = 0.0,
    @SerializedName("lng") var longitude: Double = 0.0,
    @SerializedName("bearing") var bearing: Int = 0,
    @SerializedName("accuracy") var accuracy: Int = 0,
    @SerializedName("speed") var speed: Int = 0,
    @SerializedName("formatted_address") var withFormattedAddress: Int = 0,
    @SerializedName("charge_status") var chargeStatus: Int? = 0,
    @SerializedName("charge_plug") var chargePlug: Int? = 0,
    @SerializedName("battery_level") var batteryLevel: Float? = 0f,
    @SerializedName("timestamp") var timeStamp: String? = null
)

/*
 * Request body that carries one latitude and longitude pair, sent by Gson as "lat" and "lng".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class FinishShiftRequest(
    @SerializedName("lat") val lat: Double, @SerializedName("lng") val lng: Double
)

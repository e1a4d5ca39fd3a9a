/*
 * Location record mapped by Gson from the lat, lng, formatted_address and details keys; every
 * field is nullable but has a non-null default.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0,
    @SerializedName("formatted_address")
    val formattedAddress: String? = "",
    @SerializedName("details")
    val details: String? = "",
)

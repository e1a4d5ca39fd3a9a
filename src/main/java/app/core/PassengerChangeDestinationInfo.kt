/*
 * Holds a passenger's request to change the destination, filled by Gson from the snake_case JSON
 * keys named in each SerializedName.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson uses. As a
 * result, creationTime is stamped at parse time unless the JSON has a creationTime key, and
 * newPrice stays 0.0 when its key is missing.
 */
data class PassengerChangeDestinationInfo(
    @SerializedName("ride_id") var rideId: String? = null,
    @SerializedName("expiration_time") var expirationTime: Int? = null,
    @SerializedName("new_price") var newPrice: Double = 0.0,
    @SerializedName("options") var options: RideOptionsResponse? = null,
    @SerializedName("new_destination") var newDestination: FormattedAddress? = null,
    val creationTime: Long = System.currentTimeMillis()
)

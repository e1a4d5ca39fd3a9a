/*
 * Describes the ride options part of a server response, which Gson fills from the JSON keys held
 * in the companion constants; it is a BaseResponse subtype.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.ride

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

/**
 * The two zone flags have no default, so the other defaults apply only when this is built from
 * Kotlin code.
 */
data class RideOptionsResponse(
    @SerializedName(RIDE_SERVICES) var rideServices: Int = 0,
    @SerializedName(ROUND_TRIP_PRICE) var roundTripPrice: Int = 0,
    @SerializedName(WAITING) var snappDriverRideWaiting: RideWaiting? = null,
    @SerializedName(EXTRA_DESTINATION) var extraDestination: FormattedAddress? = null,
    @SerializedName(TRAFFIC_ZONE) val isTrafficZone: Boolean,
    @SerializedName(PULLUTION_ZONE) val isPollutionZone: Boolean
) : BaseResponse() {
    companion object {
        /**
         * The ride services count comes from the JSON key handling_services, not from a key named
         * after the property.
         */
        const val RIDE_SERVICES = "handling_services"
        const val ROUND_TRIP_PRICE = "round_trip_price"
        const val WAITING = "waiting"
        const val EXTRA_DESTINATION = "extra_destination"
        const val TRAFFIC_ZONE = "traffic_zone"
        const val PULLUTION_ZONE = "pollution_zone"
    }
}

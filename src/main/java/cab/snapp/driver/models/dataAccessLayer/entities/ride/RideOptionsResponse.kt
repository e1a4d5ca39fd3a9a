package cab.snapp.driver.models.dataAccessLayer.entities.ride

import app.core.AlternateName
import app.core.BaseResponse

/**
 * The two zone flags have no defaults, unlike the other fields, so they must always be supplied.
 */
data class RideOptionsResponse(
    @AlternateName(RIDE_SERVICES) var rideServices: Int = 0,
    @AlternateName(ROUND_TRIP_PRICE) var roundTripPrice: Int = 0,
    @AlternateName(WAITING) var snappDriverRideWaiting: RideWaiting? = null,
    @AlternateName(EXTRA_DESTINATION) var extraDestination: FormattedAddress? = null,
    @AlternateName(TRAFFIC_ZONE) val isTrafficZone: Boolean,
    @AlternateName(PULLUTION_ZONE) val isPollutionZone: Boolean
) : BaseResponse() {
    companion object {
        /**
         * rideServices is read from the handling_services key.
         */
        const val RIDE_SERVICES = "handling_services"
        const val ROUND_TRIP_PRICE = "round_trip_price"
        const val WAITING = "waiting"
        const val EXTRA_DESTINATION = "extra_destination"
        const val TRAFFIC_ZONE = "traffic_zone"
        const val PULLUTION_ZONE = "pollution_zone"
    }
}

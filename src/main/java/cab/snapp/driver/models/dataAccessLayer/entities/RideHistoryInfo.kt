package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse

/**
 * Every field has a default, so this class can be built with no arguments. Coordinates default to
 * 0.0, so a missing point cannot be told apart from latitude and longitude zero. finalPrice and
 * netIncome are nullable yet default to 0.0, so an omitted value gives 0.0 and only an explicit
 * null gives null.
 */
data class RideHistoryInfo(
    @AlternateName("origin_lat") var originLat: Double = 0.0,
    @AlternateName("origin_lng") var originLng: Double = 0.0,
    @AlternateName("origin_details") var originDetail: String? = null,
    @AlternateName("origin_formatted_address") var originFormattedAddress: String? = null,
    @AlternateName("destination_lat") var destinationLat: Double = 0.0,
    @AlternateName("destination_lng") var destinationLng: Double = 0.0,
    @AlternateName("destination_details") var destinationDetail: String? = null,
    @AlternateName("destination_formatted_address") var destinationFormattedAddress: String? = null,
    @AlternateName("estimated_duration") var estimatedDuration: Double = 0.0,
    @AlternateName("estimated_distance") var estimatedDistance: Double = 0.0,
    @AlternateName("final_price") var finalPrice: Double? = 0.0,
    @AlternateName("net_income") var netIncome: Double? = 0.0,
    @AlternateName("service_type") var serviceType: ServiceTypeEnum? = null,
    @AlternateName("sub_service_type") var subServiceType: SubServiceTypeEnum? = null,
    @AlternateName("human_readable_id") var humanReadableID: String? = null,
    @AlternateName("latest_ride_status") var latestRideStatus: Int = 0,
    @AlternateName("created_at") var createdAt: String? = null,
    @AlternateName("updated_at") var updatedAt: String? = null,
    @AlternateName("options") val options: RideOptionsResponse? = null,
    @AlternateName("rating") val rating: RatingResponse? = null,
    @AlternateName("meta") val meta: RideHistoryMetaResponse? = null,
    @AlternateName("status") val status: Status? = null,
    @AlternateName("destinations") val destinations: List<FormattedAddress>? = null
)

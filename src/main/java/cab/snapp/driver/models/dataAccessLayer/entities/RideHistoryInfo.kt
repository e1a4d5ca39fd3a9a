/*
 * Holds one entry of a ride history JSON payload, with Gson mapping each snake_case key to a
 * property through SerializedName. Origin and destination each carry coordinates, detail text and
 * a formatted address, and the optional destinations list holds further addresses. Status, rating,
 * options and meta are nested response objects, and timestamps stay unparsed strings.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call, and keys missing from the JSON keep these defaults. For example, a ride
 * without "final_price" yields finalPrice 0.0, while "final_price": null yields null, so callers
 * must treat both as possible.
 */
data class RideHistoryInfo(
    @SerializedName("origin_lat") var originLat: Double = 0.0,
    @SerializedName("origin_lng") var originLng: Double = 0.0,
    @SerializedName("origin_details") var originDetail: String? = null,
    @SerializedName("origin_formatted_address") var originFormattedAddress: String? = null,
    @SerializedName("destination_lat") var destinationLat: Double = 0.0,
    @SerializedName("destination_lng") var destinationLng: Double = 0.0,
    @SerializedName("destination_details") var destinationDetail: String? = null,
    @SerializedName("destination_formatted_address") var destinationFormattedAddress: String? = null,
    @SerializedName("estimated_duration") var estimatedDuration: Double = 0.0,
    @SerializedName("estimated_distance") var estimatedDistance: Double = 0.0,
    @SerializedName("final_price") var finalPrice: Double? = 0.0,
    @SerializedName("net_income") var netIncome: Double? = 0.0,
    @SerializedName("service_type") var serviceType: ServiceTypeEnum? = null,
    @SerializedName("sub_service_type") var subServiceType: SubServiceTypeEnum? = null,
    @SerializedName("human_readable_id") var humanReadableID: String? = null,
    @SerializedName("latest_ride_status") var latestRideStatus: Int = 0,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("options") val options: RideOptionsResponse? = null,
    @SerializedName("rating") val rating: RatingResponse? = null,
    @SerializedName("meta") val meta: RideHistoryMetaResponse? = null,
    @SerializedName("status") val status: Status? = null,
    @SerializedName("destinations") val destinations: List<FormattedAddress>? = null
)

package cab.snapp.driver.ridehistory.models

import com.google.gson.annotations.SerializedName

/**
 * One page of the biker's past orders ("biker/orders"); the ride history maps each record to a
 * RideHistoryInfo (first pick-up as origin, first drop-off as destination).
 */
data class BikerRideHistoryResponse(
    @SerializedName("records") val records: List<Record?>? = null,
) {
    data class Record(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("price") val price: Double? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("pickups") val pickups: List<Point>? = null,
        @SerializedName("drop_offs") val dropOffs: List<Point>? = null,
    )

    data class Point(
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lng") val lng: Double? = null,
        @SerializedName("formatted_address") val formattedAddress: String? = null,
    )
}

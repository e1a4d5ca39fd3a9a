/*
 * Describes a ride offer that Gson parses, with each JSON key mapped through SerializedName; some
 * keys are snake_case and others camelCase, and the "status" key fills bikerStatus.
 */
package app.core

import cab.snapp.driver.ride.models.entities.offer.BikerMetaData
import cab.snapp.driver.ride.models.entities.offer.BikerStatus
import cab.snapp.driver.ride.models.entities.offer.HybridPaymentStatus
import cab.snapp.driver.ride.models.entities.offer.Stop
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson to use; absent
 * keys keep defaults such as price 0 or bikerStatus PENDING, while an explicit JSON null still
 * sets null.
 */
data class OfferData(
    @SerializedName("ride_id")
    val rideId: String? = null,
    @SerializedName("price")
    val price: Int? = 0,
    @SerializedName("configs")
    val configs: OfferConfigs2? = OfferConfigs2(),
    @SerializedName("show_multi_destination")
    val showMultiDestination: Boolean? = true,
    @SerializedName("status")
    val bikerStatus: BikerStatus? = BikerStatus.PENDING,
    @SerializedName("currentTerminal")
    val currentTerminal: Int? = 1,
    @SerializedName("meta_data")
    val metaData: List<BikerMetaData>? = null,
    @SerializedName("stops")
    val stops: List<Stop>? = listOf(),
    @SerializedName("currentTerminalStatus")
    val currentTerminalStatus: BikerStatus? = BikerStatus.ACCEPTED,
    @SerializedName("hybridPaymentStatus")
    var hybridPaymentStatus: HybridPaymentStatus? = HybridPaymentStatus.DRAFT,
    @SerializedName("hybridPaymentValue")
    var hybridPaymentValue: Double? = 0.0,
)

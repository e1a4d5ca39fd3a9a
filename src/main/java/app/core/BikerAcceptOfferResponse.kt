package app.core

import cab.snapp.driver.ride.models.entities.offer.HybridPaymentStatus
import com.google.gson.annotations.SerializedName

/**
 * Answer to PUT accept-order: the hybrid payment the accepted box offer starts with.
 */
data class BikerAcceptOfferResponse(
    @SerializedName("hybridPaymentStatus")
    val hybridPaymentStatus: HybridPaymentStatus? = null,
    @SerializedName("hybridPaymentValue")
    val hybridPaymentValue: Double? = null
) : BaseResponse()

package app.core

import com.google.gson.annotations.SerializedName

/**
 * Per-offer configs of a box offer.
 */
data class OfferConfigs2(
    @SerializedName("offer_ttl")
    val offerTtl: Int? = 0
)

/*
 * Holds one offer stop as nullable Gson-mapped fields, so keys absent from the JSON stay null. A
 * list of stops travels as one string: each stop's toString gives its JSON, and newInstanceList
 * splits on the shared separator and parses every piece back.
 */
package cab.snapp.driver.ride.models.entities.offer

import app.core.Config
import app.core.Contact
import app.core.Location
import app.core.OrderDetail
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * One pickup or drop-off point of a biker (box) offer.
 */
data class Stop(
    @SerializedName("id") val id: String? = null,
    @SerializedName("refId") val refId: String? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("paymentType") val paymentType: PaymentType? = null,
    @SerializedName("contact") val contact: Contact? = null,
    @SerializedName("location") val location: Location? = null,
    @SerializedName("config") val config: Config? = null,
    @SerializedName("detail") val stopDetails: List<OrderDetail>? = null
) {

    /**
     * Gson maps "PICKUP" and "DROPOFF"; an unknown string leaves type null.
     */
    enum class Type {
        @SerializedName("PICKUP")
        PICKUP,

        @SerializedName("DROPOFF")
        DROPOFF
    }

    /**
     * JSON, so that BikerOfferEntity.store writes what newInstanceList reads back.
     */
    override fun toString(): String = Gson().toJson(this)

    companion object {
        /**
         * Splits on BikerOfferEntity.STRING_SEPARATOR; pieces Gson cannot parse are dropped.
         */
        fun newInstanceList(value: String): List<Stop> = value.split(BikerOfferEntity.STRING_SEPARATOR)
            .mapNotNull { stopString ->
                try {
                    // An empty piece, such as from an empty input string, parses to null and is
                    // dropped, so the result is an empty list.
                    Gson().fromJson(stopString, Stop::class.java)
                } catch (e: Exception) {
                    null
                }
            }
    }
}

/*
 * Models a map point with its display texts and traffic-zone flags, which Gson reads under the
 * companion keys. Equality and hashing use only latitude and longitude. Two points at the same
 * spot with different texts therefore count as one, for example in sets or as map keys. The two
 * zone checks turn the integer flags into booleans.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.ride

import com.google.gson.annotations.SerializedName

data class FormattedAddress(
    @SerializedName(LAT)
    var lat: Double = 0.toDouble(),
    @SerializedName(LNG)
    var lng: Double = 0.toDouble(),
    @SerializedName(FORMATTED_ADDRESS)
    var formattedAddress: String? = null,
    @SerializedName(FORMATTED_ADDRESS_OFFER)
    var offerFormattedAddress: String? = null,
    @SerializedName(DETAILS)
    var details: String? = null,
    val orderTotalItems: Int = 0,
    @SerializedName(IN_CENTRAL)
    var inCentral: Int = 0,
    @SerializedName(IN_EVENODD)
    var inEvenOdd: Int = 0,
    @SerializedName(REGION)
    var region: String? = null
) {

    // Addresses are equal when their coordinates match; the textual fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (other !is FormattedAddress) return false
        // Typed Doubles compare by IEEE rules, so -0.0 equals 0.0 and a NaN coordinate never
        // equals anything.
        return other.lat == this.lat && other.lng == this.lng
    }

    override fun hashCode(): Int {
        // Mixes only the coordinates used by equals with multiplier 31; adding 0.0 maps -0.0 to 0.0.
        var result = (lat + 0.0).hashCode()
        result = 31 * result + (lng + 0.0).hashCode()
        return result
    }

    /**
     * Only the value 1 counts; the default 0 or any other number gives false.
     */
    fun isInPollutionControl() = this.inEvenOdd == 1

    fun isInTrafficControl() = this.inCentral == 1

    companion object {
        const val LAT = "lat"
        const val LNG = "lng"
        const val FORMATTED_ADDRESS = "formatted_address"
        const val FORMATTED_ADDRESS_OFFER = "formatted_address_offer"
        const val DETAILS = "details"
        const val IN_CENTRAL = "in_central"
        const val IN_EVENODD = "in_evenodd"
        const val REGION = "region"
    }
}

/*
 * Holds one waiting option of a ride, with a key, a price and a display text, read from JSON by
 * Gson.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.ride

import com.google.gson.annotations.SerializedName

data class RideWaiting(
    @SerializedName(KEY) var key: String? = null,
    @SerializedName(PRICE) var price: Int = 0,
    @SerializedName(TEXT) var text: String? = null
) {
    companion object {
        const val KEY = "key"
        const val PRICE = "price"
        const val TEXT = "text"
    }

    // Two waitings are equal when their keys match.
    override fun equals(other: Any?) = other is RideWaiting && other.key == key

    /**
     * Matches equals: a null key hashes to 0, so two waitings with null keys are equal even when
     * price or text differ.
     */
    override fun hashCode() = key?.hashCode() ?: 0
}

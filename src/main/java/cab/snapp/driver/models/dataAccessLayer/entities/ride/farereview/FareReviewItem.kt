/*
 * Holds one fare review reason, a numeric code with an optional message, parsed from JSON.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview

import com.google.gson.annotations.SerializedName

data class FareReviewItem(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null
) {
    // Items are equal when their codes match.
    override fun equals(other: Any?) = other is FareReviewItem && code == other.code
    /**
     * Hashes only the code to match equals, so a set keeps one item per code whatever the message.
     */
    override fun hashCode() = code.hashCode()
}

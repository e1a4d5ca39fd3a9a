/*
 * Biker offer kind Gson reads from JSON; FOOD is its only value.
 */
package cab.snapp.driver.ride.models.entities.offer

import com.google.gson.annotations.SerializedName

enum class BikerOfferType {
    @SerializedName("FOOD")
    FOOD
}

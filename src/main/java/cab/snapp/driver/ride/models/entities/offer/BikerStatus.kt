/*
 * Biker offer statuses. Gson maps JSON names to the constants, and value is the string
 * BikerOfferEntity stores and matches against when it reloads an offer.
 */
package cab.snapp.driver.ride.models.entities.offer

import com.google.gson.annotations.SerializedName

enum class BikerStatus(val value: String) {
    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("ACCEPTED")
    ACCEPTED("ACCEPTED"),

    @SerializedName("ARRIVED_AT_PICKUP")
    ARRIVED_AT_PICKUP("ARRIVED_AT_PICKUP"),

    @SerializedName("PICKED_UP")
    PICKED_UP("PICKED_UP"),

    @SerializedName("ARRIVED_AT_DROPOFF")
    ARRIVED_AT_DROPOFF("ARRIVED_AT_DROPOFF"),

    @SerializedName("DELIVERED")
    DELIVERED("DELIVERED"),

    /**
     * Without SerializedName, Gson uses the constant name, which here equals value.
     */
    FINISHED("FINISHED"),

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS")
}

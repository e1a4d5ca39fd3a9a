/*
 * Lifecycle states that Gson reads from JSON strings matching each constant's name exactly; an
 * unmatched string deserializes to null.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

enum class Status {

    @SerializedName("PENDING")
    PENDING,

    @SerializedName("IN_OFFERING")
    IN_OFFERING,

    @SerializedName("ACCEPTED")
    ACCEPTED,

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    @SerializedName("DONE")
    DONE,

    @SerializedName("CANCELLED")
    CANCELLED

}

package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

/**
 * Serialized through the SerializedName string, which must stay equal to value; codes jump from 8
 * to 16.
 */
enum class RideStatusEnum(var value: Int) {

    @SerializedName("1")
    STARTED(1),

    @SerializedName("2")
    ACCEPTED(2),

    @SerializedName("3")
    ARRIVED(3),

    @SerializedName("4")
    BOARDED(4),

    @SerializedName("5")
    FINISHED(5),

    @SerializedName("6")
    CANCELLED_BY_PASSENGER(6),

    @SerializedName("7")
    CANCELLED_BY_DRIVER(7),

    @SerializedName("8")
    CANCELLED_BY_BACKOFFICE(8),

    @SerializedName("16")
    ARRIVED_TO_FIRST_DESTINATION(16),

    @SerializedName("17")
    ARRIVED_TO_SECOND_DESTINATION(17)

}

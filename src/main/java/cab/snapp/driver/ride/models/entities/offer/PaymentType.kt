/*
 * How a stop is paid, as Gson reads it from "COD" or "PREPAID".
 */
package cab.snapp.driver.ride.models.entities.offer

import com.google.gson.annotations.SerializedName

enum class PaymentType {
    @SerializedName("COD")
    COD,

    @SerializedName("PREPAID")
    PREPAID
}

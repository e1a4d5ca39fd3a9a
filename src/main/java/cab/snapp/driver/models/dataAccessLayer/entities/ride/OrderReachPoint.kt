/*
 * Describes one stop of an order with its contact, address and payment details; without input it
 * defaults to a PICKUP paid by COD.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.ride

import com.google.gson.annotations.SerializedName

data class OrderReachPoint(
    val orderId: String? = null,
    val contactAddress: FormattedAddress? = null,
    val contactPhoneNumber: String = "",
    val totalOrdersOfReachPoint: Int = 0,
    val contactName: String = "",
    val type: Type = Type.PICKUP,
    val paymentType: PaymentType = PaymentType.COD,
) {

    enum class Type {
        @SerializedName("PICKUP")
        PICKUP,
        @SerializedName("DROPOFF")
        DROPOFF,
    }

    /**
     * Has no SerializedName, so Gson matches the constant names as they stand.
     */
    enum class PaymentType {
        COD,
        PREPAID
    }
}

/*
 * Gson-mapped settings with a payment type, a payment value and two masking flags. Each field is
 * nullable, and Kotlin construction defaults them to COD, 0.0 and false.
 */
package app.core

import cab.snapp.driver.ride.models.entities.offer.PaymentType
import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("paymentType")
    val paymentType: PaymentType? = PaymentType.COD,
    @SerializedName("paymentValue")
    val paymentValue: Double? = 0.0,
    @SerializedName("maskAddress")
    val maskAddress: Boolean? = false,
    @SerializedName("maskPhone")
    val maskPhone: Boolean? = false
)

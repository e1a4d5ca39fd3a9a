/*
 * Holds a ride receipt read from JSON, with Gson mapping each snake_case key to a property.
 */
package app.core

import com.google.gson.annotations.SerializedName
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse

/**
 * All parameters have defaults, so a no-argument constructor exists and keys absent from the JSON
 * keep values like 0.0.
 */
data class RideReceiptResponse (
    @SerializedName("amount") var amount: Double = 0.0,
    @SerializedName("commission") var commission: Double = 0.0,
    @SerializedName("should_pay_cash") var shouldPayCash: Double = 0.0,
    @SerializedName("credit_charge") var creditCharge: Double = 0.0,
    @SerializedName("instruction_text") var instructionText: String? = null,
    @SerializedName("payment_text") var paymentText: String = "",
    @SerializedName("payment_description_text") var paymentTextDesc : String = "",
    @SerializedName("icon") var receiptIcon : Int = 0,
    @SerializedName("options") var rideOptions: RideOptionsResponse? = null,
    @SerializedName("net_income") var netIncome: Int? = null
) : BaseResponse()

package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse

/**
 * Every field has a default, so a no-argument constructor exists. Only instructionText,
 * rideOptions and netIncome use null, so their absence differs from zero.
 */
data class RideReceiptResponse (
    @JsonKey("amount") var amount: Double = 0.0,
    @JsonKey("commission") var commission: Double = 0.0,
    @JsonKey("should_pay_cash") var shouldPayCash: Double = 0.0,
    @JsonKey("credit_charge") var creditCharge: Double = 0.0,
    @JsonKey("instruction_text") var instructionText: String? = null,
    @JsonKey("payment_text") var paymentText: String = "",
    @JsonKey("payment_description_text") var paymentTextDesc : String = "",
    @JsonKey("icon") var receiptIcon : Int = 0,
    @JsonKey("options") var rideOptions: RideOptionsResponse? = null,
    @JsonKey("net_income") var netIncome: Int? = null
) : BaseResponse()

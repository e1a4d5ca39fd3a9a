package app.core

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET finance/cashout/method; a missing method is read as daily by the interactor.
 */
data class PaymentCashOutMethodResponse(
    @SerializedName("method")
    val method: Int? = null,
) : BaseResponse()

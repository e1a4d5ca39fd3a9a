package app.core

/**
 * Answer of GET finance/cashout/method; a missing method is read as daily by the interactor.
 */
data class PaymentCashOutMethodResponse(
    @JsonKey("method")
    val method: Int? = null,
) : BaseResponse()

package app.core

/**
 * Answer of GET finance/cashout/instant: the cash-out method the driver may use
 * (1 daily, 2 instant, 3 blocked; see FinancialInteractor).
 */
data class InstantCashOutEligibility(
    @JsonKey("method")
    val method: Int = 1,
) : BaseResponse()

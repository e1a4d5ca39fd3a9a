package app.core

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET finance/cashout/instant: the cash-out method the driver may use
 * (1 daily, 2 instant, 3 blocked; see FinancialInteractor).
 */
data class InstantCashOutEligibility(
    @SerializedName("method")
    val method: Int = 1,
) : BaseResponse()

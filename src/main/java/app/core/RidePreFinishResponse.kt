/*
 * Gson model for a ride pre-finish reply, holding the receipt, the incremental amount, the
 * ADJUST_MAX_CAP value and a cash-adjust flag.
 */
package app.core

import com.google.gson.annotations.SerializedName
import app.core.RideReceiptResponse as RideReceipt

data class RidePreFinishResponse(
    @SerializedName("receipt") var receipt: RideReceipt,
    @SerializedName("incremental_amount") var incrementalAmount: Double = 0.0,
    @SerializedName("ADJUST_MAX_CAP") var adjustMaxCab: Double = 0.0,
    @SerializedName("cash_adjust") var cashAdjust: Boolean = false
) : BaseResponse()

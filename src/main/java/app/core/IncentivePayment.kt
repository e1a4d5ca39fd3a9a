package app.core

import com.google.gson.annotations.SerializedName

data class IncentivePayment(
    /** The type of the incentive payment, the values are defined with const types with prefix `TYPE_`. */
    @SerializedName("type")
    val type: Int = TYPE_FIXED_PAYMENT,

    /** The status of the incentive payment item, the values are defined with const types with prefix `STATUS_`. */
    @SerializedName("status")
    val status: Int = STATUS_PENDING,

    /** The pay amount in Rial. */
    @SerializedName("amount")
    val amount: String = "0",

    /** The payment description strings. */
    @SerializedName("description")
    val description: String = ""
) {

    fun isPending() = status == STATUS_PENDING

    /** Returns true if the amount of this payment is not positive. */
    fun isUnsuccessful() = getAmountInt() <= 0

    /**
     * An amount that is not numeric, has decimals, or is beyond Int range reads as 0, so
     * isUnsuccessful is true. The Toman conversion uses integer division, so "12345" gives 1234.
     */
    fun getAmountInt() = amount.toIntOrNull() ?: 0

    /** Amount as Toman, converted from the Rial amount. */
    fun getAmountAsTomans() = (amount.toIntOrNull() ?: 0) / 10

    /**
     * Only STATUS_PENDING is tested here; the other statuses are plain values for callers.
     */
    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_SUCCEED = 2
        const val STATUS_REJECTED = 3
        const val STATUS_FAILED = 4

        const val TYPE_FIXED_PAYMENT = 1
    }
}

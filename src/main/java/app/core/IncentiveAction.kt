package app.core

import com.google.gson.annotations.SerializedName

/**
 * Action data attached to an incentive.
 * Only the fixed payment type is defined for now.
 */
data class IncentiveAction(
    @SerializedName("type")
    val type: Int = TYPE_FIXED_PAYMENT,
    @SerializedName("value")
    val value: String = "0"
) {
    /**
     * Non-numeric or out-of-range text gives 0, e.g. "12a" or "3000000000" both give 0.
     */
    val valueInt: Int
        get() = value.toIntOrNull() ?: 0

    companion object {
        const val TYPE_FIXED_PAYMENT = 1
    }
}

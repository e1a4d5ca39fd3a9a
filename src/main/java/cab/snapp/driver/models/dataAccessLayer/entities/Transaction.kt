/*
 * Describes one transaction record mapped by Gson from snake_case JSON keys. Amounts are split
 * into creditor and debtor doubles, while the balance and timestamp stay raw strings.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build it through the generated no-argument
 * constructor.
 */
data class Transaction(
    @SerializedName("driver_id")
    var driverId: String? = null,
    @SerializedName("transaction_type")
    var transactionType: CreditTypeEnum? = null,
    @SerializedName("transaction_reference")
    var transactionReference: String? = null,
    @SerializedName("relation_id")
    var relationId: String? = null,
    @SerializedName("creditor")
    var creditor: Double = 0.0,
    @SerializedName("debtor")
    var debtor: Double = 0.0,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("current_balance")
    var currentBalance: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null
)

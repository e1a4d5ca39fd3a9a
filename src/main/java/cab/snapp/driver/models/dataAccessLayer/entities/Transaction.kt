package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.vA1

/**
 * creditor and debtor default to 0.0, so a missing amount reads as zero; currentBalance and
 * createdAt stay unparsed strings.
 */
data class Transaction(
    @vA1("driver_id")
    var driverId: String? = null,
    @vA1("transaction_type")
    var transactionType: CreditTypeEnum? = null,
    @vA1("transaction_reference")
    var transactionReference: String? = null,
    @vA1("relation_id")
    var relationId: String? = null,
    @vA1("creditor")
    var creditor: Double = 0.0,
    @vA1("debtor")
    var debtor: Double = 0.0,
    @vA1("description")
    var description: String? = null,
    @vA1("current_balance")
    var currentBalance: String? = null,
    @vA1("created_at")
    var createdAt: String? = null
)

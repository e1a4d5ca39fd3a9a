package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import core.BaseResponse

/**
 * transactionList is null until set, which is separate from an empty list.
 */
data class CreditHistoryResponse(
    @AlternateName("transactions")
    var transactionList: List<Transaction>? = null
) : BaseResponse()

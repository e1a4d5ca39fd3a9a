/*
 * Wraps the transactions list of a credit history response. The list is null when the field is
 * absent.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import core.BaseResponse

data class CreditHistoryResponse(
    @SerializedName("transactions")
    var transactionList: List<Transaction>? = null
) : BaseResponse()

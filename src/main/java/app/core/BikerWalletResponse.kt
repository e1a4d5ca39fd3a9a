/*
 * Gson response body for a wallet, holding a balance and its transaction list.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class BikerWalletResponse(
    @SerializedName("balance") val balance: Double? = 0.0,
    @SerializedName("transactions") val transactions: List<TransactionResponse>? = emptyList(),
) : BaseResponse()

/*
 * Gson-mapped transaction record; every field is nullable, so a key absent from the JSON comes
 * back as null, and created_at maps to createdAt.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("bikerID") val bikerID: Int?,
    @SerializedName("transactionType") val transactionType: String?,
    @SerializedName("transactionSubType") val transactionSubType: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("description") val description: String?,
    @SerializedName("created_at") val createdAt: String?,
) : BaseResponse()

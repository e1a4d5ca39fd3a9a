/*
 * Gson response model that maps the JSON "status" field to a nullable debit card entity.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DebitCardStatusResponse(
    @SerializedName("status")
    val debitCardStatus: DebitCardEntity?
) : BaseResponse()

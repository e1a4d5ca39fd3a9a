/*
 * Gson-mapped response that keeps the receive_regular_offer JSON field as an Int, 0 by default.
 * Its toString prints only that field.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RegularOfferResponse(
    
    @SerializedName("receive_regular_offer")
    var isReceiveRegularOffferEnabled: Int = 0

) : BaseResponse()
{
    override fun toString(): String {
        return "RegularOfferResponse(isReceiveRegularOffferEnabled=$isReceiveRegularOffferEnabled)"
    }
}

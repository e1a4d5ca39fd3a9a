/*
 * Gson-mapped payment response with redirect and callback URLs read from snake_case JSON keys;
 * both default to null.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class OnlinePaymentResponse(@SerializedName("redirect_url") var redirectUrl: String? = null,
                                 @SerializedName("callback_url") var callBackUrl: String? = null) : BaseResponse()

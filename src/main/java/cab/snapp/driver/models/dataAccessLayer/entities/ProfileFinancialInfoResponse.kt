/*
 * Carries bank account details, with JSON keys set by Gson's @SerializedName. toModel passes the
 * four nullable strings unchanged, and in the same order, into a ProfileFinancialInfo.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileFinancialInfo

import app.core.BaseResponse
import com.google.gson.annotations.SerializedName

data class ProfileFinancialInfoResponse(
  @SerializedName("holder_name")
  var holderName: String? = null,
  @SerializedName("card_number")
  var cardNumber: String? = null,
  @SerializedName("bank_name")
  var bankName: String? = null,
  @SerializedName("iban")
  var iban: String? = null,
) : BaseResponse() {

  fun toModel(): ProfileFinancialInfo = ProfileFinancialInfo(holderName, cardNumber, bankName, iban)
}

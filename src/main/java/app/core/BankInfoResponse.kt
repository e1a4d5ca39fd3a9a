package app.core

import com.google.gson.annotations.SerializedName

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileFinancialInfo

/**
 * Response for bank info,
 * it will convert the response from api to profileFinancialInfo
 *
 * @param holderName the card holder name
 * @param iban the iban
 * @param bankName the bank name
 * @param date bank info date info
 */
data class BankInfoResponse(
    @SerializedName("holder_name") var holderName: String? = null,
    @SerializedName("iban") var iban: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("date") var date: BankInfoDateResponse? = null
) : BaseResponse() {
    /**
     * The second argument is always null because this response has no value for it. A null date
     * stays null instead of being converted.
     */
    fun toProfileFinancialInfoModel(): ProfileFinancialInfo {
        return ProfileFinancialInfo(
            holderName,
            null,
            bankName,
            iban,
            date?.toProfileModel()
        )
    }
}

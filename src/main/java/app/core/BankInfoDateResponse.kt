/*
 * Holds a Gson-parsed date with its timezone type and zone, and copies the three fields unchanged
 * into either the bank-info date model or the profile one.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.BankInfoDate
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileBankInfoDate
import com.google.gson.annotations.SerializedName

data class BankInfoDateResponse(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("timezone_type")
    var timezoneType: Int = 0,
    @SerializedName("timezone")
    var timezone: String? = null,
) {
    fun toModel(): BankInfoDate = BankInfoDate(date, timezoneType, timezone)
    fun toProfileModel(): ProfileBankInfoDate = ProfileBankInfoDate(date, timezoneType, timezone)
}

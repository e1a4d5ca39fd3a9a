/*
 * Gson fills number and expiration from same-named JSON keys, and toModel copies both into a
 * ProfileInsurance.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileInsurance

data class ProfileInsuranceResponse(@SerializedName("number") var number: Long? = null, @SerializedName("expiration") var expiration: String? = null) : BaseResponse() {
    /**
     * Keys missing from the JSON stay null and pass through as null.
     */
    fun toModel(): ProfileInsurance = ProfileInsurance(number, expiration)
}

package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileInsurance

data class ProfileInsuranceResponse(@AlternateName("number") var number: Long? = null, @AlternateName("expiration") var expiration: String? = null) : BaseResponse() {
    /**
     * Both fields pass through unchanged, and a missing number or expiration stays null in the
     * model.
     */
    fun toModel(): ProfileInsurance = ProfileInsurance(number, expiration)
}

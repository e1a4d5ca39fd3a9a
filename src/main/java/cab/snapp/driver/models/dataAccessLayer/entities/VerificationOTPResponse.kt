package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.BaseResponse
import app.core.vA1

data class VerificationOTPResponse(

    @vA1("phone") var phone: String? = null

) : BaseResponse() {
    /**
     * Only phone carries over; a null phone stays null in the entity.
     */
    fun toModel(): VerificationOTPEntity {
        return VerificationOTPEntity(phone = phone)
    }
}

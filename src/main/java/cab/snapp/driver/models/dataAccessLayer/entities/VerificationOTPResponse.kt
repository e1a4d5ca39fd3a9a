/*
 * Gson-mapped OTP verification response extending BaseResponse. toModel copies only its phone
 * field into the plain VerificationOTPEntity.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.BaseResponse
import com.google.gson.annotations.SerializedName

data class VerificationOTPResponse(

    @SerializedName("phone") var phone: String? = null

) : BaseResponse() {
    fun toModel(): VerificationOTPEntity {
        return VerificationOTPEntity(phone = phone)
    }
}

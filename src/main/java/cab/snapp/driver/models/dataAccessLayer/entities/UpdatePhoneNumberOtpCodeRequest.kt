/*
 * Request body that Gson serializes to a single non-null "phone" JSON field.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class UpdatePhoneNumberOtpCodeRequest(
    @SerializedName("phone") val phone: String
)

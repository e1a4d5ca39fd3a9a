/*
 * Request body that sends the entered code as the "verification_code" JSON field.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class VerificationOTPRequest(
    @SerializedName("verification_code") val code: String
)

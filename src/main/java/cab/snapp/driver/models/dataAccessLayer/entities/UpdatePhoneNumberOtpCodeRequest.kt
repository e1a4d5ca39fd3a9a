package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.vA1

/**
 * phone has no default, so every request must supply one.
 */
data class UpdatePhoneNumberOtpCodeRequest(
    @vA1("phone") val phone: String
)

package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.vA1

/**
 * code is required with no default; no format is checked here.
 */
data class VerificationOTPRequest(
    @vA1("verification_code") val code: String
)

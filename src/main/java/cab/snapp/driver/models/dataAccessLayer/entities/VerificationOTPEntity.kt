/*
 * Plain model holding the phone number carried by OTP verification.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class VerificationOTPEntity(
    var phone: String? = null
)

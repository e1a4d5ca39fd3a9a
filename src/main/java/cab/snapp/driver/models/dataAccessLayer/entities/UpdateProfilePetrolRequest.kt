package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.vA1

/**
 * license defaults to a fresh LicenseInfo; the other fields start null and remain settable.
 */
data class UpdateProfilePetrolRequest(
    @vA1("license")
    val licenseInfo: LicenseInfo = LicenseInfo(),
    @vA1("vin_number")
    var vin: String? = null,
    @vA1("insurance_number")
    var insuranceNumber: String? = null,
    @vA1("insurance_expiration_date")
    var insuranceExpirationDate: String? = null
)

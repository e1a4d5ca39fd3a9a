/*
 * Request body for profile vehicle data. Gson nests the license info under "license" and sends vin
 * as "vin_number", and license defaults to a fresh LicenseInfo.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class UpdateProfilePetrolRequest(
    @SerializedName("license")
    val licenseInfo: LicenseInfo = LicenseInfo(),
    @SerializedName("vin_number")
    var vin: String? = null,
    @SerializedName("insurance_number")
    var insuranceNumber: String? = null,
    @SerializedName("insurance_expiration_date")
    var insuranceExpirationDate: String? = null
)

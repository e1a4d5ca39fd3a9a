/*
 * Gson fills these nullable license fields from snake_case JSON keys, and toModel turns them into
 * a ProfileLicense.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileLicense

data class ProfileLicenseResponse(
    @SerializedName("issuance_date") var issuanceDate: String? = null,
    @SerializedName("valid_for") var validFor: Int? = null,
    @SerializedName("type") var type: ProfileResponseItemType? = null,
    @SerializedName("number") var number: Long? = null
) : BaseResponse() {

    /**
     * A null type stays null instead of calling its toModel, and the other fields pass through
     * unchanged.
     */
    fun toModel(): ProfileLicense = ProfileLicense(issuanceDate, validFor, type?.toModel(), number)
}

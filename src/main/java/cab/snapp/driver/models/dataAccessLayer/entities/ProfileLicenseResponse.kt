package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileLicense

data class ProfileLicenseResponse(
    @AlternateName("issuance_date") var issuanceDate: String? = null,
    @AlternateName("valid_for") var validFor: Int? = null,
    @AlternateName("type") var type: ProfileResponseItemType? = null,
    @AlternateName("number") var number: Long? = null
) : BaseResponse() {

    /**
     * Only type needs converting, and a null type stays null rather than failing. The other fields
     * pass through as they are.
     */
    fun toModel(): ProfileLicense = ProfileLicense(issuanceDate, validFor, type?.toModel(), number)
}

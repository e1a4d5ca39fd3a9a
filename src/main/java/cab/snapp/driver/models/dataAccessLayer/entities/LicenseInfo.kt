package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * The "valid_for" key fills validity, whose name differs from its key; every field may be null.
 */
data class LicenseInfo(
    @AlternateName("number") var number : String? = null,
    @AlternateName("type") var type : Int? = null,
    @AlternateName("type_name") var typeName : String? = null,
    @AlternateName("valid_for") var validity : Int? = null,
    @AlternateName("issuance_date") var issuanceDate : String? = null
)

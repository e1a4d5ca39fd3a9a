package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Both fields are non-null without defaults, so both must be supplied.
 */
data class PromoterConfigPair(
    @AlternateName("id") var id: Int,
    @AlternateName("name") var name: String
)

package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

data class KeyValueResponse(
    @AlternateName("id") var id: Int? = null,
    @AlternateName("value") var value: String? = null,
) : BaseResponse() {
    /**
     * Copies id and value as-is; absent fields stay null.
     */
    fun toModel() = KeyValueEntity(id = id , value = value)
}

package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

data class KeyNameResponse(
    @AlternateName("id") var id: Int? = null,
    @AlternateName("name") var name: String? = null,
) : BaseResponse() {
    /**
     * Copies id and name unchanged, so a null in either makes isValidate false.
     */
    fun toModel() = KeyNameEntity(id = id , name = name)
}

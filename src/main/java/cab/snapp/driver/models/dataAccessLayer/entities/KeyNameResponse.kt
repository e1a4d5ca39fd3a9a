/*
 * Holds an id/name pair parsed from JSON, and toModel copies both values into a KeyNameEntity.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class KeyNameResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
) : BaseResponse() {
    /**
     * The result's isValidate is true only when both id and name arrived non-null.
     */
    fun toModel() = KeyNameEntity(id = id , name = name)
}

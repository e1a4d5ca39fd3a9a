/*
 * Holds an id/value pair read from the "id" and "value" keys, and toModel copies both, nulls
 * included, into a KeyValueEntity.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class KeyValueResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("value") var value: String? = null,
) : BaseResponse() {
    fun toModel() = KeyValueEntity(id = id , value = value)
}

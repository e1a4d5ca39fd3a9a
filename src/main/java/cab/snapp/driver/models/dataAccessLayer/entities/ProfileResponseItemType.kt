/*
 * Holds a nullable id and name read from the "id" and "name" JSON keys. toModel copies both
 * unchanged into a ProfileItemType, so null values stay null.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileItemType
import com.google.gson.annotations.SerializedName

    data class ProfileResponseItemType(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") var name: String? = null
            ) : BaseResponse() {
            fun toModel(): ProfileItemType {
                return ProfileItemType(
                id = this.id,
                        name = this.name
                )
            }
}

/*
 * Gson fills these nullable personal-info fields from snake_case JSON keys, and toModel copies all
 * six into a ProfilePersonalInfo.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfilePersonalInfo

data class ProfilePersonalInfoResponse(
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("photo_url") var photoUrl: String? = null,
    @SerializedName("cellphone") var cellphone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("id_number") var idNumber: String? = null
) : BaseResponse() {

    /**
     * The arguments are positional and all six are String?, so reordering either list would swap
     * values without a compile error.
     */
    fun toModel(): ProfilePersonalInfo = ProfilePersonalInfo(firstName, lastName, photoUrl, cellphone, email, idNumber)
}

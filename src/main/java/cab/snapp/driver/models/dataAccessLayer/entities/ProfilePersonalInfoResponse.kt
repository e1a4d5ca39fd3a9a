package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfilePersonalInfo

data class ProfilePersonalInfoResponse(
    @AlternateName("first_name") var firstName: String? = null,
    @AlternateName("last_name") var lastName: String? = null,
    @AlternateName("photo_url") var photoUrl: String? = null,
    @AlternateName("cellphone") var cellphone: String? = null,
    @AlternateName("email") var email: String? = null,
    @AlternateName("id_number") var idNumber: String? = null
) : BaseResponse() {

    /**
     * The argument order must match ProfilePersonalInfo's parameters. All six are nullable
     * Strings, so swapping two would still compile.
     */
    fun toModel(): ProfilePersonalInfo = ProfilePersonalInfo(firstName, lastName, photoUrl, cellphone, email, idNumber)
}

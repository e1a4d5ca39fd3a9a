/*
 * Holds one field/note pair decoded by Gson from JSON and copies it into the app's error-note
 * entity.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import core.BaseResponse

data class EditVehicleInfoErrorFieldNoteResponse(
    @field:SerializedName("field") var field: String? = null,
    @field:SerializedName("note") var note: String? = null
) : BaseResponse() {
    fun toModel() = EditProfileInfoErrorFieldNoteEntity(
        field = field,
        note = note
    )
}

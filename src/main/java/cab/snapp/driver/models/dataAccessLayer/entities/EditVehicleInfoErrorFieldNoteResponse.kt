package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import core.BaseResponse

data class EditVehicleInfoErrorFieldNoteResponse(
    @field:AlternateName("field") var field: String? = null,
    @field:AlternateName("note") var note: String? = null
) : BaseResponse() {
    /**
     * Copies field and note unchanged into the shared profile error-note entity type.
     */
    fun toModel() = EditProfileInfoErrorFieldNoteEntity(
        field = field,
        note = note
    )
}

package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

data class EditDocumentInfoResponse(
    @AlternateName("status")
    var status : Int? = EditProfileInfoStatusEnum.NOTING.value,
    @AlternateName("payload")
    var payload: EditDocumentInfoPayloadResponse? = null,
    @AlternateName("notes")
    var notes : List<EditVehicleInfoErrorFieldNoteResponse>? = null
) : BaseResponse() {
    fun toModel() : EditDocumentInfoEntity{
        // A null status is looked up as 0, and document notes are converted with the vehicle note
        // response type.
        return EditDocumentInfoEntity(
            EditProfileInfoStatusEnum.fromValue(status ?: 0 ),
            payload?.toModel(),
            notes?.map { model -> model.toModel() }
        )
    }
}

/*
 * Gson-deserialized document-edit response; toModel turns its status code, payload and notes into
 * an EditDocumentInfoEntity using each nested response's toModel.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class EditDocumentInfoResponse(
    @SerializedName("status")
    var status : Int? = EditProfileInfoStatusEnum.NOTING.value,
    @SerializedName("payload")
    var payload: EditDocumentInfoPayloadResponse? = null,
    @SerializedName("notes")
    var notes : List<EditVehicleInfoErrorFieldNoteResponse>? = null
) : BaseResponse() {
    /**
     * A missing status is looked up as 0, and a null payload or notes list stays null.
     */
    fun toModel() : EditDocumentInfoEntity{
        return EditDocumentInfoEntity(
            EditProfileInfoStatusEnum.fromValue(status ?: 0 ),
            payload?.toModel(),
            notes?.map { model -> model.toModel() }
        )
    }
}

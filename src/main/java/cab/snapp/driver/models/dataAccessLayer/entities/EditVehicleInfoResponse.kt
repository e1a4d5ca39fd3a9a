/*
 * Holds the parsed reply to a vehicle-info edit. Its toModel turns it into an
 * EditVehicleInfoEntity by converting the status, the payload and each note.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class EditVehicleInfoResponse(
    @SerializedName("status") var status: Int? = EditProfileInfoStatusEnum.NOTING.value,
    @SerializedName("payload") var payload : EditVehicleInfoPayloadResponse? = null,
    @SerializedName("notes") var notes : List<EditVehicleInfoErrorFieldNoteResponse>? = null,

) : BaseResponse() {
    /**
     * A null status is looked up as 0, and a null payload or notes list stays null.
     */
    fun toModel() = EditVehicleInfoEntity(
        status = EditProfileInfoStatusEnum.fromValue(status ?: 0),
        payload = payload?.toModel(),
        notes = notes?.map { it.toModel() }
    )
}

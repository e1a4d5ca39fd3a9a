package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

data class EditVehicleInfoResponse(
    @AlternateName("status") var status: Int? = EditProfileInfoStatusEnum.NOTING.value,
    @AlternateName("payload") var payload : EditVehicleInfoPayloadResponse? = null,
    @AlternateName("notes") var notes : List<EditVehicleInfoErrorFieldNoteResponse>? = null,

) : BaseResponse() {
    /**
     * A null status is passed to fromValue as 0, which need not match the NOTING default; null
     * payload and notes stay null.
     */
    fun toModel() = EditVehicleInfoEntity(
        status = EditProfileInfoStatusEnum.fromValue(status ?: 0),
        payload = payload?.toModel(),
        notes = notes?.map { it.toModel() }
    )
}

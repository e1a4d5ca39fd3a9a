package cab.snapp.driver.models.dataAccessLayer.entities

/**
 * Status defaults to NOTING, while payload and notes default to null.
 */
data class EditVehicleInfoEntity(
    var status: EditProfileInfoStatusEnum? = EditProfileInfoStatusEnum.NOTING,
    var payload: EditVehicleInfoPayloadEntity? = null,
    var notes: List<EditProfileInfoErrorFieldNoteEntity>? = null
)

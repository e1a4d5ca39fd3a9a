package cab.snapp.driver.models.dataAccessLayer.entities

/**
 * Status defaults to NOTING, while payload and notes default to null.
 */
data class EditVehicleInfoEntity(
    var status: EditProfileInfoStatusEnum? = EditProfileInfoStatusEnum.NOTING,
    var payload: EditVehicleInfoPayloadEntity? = null,
    var notes: List<EditProfileInfoErrorFieldNoteEntity>? = null
) {
    /** Status of an edit-vehicle-info request as the vehicle-info unit reads it. */
    sealed interface Status
    object Loading : Status
    object Retry : Status

    /** networkResult is false when no answer came back; errorHandler is the error text, if any. */
    class Result(val networkResult: Boolean, val requestResult: RequestResult) : Status
    class RequestResult(val response: Response, val errorHandler: String?)
    class Response(val isSuccess: Boolean, val status: EditProfileInfoStatusEnum?)
}

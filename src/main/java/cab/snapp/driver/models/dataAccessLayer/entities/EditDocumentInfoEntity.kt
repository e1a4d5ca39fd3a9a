/*
 * Holds a document-edit result: a status defaulting to NOTING, an optional image payload, and
 * per-field notes.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class EditDocumentInfoEntity(
    var status : EditProfileInfoStatusEnum? = EditProfileInfoStatusEnum.NOTING,
    var payload: EditDocumentInfoPayloadEntity? = null,
    var notes : List<EditProfileInfoErrorFieldNoteEntity>? = null
)

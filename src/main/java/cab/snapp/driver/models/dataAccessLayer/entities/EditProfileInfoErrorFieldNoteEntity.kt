/*
 * Pairs a field name with a note about that field; both may be null.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class EditProfileInfoErrorFieldNoteEntity(
    var field: String? = null,
    var note: String? = null
)

package cab.snapp.driver.models.dataAccessLayer.entities

/**
 * isValidate is true only when both id and name are non-null.
 */
data class KeyNameEntity(
    var id : Int? = null,
    var name : String? = null,
) {
    // Computed once at construction; later changes to id or name do not update it.
    val isValidate : Boolean = (id != null) and (name != null)
}

/*
 * A plain id/value pair, built by KeyValueResponse.toModel.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class KeyValueEntity(
    var id : Int? = null,
    var value : String? = null,
)

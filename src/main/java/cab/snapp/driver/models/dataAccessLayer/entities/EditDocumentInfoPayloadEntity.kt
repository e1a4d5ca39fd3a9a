/*
 * Holds four nullable document image references, each defaulting to null.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class EditDocumentInfoPayloadEntity(
    var cardBackImageURL : String? = null,
    var cardFrontImageURL : String? = null,
    var insuranceCardImageURI : String? = null,
    var drivingLicenceImageURL : String? = null
)

package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

data class EditDocumentInfoPayloadResponse(
    @AlternateName("card_back_img_uri")
    var cardBackImageURL : String? = null,
    @AlternateName("card_front_img_uri")
    var cardFrontImageURL : String? = null,
    @AlternateName("insurance_card_img_uri")
    var insuranceCardImageURI : String? = null,
    @AlternateName("driving_licence_img_uri")
    var drivingLicenceImageURL : String? = null
) : BaseResponse(){
     /**
      * Positional copy, so the argument order must match EditDocumentInfoPayloadEntity's
      * constructor.
      */
     fun toModel() : EditDocumentInfoPayloadEntity {
         return EditDocumentInfoPayloadEntity(cardBackImageURL, cardFrontImageURL,
            insuranceCardImageURI, drivingLicenceImageURL)
     }
}

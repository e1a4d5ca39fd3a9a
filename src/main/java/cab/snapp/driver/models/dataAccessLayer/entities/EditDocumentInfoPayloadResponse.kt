/*
 * Gson-deserialized document image payload, read from snake_case JSON keys, which toModel copies
 * into the plain EditDocumentInfoPayloadEntity.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class EditDocumentInfoPayloadResponse(
    @SerializedName("card_back_img_uri")
    var cardBackImageURL : String? = null,
    @SerializedName("card_front_img_uri")
    var cardFrontImageURL : String? = null,
    @SerializedName("insurance_card_img_uri")
    var insuranceCardImageURI : String? = null,
    @SerializedName("driving_licence_img_uri")
    var drivingLicenceImageURL : String? = null
) : BaseResponse(){
     /**
      * Passes the four fields by position, so their order must stay aligned with the entity
      * constructor's parameter order.
      */
     fun toModel() : EditDocumentInfoPayloadEntity {
         return EditDocumentInfoPayloadEntity(cardBackImageURL, cardFrontImageURL,
            insuranceCardImageURI, drivingLicenceImageURL)
     }
}

package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import core.BaseResponse

/**
 * Each AlternateName holds the key for its property; "plate" feeds plateNumber and the *_img_uri
 * keys feed the *ImageURL properties.
 */
data class EditVehicleInfoPayloadResponse(
    @field:AlternateName("vin") var vin: String? = null,
    @field:AlternateName("plate") var plateNumber: PartialPlateNumberResponse? = null,
    @field:AlternateName("color_id") var colorId: Int? = null,
    @field:AlternateName("model_id") var modelId: Int? = null,
    @field:AlternateName("fuel_type") var fuelType: Int? = null,
    @field:AlternateName("production_year") var productionYear: Int? = null,
    @field:AlternateName("card_back_img_uri") var cardBackImageURL: String? = null,
    @field:AlternateName("card_front_img_uri") var cardFrontImageURL: String? = null
) : BaseResponse() {
    /**
     * Fields copy over unchanged; only the plate is converted, and a null plate stays null.
     */
    fun toModel() = EditVehicleInfoPayloadEntity(
        vin = vin,
        plateNumber = plateNumber?.toModel(),
        colorId = colorId,
        modelId = modelId,
        fuelType = fuelType,
        productionYear = productionYear,
        cardBackImageURL = cardBackImageURL,
        cardFrontImageURL = cardFrontImageURL
    )
}

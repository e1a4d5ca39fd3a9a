/*
 * Receives the vehicle-edit payload as Gson-decoded JSON and converts it into
 * EditVehicleInfoPayloadEntity for the rest of the app. Property names match the entity one to
 * one, so toModel copies each value straight across.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import core.BaseResponse

/**
 * Each SerializedName holds the key for its property; "plate" feeds plateNumber and the *_img_uri
 * keys feed the *ImageURL properties.
 */
data class EditVehicleInfoPayloadResponse(
    @field:SerializedName("vin") var vin: String? = null,
    @field:SerializedName("plate") var plateNumber: PartialPlateNumberResponse? = null,
    @field:SerializedName("color_id") var colorId: Int? = null,
    @field:SerializedName("model_id") var modelId: Int? = null,
    @field:SerializedName("fuel_type") var fuelType: Int? = null,
    @field:SerializedName("production_year") var productionYear: Int? = null,
    @field:SerializedName("card_back_img_uri") var cardBackImageURL: String? = null,
    @field:SerializedName("card_front_img_uri") var cardFrontImageURL: String? = null
) : BaseResponse() {
    /**
     * Only the plate needs its own conversion; a null plate stays null through the safe call, and
     * a missing JSON key leaves its property null.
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

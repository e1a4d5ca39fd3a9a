/*
 * Carries vehicle details of an edit request, built by EditVehicleInfoPayloadResponse.toModel;
 * every property is nullable and defaults to null.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class EditVehicleInfoPayloadEntity(
    var vin: String? = null,
    var plateNumber: PartialPlateNumber? = null,
    var colorId: Int? = null,
    var modelId: Int? = null,
    var fuelType: Int? = null,
    var productionYear: Int? = null,
    var cardBackImageURL: String? = null,
    var cardFrontImageURL: String? = null
)

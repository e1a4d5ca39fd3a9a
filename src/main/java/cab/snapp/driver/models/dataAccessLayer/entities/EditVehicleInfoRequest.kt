package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * All fields default to null; each AlternateName gives the wire key, so plateNumber is sent as
 * "plate".
 */
data class EditVehicleInfoRequest(
    @AlternateName("vin") var vin : String? = null,
    @AlternateName("plate") var plateNumber : PlateNumberRequest? = null,
    @AlternateName("color_id") var colorId : Int? = null,
    @AlternateName("model_id") var modelId : Int? = null,
    @AlternateName("fuel_type") var fuelType : Int? = null,
    @AlternateName("production_year") var productionYear : Int? = null,
)

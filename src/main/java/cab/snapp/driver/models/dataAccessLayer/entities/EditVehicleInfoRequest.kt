package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null; each SerializedName gives the wire key, so plateNumber is sent as
 * "plate".
 */
data class EditVehicleInfoRequest(
    @SerializedName("vin") var vin : String? = null,
    @SerializedName("plate") var plateNumber : PlateNumberRequest? = null,
    @SerializedName("color_id") var colorId : Int? = null,
    @SerializedName("model_id") var modelId : Int? = null,
    @SerializedName("fuel_type") var fuelType : Int? = null,
    @SerializedName("production_year") var productionYear : Int? = null,
)

package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileVehicleInfo

/**
 * Data class representing a response containing vehicle information.
 *
 * @property vin Vehicle Identification Number.
 * @property productionYear Production year of the vehicle.
 * @property trafficLicenseState Traffic license state of the vehicle.
 * @property fuelType Type of fuel used by the vehicle.
 * @property model Model of the vehicle.
 * @property color Color of the vehicle.
 * @property plateNumberImageUrl URL of the plate number image.
 * @property inspection Inspection information of the vehicle.
 * @property insurance Insurance information of the vehicle.
 */
data class ProfileVehicleInfoResponse(
    @SerializedName("vin") var vin: String? = null,
    @SerializedName("production_year") var productionYear: String? = null,
    @SerializedName("has_traffic_license") var trafficLicenseState: Int? = null,
    @SerializedName("fuel_type") var fuelType: ProfileResponseItemType? = null,
    @SerializedName("model") var model: ProfileResponseItemType? = null,
    @SerializedName("color") var color: ProfileResponseItemType? = null,
    @SerializedName("plate_number_url") var plateNumberImageUrl: String? = null,
    @SerializedName("inspection") var inspection: ProfileInspectionResponse? = null,
    @SerializedName("insurance") var insurance: ProfileInsuranceResponse? = null

) : BaseResponse() {

    /**
     * Converts the response object to a ProfileVehicleInfo model.
     *
     * @return A ProfileVehicleInfo model containing the vehicle information from the response.
     */
    fun toModel(): ProfileVehicleInfo {
        // Arguments are passed by position, so their order must follow the ProfileVehicleInfo
        // constructor; a reorder could put same-typed values such as vin and productionYear into
        // the wrong slot. Nested responses are converted only when present, so a missing fuel
        // type, model, color, inspection or insurance stays null. trafficLicenseState passes on
        // the raw Int from has_traffic_license.
        return ProfileVehicleInfo(
            vin,
            productionYear,
            trafficLicenseState,
            fuelType?.toModel(),
            model?.toModel(),
            color?.toModel(),
            plateNumberImageUrl,
            inspection?.toModel(),
            insurance?.toModel()
        )
    }
}

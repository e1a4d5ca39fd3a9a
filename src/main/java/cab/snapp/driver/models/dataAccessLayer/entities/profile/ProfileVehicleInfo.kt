/*
 * Holds a vehicle's profile details and persists them as flat PreferenceStore entries under one
 * prefix. Plain fields map to one entry each. The item-type, inspection and insurance fields hand
 * off to their own read and save and get a longer prefix, so their entries sit beneath this one.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.profile

import app.core.PreferenceStore

data class ProfileVehicleInfo(
    var vin: String? = null,
    var productionYear: String? = null,
    var trafficLicenseState: Int? = null,
    var fuelType: ProfileItemType? = null,
    var model: ProfileItemType? = null,
    var color: ProfileItemType? = null,
    var plateNumberImageUrl: String? = null,
    var inspection: ProfileInspection? = null,
    var insurance: ProfileInsurance? = null,
) {
    companion object {
        const val VIN = "vin"
        const val PRODUCTION_YEAR = "production_year"
        /**
         * trafficLicenseState is stored under this key. Both read and save use it, so changing its
         * text would orphan values already stored.
         */
        const val HAS_TRAFFIC_LICENSE = "has_traffic_license"
        const val FUEL_TYPE = "fuel_type"
        const val MODEL = "model"
        const val COLOR = "color"
        const val PLATE_NUMBER_IMAGE_URL = "plate_number_image_url"
        const val INSPECTION = "inspection"
        const val INSURANCE = "insurance"

        /**
         * Nested objects are read with an extended key: for key "vehicle", color's entries start
         * with "vehicle_color". These nested reads run every time, whether or not anything was
         * saved for them.
         */
        fun read(key: String, configStoreApi: PreferenceStore): ProfileVehicleInfo {
            return ProfileVehicleInfo(
                vin = configStoreApi.readString(key + "_" + VIN),
                productionYear = configStoreApi.readString(key + "_" + PRODUCTION_YEAR),
                trafficLicenseState = configStoreApi.readInt(key + "_" + HAS_TRAFFIC_LICENSE),
                fuelType = ProfileItemType.read(key + "_" + FUEL_TYPE, configStoreApi),
                model = ProfileItemType.read(key + "_" + MODEL, configStoreApi),
                color = ProfileItemType.read(key + "_" + COLOR, configStoreApi),
                plateNumberImageUrl = configStoreApi.readString(key + "_" + PLATE_NUMBER_IMAGE_URL),
                inspection = ProfileInspection.read(key + "_" + INSPECTION, configStoreApi),
                insurance = ProfileInsurance.read(key + "_" + INSURANCE, configStoreApi),
            )
        }
    }

    /**
     * Mirrors read key for key. Null fields write nothing, which leaves any earlier stored entry
     * in place.
     */
    fun save(prefix: String, configStoreApi: PreferenceStore) {
        vin?.let { value ->
            configStoreApi.write(prefix + "_" + VIN, value)
        }
        productionYear?.let { value ->
            configStoreApi.write(prefix + "_" + PRODUCTION_YEAR, value)
        }
        trafficLicenseState?.let { value ->
            configStoreApi.write(prefix + "_" + HAS_TRAFFIC_LICENSE, value)
        }
        // Passing the extended prefix keeps fuel type, model and color entries apart even though
        // all three are ProfileItemType values.
        fuelType?.let { value ->
            value.save(prefix + "_" + FUEL_TYPE, configStoreApi)
        }
        model?.let { value ->
            value.save(prefix + "_" + MODEL, configStoreApi)
        }
        color?.let { value ->
            value.save(prefix + "_" + COLOR, configStoreApi)
        }
        plateNumberImageUrl?.let { value ->
            configStoreApi.write(prefix + "_" + PLATE_NUMBER_IMAGE_URL, value)
        }
        inspection?.let { value ->
            value.save(prefix + "_" + INSPECTION, configStoreApi)
        }
        insurance?.let { value ->
            value.save(prefix + "_" + INSURANCE, configStoreApi)
        }
    }
}

package cab.snapp.driver.profile.units.carspecs.ui.component

/** The car-specs form checks that can fail; each marks one field or image as wrong. */
enum class ErrorType {
    NORMAL_PLATE_ERROR,
    NEW_FREE_ZONE_PLATE_ERROR,
    OLD_FREE_ZONE_PLATE_ERROR,
    FRONT_IMAGE_ERROR,
    BACK_IMAGE_ERROR,
    CAR_INFO_ID_VEHICLE_MODEL_ERROR,
    CAR_INFO_ID_VEHICLE_COLOR_ERROR,
    CAR_INFO_ID_VEHICLE_PRODUCTION_YEAR_ERROR,
    CAR_INFO_ID_VEHICLE_FUEL_TYPE_ERROR,
    CAR_INFO_VEHICLE_SERIAL_NUMBER,
    CAR_INFO_ID_PLATE_CHARACTER_ID,
}

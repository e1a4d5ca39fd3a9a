package cab.snapp.driver.common.compose.components.carComponents

/** The car form fields that are picked from a list of id/name pairs. */
enum class TypeFormPairValue {
    VEHICLE_MODEL,
    VEHICLE_COLOR,
    PRODUCTION_YEAR,
}

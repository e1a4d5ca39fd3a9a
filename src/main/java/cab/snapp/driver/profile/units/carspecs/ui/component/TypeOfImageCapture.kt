package cab.snapp.driver.profile.units.carspecs.ui.component

/** Which side of the vehicle card a captured image is for. */
enum class TypeOfImageCapture {
    VEHICLE_CARD_FRONT_IMAGE,
    VEHICLE_CARD_BACK_IMAGE,
}

package cab.snapp.driver.profile.units.vehicleinfo.api

/** What the edit-vehicle-info unit tells the profile edit unit. */
enum class EditVehicleInfoActions {
    NAVIGATE_BACK,
}

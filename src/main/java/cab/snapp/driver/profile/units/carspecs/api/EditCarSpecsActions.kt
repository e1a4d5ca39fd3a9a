package cab.snapp.driver.profile.units.carspecs.api

/** What the edit-car-specs unit tells the edit-vehicle-info unit. */
enum class EditCarSpecsActions {
    NAVIGATE_BACK,
    BACK_PRESSED,
    BACK_PRESSED_DISABLED,
    DETACH,
    LOAD_ERROR,
    ActivationVerificationStateAction,
    SubmitNewCarModelPlateAction,
    SubmitNewMotorVehiclePlateAction,
}

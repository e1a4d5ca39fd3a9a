package cab.snapp.driver.shift.units.main.api

/** What the shift main (list) unit tells shift core: NAVIGATE_BACK when the user leaves it. */
enum class ShiftMainAction {
    NAVIGATE_BACK,
}

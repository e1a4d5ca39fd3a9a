package cab.snapp.driver.shift.units.core.api

/** What the shift core unit tells the dashboard: NAVIGATE_BACK when the shift screens close. */
enum class ShiftCoreAction {
    NAVIGATE_BACK,
}

package cab.snapp.driver.views.menu

/** Which entry of the dashboard side menu was chosen; each one opens its own unit. */
enum class MenuItemId {
    RIDE_HISTORY,
    PROFILE,
    FINANCIAL,
    SHIFT,
    CAR_FIX,
    CAR_INSURANCE,
    SETTINGS,
    ABOUT_US,
}

package cab.snapp.driver.performancereport.units.detail.api

/** What the performance report detail unit reports to its parent (back pressed, back button, detached). */
enum class DetailActions {
    NAVIGATION_BACK,
    BACK_CLICK,
    DETACHED,
}

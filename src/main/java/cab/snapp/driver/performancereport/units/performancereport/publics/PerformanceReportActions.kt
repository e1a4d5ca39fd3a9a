package cab.snapp.driver.performancereport.units.performancereport.publics

/** What the performance report unit reports to its parent (back pressed, back button, detached). */
enum class PerformanceReportActions {
    NAVIGATION_BACK,
    BACK_CLICK,
    DETACHED,
}

package cab.snapp.driver.incentive.units.incentive.publics

/** What the incentive unit reports to its parent. */
enum class IncentiveActions {
    NAVIGATION_BACK,
}

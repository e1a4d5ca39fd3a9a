package cab.snapp.driver.incentive.units.history.api

/** What the incentive history unit tells the incentive unit: NAVIGATION_BACK when the user leaves it. */
enum class IncentiveHistoryActions {
    NAVIGATION_BACK,
}

package cab.snapp.driver.performancereport.units.income.api

/** What the income unit reports to the detail unit (back pressed). */
enum class IncomeActions {
    NAVIGATION_BACK,
}

/*
 * Net, cash, credit and other income amounts, each zero unless given.
 */
package cab.snapp.driver.performancereport.models.entities

data class PerformanceIncome(
    val net: Int = 0,
    val cash: Int = 0,
    val credit: Int = 0,
    val other: Int = 0,
)

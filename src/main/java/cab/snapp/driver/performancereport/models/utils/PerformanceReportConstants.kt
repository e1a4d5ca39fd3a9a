/*
 * Key name and default value for the rating tooltip seen flag.
 */
package cab.snapp.driver.performancereport.models.utils

object PerformanceReportConstants {
    const val DEFAULT_HAS_SEEN_RATING_TOOLTIP = false
    const val HAS_SEEN_RATING_TOOLTIP = "has_seen_rating_tooltip"
}

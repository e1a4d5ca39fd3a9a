/*
 * Holds the path segment used for performance report requests.
 */
package cab.snapp.driver.performancereport.models

object PerformanceReportApiEndpoints {
    const val PERFORMANCE_REPORT = "performance"
}

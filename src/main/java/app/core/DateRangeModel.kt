/*
 * Mutable holder for a start and end date, each part null until set.
 */
package app.core

data class DateRangeModel(
    var startDay: Int? = null,
    var startMonthName: String? = null,
    var startYear: Int? = null,
    var endDay: Int? = null,
    var endMonthName: String? = null,
    var endYear: Int? = null
)

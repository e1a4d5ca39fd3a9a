/*
 * Loads the driver's performance report from the network and prepends a summary row for the
 * current month to the monthly list. The summary covers the daily entries dated after the last day
 * of the previous month. The finished entity is pushed into the shared report holder. The class
 * also reads the driver profile and a one-way tooltip flag. All injected fields are lateinit, so
 * they must be set before any method is called.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.performancereport.models.entities.PerformanceEntity
import cab.snapp.driver.performancereport.models.entities.PerformanceIncome
import cab.snapp.driver.performancereport.models.entities.PerformanceItem
import cab.snapp.driver.performancereport.units.performancereport.network.BalyNetworkPerformanceReportApiService
import core.withDispatcherAndErrorHandler
import java.util.Calendar
import javax.inject.Inject

class PerformanceReportDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var performanceReportApiService: BalyNetworkPerformanceReportApiService

    @Inject
    lateinit var performanceReportRepository: PerformanceReportHolder

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var sharedPreferences: KeyValueStorage

    suspend fun fetchDriverProfile(): ProfileEntity = profileRepository.fetchDriverProfile()

    /**
     * Null dates are passed through to the API unchanged, so the server decides the default range.
     */
    suspend fun fetchPerformanceReport(fromDate: String? = null, toDate: String? = null): PerformanceEntity {
        val performanceReport = withDispatcherAndErrorHandler {
            performanceReportApiService.fetchPerformanceReport(fromDate, toDate)
        }

        if (performanceReport.daily.days.isNotEmpty()) {
            // Last day of the previous month
            val lastStandardMonth = Calendar.getInstance().apply {
                set(Calendar.DATE, 1)
                // Going back one day from the 1st crosses the month boundary, for example 1 March
                // to 28 or 29 February; the current time of day is kept.
                add(Calendar.DATE, -1)
            }

            // The formatted date is used only as the fallback row's date; if formatting yields
            // null, no summary row is added.
            lastStandardMonth.getJalaliCalendar().gregorianDate.getStandardDateFormat()?.let { date ->
                val days = performanceReport.daily.days
                    .filter { it.date.getJalaliCalendarDate()?.after(lastStandardMonth) == true }

                // Days whose date fails to parse are dropped by the filter above, so nothing is
                // added when no parsable day falls in the current month.
                if (days.isNotEmpty()) {
                    // The summary keeps the first kept day's date and sums every counter and
                    // income field across the kept days.
                    val daySummary = days.firstOrNull()?.run {
                        PerformanceItem(
                            date = this.date,
                            mileage = days.map { it.mileage }.sum(),
                            rideCount = days.map { it.rideCount }.sum(),
                            offerCount = days.map { it.offerCount }.sum(),
                            cancelCount = days.map { it.cancelCount }.sum(),
                            acceptedCount = days.map { it.acceptedCount }.sum(),
                            income = PerformanceIncome(
                                net = days.map { it.income }.map { it.net }.sum(),
                                cash = days.map { it.income }.map { it.cash }.sum(),
                                credit = days.map { it.income }.map { it.credit }.sum(),
                                other = days.map { it.income }.map { it.other }.sum()
                            )
                        )
                    } ?: PerformanceItem(date = date)

                    // Index 0 puts the current-month row ahead of the server's months; this
                    // changes the response's own list.
                    performanceReport.monthly.months.add(0, daySummary)
                }
            }
        }

        return PerformanceEntity(
            mileageEnabled = performanceReport.mileageEnabled,
            daily = performanceReport.daily,
            monthly = performanceReport.monthly
        ).also {
            // Each successful fetch republishes the report to the holder's observers.
            performanceReportRepository.getPerformanceReportEntity().accept(it)
        }
    }

    /**
     * A missing key counts as not seen.
     */
    fun hasSeenRatingTooltip(): Boolean = sharedPreferences.get("has_seen_rating_tooltip") ?: false

    fun setHasSeenRatingTooltip() {
        // Only ever sets the flag to true; nothing here clears it.
        sharedPreferences.put("has_seen_rating_tooltip", true)
    }

}

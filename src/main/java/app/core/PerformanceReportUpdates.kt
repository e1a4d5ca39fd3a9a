package app.core

import cab.snapp.driver.performancereport.models.entities.PerformanceEntity

/**
 * On attach the state takes the stored tooltip flag, so a seen tooltip is not shown again.
 */
class AttachedUpdate(
    private val interactor: PerformanceReportInteractor
) : (PerformanceReportUiState) -> PerformanceReportUiState {
    override fun invoke(uiState: PerformanceReportUiState): PerformanceReportUiState =
        uiState.copy(hasSeenRatingTooltip = interactor.dataProvider.hasSeenRatingTooltip())
}

/**
 * A (re)fetch starts: loading on, the previous error cleared.
 */
class FetchPerformanceUpdate : (PerformanceReportUiState) -> PerformanceReportUiState {
    override fun invoke(uiState: PerformanceReportUiState): PerformanceReportUiState =
        uiState.copy(loading = true, error = null, errorMessage = null)
}

/**
 * Replaces loading with the fetched report: the daily totals, the last reported day and the
 * current month's summary (index 0 of the months, put there by the data provider).
 */
class FetchPerformanceEntityUpdate(
    private val entity: PerformanceEntity
) : (PerformanceReportUiState) -> PerformanceReportUiState {
    override fun invoke(uiState: PerformanceReportUiState): PerformanceReportUiState {
        val daily = entity.daily
        val lastDay = daily.days.lastOrNull()
        return uiState.copy(
            loading = false,
            error = null,
            errorMessage = null,
            updatedAt = daily.updatedAt,
            newJoiner = daily.newJoiner,
            totalMileage = daily.totalMileage,
            totalNetIncome = daily.totalNetIncome,
            totalCashIncome = daily.totalCashIncome,
            totalCreditIncome = daily.totalCreditIncome,
            totalOtherIncome = daily.totalOtherIncome,
            lastDay = lastDay,
            noRideToday = (lastDay?.rideCount ?: 0) == 0,
            noRideInMonth = (entity.monthly.months.firstOrNull()?.rideCount ?: 0) == 0
        )
    }
}

/**
 * The rating tooltip was seen: it is hidden for the rest of this screen's life.
 */
class RatingTooltipSeenUpdate : (PerformanceReportUiState) -> PerformanceReportUiState {
    override fun invoke(uiState: PerformanceReportUiState): PerformanceReportUiState =
        uiState.copy(hasSeenRatingTooltip = true)
}

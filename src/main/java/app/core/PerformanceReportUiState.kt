/*
 * Immutable screen state for a performance report, with defaults that make a fresh instance start
 * in loading with no error, zero totals, an empty profile and both no-ride flags false.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.performancereport.models.entities.PerformanceItem

/**
 * As a data class it gets copy, equality and hashing from all fifteen constructor fields.
 */
data class PerformanceReportUiState(
    val hasSeenRatingTooltip: Boolean = false,
    val loading: Boolean = true,
    val error: Throwable? = null,
    val updatedAt: String = "",
    val newJoiner: Boolean = false,
    val totalMileage: Float = 0F,
    val totalNetIncome: Int = 0,
    val totalCashIncome: Int = 0,
    val totalCreditIncome: Int = 0,
    val totalOtherIncome: Int = 0,
    val lastDay: PerformanceItem? = null,
    val profile: ProfileEntity = ProfileEntity(),
    val errorMessage: String? = null,
    val noRideInMonth: Boolean = false,
    val noRideToday: Boolean = false
)

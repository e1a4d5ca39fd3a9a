/*
 * Carries four integer totals as an immutable value, each defaulting to zero.
 */
package app.core

data class ShiftStatisticsModel(
    val cancelledShiftCount: Int = 0,
    val totalShiftCount: Int = 0,
    val totalOrderCount: Int = 0,
    val totalWorkingTime: Int = 0
)

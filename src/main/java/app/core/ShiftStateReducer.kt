/*
 * Turns a fetched ShiftResponseModel into a new ShiftMainUiState by copying its shifts and zones
 * into the list that kind selects. The class is itself a function from state to state, so it can
 * be passed anywhere a reducer lambda is expected.
 */
package app.core

class ShiftStateReducer(
    private val shifts: ShiftResponseModel,
    private val kind: Int
) : (ShiftMainUiState) -> ShiftMainUiState {
    // kind 0: available shifts, 1: finished shifts, anything else: reserved shifts
    override fun invoke(state: ShiftMainUiState) =
        when (kind) {
            // Every branch also sets showListShimmer to false, so any result ends the loading
            // placeholder, while copy keeps the other lists as they were.
            0 -> state.copy(
                showListShimmer = false,
                availableShifts = shifts.shifts,
                availableShiftZones = shifts.zones
            )

            // Only finished shifts carry statistics; the four values are passed positionally, so
            // their order must follow ShiftStatisticsModel's constructor.
            1 -> state.copy(
                showListShimmer = false,
                finishedShifts = shifts.shifts,
                finishedShiftZones = shifts.zones,
                finishedShiftStatistics = ShiftStatisticsModel(
                    shifts.cancelledShiftCount, shifts.totalShiftCount, shifts.totalOrderCount,
                    shifts.totalWorkingTime
                )
            )

            else -> state.copy(
                showListShimmer = false,
                reservedShifts = shifts.shifts,
                reservedShiftZones = shifts.zones
            )
        }
}

/*
 * Holds the immutable shift-screen state: separate lists, zones and selections for the available,
 * reserved and finished tabs, plus shared refresh, snackbar and date-range picker fields. Being a
 * data class, it is changed through copy(), which keeps every field not named.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import java.util.Date

/**
 * Each construction that omits the date arguments computes today again. The mutableListOf defaults
 * are exposed only as read-only List.
 */
data class ShiftMainUiState(
    val isRefreshing: Boolean = false,
    val selectedTab: DashboardTab = DashboardTab.Available,
    val showListShimmer: Boolean = false,
    val selectedShiftLocalID: Int? = null,
    val snackBar: SnackBarModel = SnackBarModel(),

    val availableShifts: List<ShiftItemResponseModel> = mutableListOf(),
    val availableShiftZones: List<ZoneResponseModel> = emptyList(),
    val availableShiftSelectedZoneId: Int? = null,
    val availableShiftDayPickerLastSelectedDate: Date = getTodayDateWithoutTime(),
    val isAvailableShiftDayPickerVisible: Boolean = false,

    val reservedShifts: List<ShiftItemResponseModel> = emptyList(),
    val reservedShiftZones: List<ZoneResponseModel> = emptyList(),
    val reservedShiftSelectedZoneId: Int? = null,
    val reservedShiftDayPickerLastSelectedDate: Date = getTodayDateWithoutTime(),

    val finishedShifts: List<ShiftItemResponseModel> = mutableListOf(),
    val finishedShiftZones: List<ZoneResponseModel> = emptyList(),
    val finishedShiftSelectedZoneId: Int? = null,
    val finishedShiftStatistics: ShiftStatisticsModel = ShiftStatisticsModel(),

    val datePickerStartDay: Date? = null,
    val datePickerEndDay: Date? = null,
    val datePickerFormatedSelectedDays: String? = null,
)

/*
 * Gathers the events a shift screen can report into one sealed type, so a `when` over them can be
 * exhaustive: objects stand for taps and dismissals with no data, and data classes carry the
 * chosen dates, zone, shift, tab or timer state.
 */
package app.core

import java.util.Date

sealed class ShiftMainUiEvent {
    object OnDialogDismiss : ShiftMainUiEvent()
    object OnShowMoreClick : ShiftMainUiEvent()
    object OnTryAgainClick : ShiftMainUiEvent()
    object OnZoneFilterDismiss : ShiftMainUiEvent()
    object OnBackButtonClick : ShiftMainUiEvent()
    object OnRefresh : ShiftMainUiEvent()
    object OnTabChanged : ShiftMainUiEvent()
    object OnSnackBarMessageIsShown : ShiftMainUiEvent()

    /**
     * Both dates may be null here, unlike the day picker's single date.
     */
    data class OnDatePickerSelectDateClick(val startDate: Date?, val endDate: Date?) : ShiftMainUiEvent()
    data class OnDayPickerSelectDateClick(val selectedDate: Date) : ShiftMainUiEvent()
    data class OnZoneFilterSelectZoneClick(val selectedZone: ZoneResponseModel?) : ShiftMainUiEvent()
    /**
     * Any of the three shift ids may be null.
     */
    data class OnSelectShiftClick(
        val shiftLocalID: Int?,
        val shiftSettingID: Int?,
        val shiftBookingID: Int?
    ) : ShiftMainUiEvent()

    data class OnTabSelectedListener(val selectedTab: DashboardTab) : ShiftMainUiEvent()
    data class OnTimerStateChanged(val timerState: CountdownState, val shiftLocalID: Int?) :
        ShiftMainUiEvent()
}

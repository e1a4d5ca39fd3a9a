package app.core

import java.util.Date

/**
 * Sealed, so a when over these events must cover every subtype or add an else branch.
 */
sealed class UiEvent2 {
    object OnDialogDismiss : UiEvent2()
    object OnShowMoreClick : UiEvent2()
    object OnTryAgainClick : UiEvent2()
    object OnZoneFilterDismiss : UiEvent2()
    object OnBackButtonClick : UiEvent2()
    object OnRefresh : UiEvent2()
    object OnTabChanged : UiEvent2()
    object OnSnackBarMessageIsShown : UiEvent2()

    data class OnDatePickerSelectDateClick(val startDate: Date?, val endDate: Date?) : UiEvent2()
    data class OnDayPickerSelectDateClick(val selectedDate: Date) : UiEvent2()
    data class OnZoneFilterSelectZoneClick(val selectedZone: ZoneResponseModel?) : UiEvent2()
    /**
     * Each shift ID is nullable, so handlers cannot assume any of them is present.
     */
    data class OnSelectShiftClick(
        val shiftLocalID: Int?,
        val shiftSettingID: Int?,
        val shiftBookingID: Int?
    ) : UiEvent2()

    data class OnTabSelectedListener(val selectedTab: DashboardTab) : UiEvent2()
    data class OnTimerStateChanged(val timerState: CountdownState, val shiftLocalID: Int?) :
        UiEvent2()
}

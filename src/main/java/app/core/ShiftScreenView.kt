/*
 * Compose view of the shift list screen. View() collects the handler's uiState and passes each
 * field of the current state into ShiftScreen, with SnackbarInApp drawn after it inside BalyTheme.
 * Each callback builds the matching ShiftMainUiEvent from its own arguments, so any change to the
 * screen's state goes through handleEvent and comes back through the flow.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.shift.R

/**
 * Screen view for the shift list (Kotlin copy of ShiftScreenView.java, whose Java calls to
 * Compose's mangled names cannot compile). It keeps no state of its own and renders whatever the
 * presenter's UI state flow emits; every user action goes back as a ShiftMainUiEvent.
 */
class ShiftScreenView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<ShiftMainUiState, ShiftMainUiEvent>
) : ShiftMainPresenter.ShiftMainScreen, ComposeViewConstructor {
    /**
     * The view acts as its own constructor: the getter returns this same instance rather than a
     * new one.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    @Composable
    override fun View() {
        // By default, collectAsStateWithLifecycle collects only while the lifecycle is at least
        // STARTED. Emissions made while the screen is stopped are skipped, and the State picks up
        // the latest value once collection resumes.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Reading value here subscribes View() to the State. Every new emission therefore
        // recomposes it, and all fields below come from the same state object.
        val state = uiState.value
        BalyTheme {
            // Each tab gets its own list, zones and selected zone ID. The available and reserved
            // tabs also pass a last selected day-picker date, while the finished tab passes
            // statistics plus the shared date-picker range. showLoading is fed from
            // showListShimmer. These callbacks are not remembered, so new lambdas are created on
            // each recomposition.
            ShiftScreen(
                toolbarTitle = stringResource(R.string.shift_toolbar_main_title),
                selectedTab = state.selectedTab,
                availableShifts = state.availableShifts,
                availableShiftZones = state.availableShiftZones,
                availableShiftSelectedZoneId = state.availableShiftSelectedZoneId,
                availableShiftDayPickerLastSelectedDate = state.availableShiftDayPickerLastSelectedDate,
                reservedShifts = state.reservedShifts,
                reservedShiftZones = state.reservedShiftZones,
                reservedShiftSelectedZoneId = state.reservedShiftSelectedZoneId,
                reservedShiftDayPickerLastSelectedDate = state.reservedShiftDayPickerLastSelectedDate,
                finishedShifts = state.finishedShifts,
                finishedShiftZones = state.finishedShiftZones,
                finishedShiftSelectedZoneId = state.finishedShiftSelectedZoneId,
                finishedShiftStatistics = state.finishedShiftStatistics,
                datePickerStartDay = state.datePickerStartDay,
                datePickerEndDay = state.datePickerEndDay,
                datePickerFormatedSelectedDays = state.datePickerFormatedSelectedDays,
                showLoading = state.showListShimmer,
                selectedShiftLocalID = state.selectedShiftLocalID,
                isRefreshing = state.isRefreshing,
                onToolbarBackClick = { presenterHandler.handleEvent(ShiftMainUiEvent.OnBackButtonClick) },
                onSelectShiftClick = { localId, settingId, bookingId ->
                    presenterHandler.handleEvent(ShiftMainUiEvent.OnSelectShiftClick(localId, settingId, bookingId))
                },
                onShiftCountdownUpdate = { timerState, localId ->
                    presenterHandler.handleEvent(ShiftMainUiEvent.OnTimerStateChanged(timerState, localId))
                },
                onZoneFilterSelectZoneClick = { presenterHandler.handleEvent(ShiftMainUiEvent.OnZoneFilterSelectZoneClick(it)) },
                onDayPickerSelectDateClick = { presenterHandler.handleEvent(ShiftMainUiEvent.OnDayPickerSelectDateClick(it)) },
                onDatePickerSelectDateClick = { start, end ->
                    presenterHandler.handleEvent(ShiftMainUiEvent.OnDatePickerSelectDateClick(start, end))
                },
                onTabSelectedListener = { presenterHandler.handleEvent(ShiftMainUiEvent.OnTabSelectedListener(it)) },
                onTabChanged = { presenterHandler.handleEvent(ShiftMainUiEvent.OnTabChanged) },
                onRefresh = { presenterHandler.handleEvent(ShiftMainUiEvent.OnRefresh) }
            )
            // A null message is shown as empty text; only the text colour is styled.
            SnackbarInApp(
                message = state.snackBar.message ?: "",
                snackbarStyle = state.snackBar.type,
                isVisible = state.snackBar.visibility,
                onShown = { presenterHandler.handleEvent(ShiftMainUiEvent.OnSnackBarMessageIsShown) },
                textStyle = TextStyle(color = Color.White)
            )
        }
    }
}

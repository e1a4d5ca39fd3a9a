/*
 * Builds a shift dashboard screen in Jetpack Compose: a top bar with a back arrow and a three-tab
 * row sit above a content area that shows one tab's shifts at a time. ShiftScreen holds no state
 * of its own. Every list, zone filter, selected date and loading flag arrives as a parameter, and
 * every user action leaves through a callback, so the caller owns the state and must recompose
 * with new values. The selected tab decides which data set reaches ShiftsView. TabRow and the
 * empty-state buttons both report tab changes through the same listener.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import java.util.Date

/**
 * Parameters come in per-tab groups (shifts, zones, selected zone and day for Available and
 * Reserved; shifts, zones, zone and statistics for Finished). showLoading, isRefreshing and
 * selectedShiftLocalID are shared by whichever tab is showing.
 */
@Composable
fun ShiftScreen(toolbarTitle: String,
                selectedTab: DashboardTab,
                availableShifts: List<ShiftItemResponseModel>,
                availableShiftZones: List<ZoneResponseModel>,
                availableShiftSelectedZoneId: Int?,
                availableShiftDayPickerLastSelectedDate: Date,
                reservedShifts: List<ShiftItemResponseModel>,
                reservedShiftZones: List<ZoneResponseModel>,
                reservedShiftSelectedZoneId: Int?,
                reservedShiftDayPickerLastSelectedDate: Date,
                finishedShifts: List<ShiftItemResponseModel>,
                finishedShiftZones: List<ZoneResponseModel>,
                finishedShiftSelectedZoneId: Int?,
                finishedShiftStatistics: ShiftStatisticsModel,
                datePickerStartDay: Date?,
                datePickerEndDay: Date?,
                datePickerFormatedSelectedDays: String?,
                showLoading: Boolean,
                selectedShiftLocalID: Int?,
                isRefreshing: Boolean,
                onToolbarBackClick: () -> Unit,
                onSelectShiftClick: (shiftLocalID: Int?, shiftSettingID: Int?, shiftBookingID: Int?) -> Unit,
                onShiftCountdownUpdate: ((countdownState: CountdownState, shiftLocalID: Int?) -> Unit)?,
                onZoneFilterSelectZoneClick: (zone: ZoneResponseModel) -> Unit,
                onDayPickerSelectDateClick: (date: Date) -> Unit,
                onDatePickerSelectDateClick: (selectedDay: Date, periodLength: Date) -> Unit,
                onTabSelectedListener: (selectedStatus: DashboardTab) -> Unit,
                onTabChanged: () -> Unit,
                onRefresh: () -> Unit) {
    // Keyed on selectedTab, this runs once on first composition and again only when selectedTab
    // changes to a different value. Recomposing with the same tab does not call onTabChanged
    // again.
    LaunchedEffect(selectedTab) {
        onTabChanged.invoke()
    }
    // The toolbar and tabs share one Column in topBar, so the Scaffold measures them together and
    // passes their combined height as the content padding applied below, keeping lists from
    // drawing under the tabs.
    Scaffold(topBar = {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            ShiftTopBar(toolbarTitle, onToolbarBackClick)
            TabRow(selectedTab, onTabSelectedListener)
        }
    }, content = {
        Box(modifier = Modifier
                .fillMaxSize()
                .padding(it)) {
            // Only the selected tab's branch is composed. Switching tabs removes the previous
            // ShiftsView from composition, and any state it remembered is discarded.
            when (selectedTab) {
                DashboardTab.Available -> {
                    // Available passes no onEmptyButtonClick, so ShiftsView falls back to whatever
                    // default it declares for that parameter.
                    ShiftsView(modifier = Modifier.fillMaxSize(),
                        selectedTab = selectedTab,
                        shifts = availableShifts,
                        zones = availableShiftZones,
                        selectedZoneId = availableShiftSelectedZoneId,
                        selectedDate = availableShiftDayPickerLastSelectedDate,
                        isLoading = showLoading,
                        selectedItemIndex = selectedShiftLocalID,
                        isRefreshing = isRefreshing,
                        onItemClick = onSelectShiftClick,
                        onTimerStateChanged = onShiftCountdownUpdate,
                        onZoneFilterSelectZoneClick = onZoneFilterSelectZoneClick,
                        onDateSelected = onDayPickerSelectDateClick,
                        onRefresh = onRefresh)
                }

                // The empty-state button routes through onTabSelectedListener, the same path as
                // tapping the Available tab. Once the caller updates selectedTab, the
                // LaunchedEffect above fires onTabChanged as well.
                DashboardTab.Reserved -> {
                    ShiftsView(modifier = Modifier.fillMaxSize(),
                        selectedTab = selectedTab,
                        shifts = reservedShifts,
                        zones = reservedShiftZones,
                        selectedZoneId = reservedShiftSelectedZoneId,
                        selectedDate = reservedShiftDayPickerLastSelectedDate,
                        isLoading = showLoading,
                        selectedItemIndex = selectedShiftLocalID,
                        isRefreshing = isRefreshing,
                        onItemClick = onSelectShiftClick,
                        onTimerStateChanged = onShiftCountdownUpdate,
                        onZoneFilterSelectZoneClick = onZoneFilterSelectZoneClick,
                        onDateSelected = onDayPickerSelectDateClick,
                        onEmptyButtonClick = { onTabSelectedListener(DashboardTab.Available) },
                        onRefresh = onRefresh)
                }

                // Finished swaps the single-day picker for a date range bounded by
                // datePickerStartDay and datePickerEndDay, and adds statistics and a header
                // string. It passes no item-click, selection or countdown callbacks.
                DashboardTab.Finished -> {
                    ShiftsView(modifier = Modifier.fillMaxSize(),
                        selectedTab = selectedTab,
                        shifts = finishedShifts,
                        zones = finishedShiftZones,
                        statistics = finishedShiftStatistics,
                        selectedZoneId = finishedShiftSelectedZoneId,
                        minDate = datePickerStartDay,
                        maxDate = datePickerEndDay,
                        headerCount = datePickerFormatedSelectedDays,
                        isLoading = showLoading,
                        isRefreshing = isRefreshing,
                        onZoneFilterSelectZoneClick = onZoneFilterSelectZoneClick,
                        onDateRangeSelected = onDatePickerSelectDateClick,
                        onEmptyButtonClick = { onTabSelectedListener(DashboardTab.Available) },
                        onRefresh = onRefresh)
                }
            }
        }
    })
}

/**
 * Inside this file, calls to TabRow resolve to this function. That is why the Material tab row
 * below is called by its fully qualified name; an unqualified call would recurse into this
 * function.
 */
@Composable
fun TabRow(selectedTab: DashboardTab, onTabSelectedListener: (selectedStatus: DashboardTab) -> Unit) {
    // List order fixes each tab's index and on-screen position: Available 0, Reserved 1, Finished
    // 2. For Reserved, indexOf gives 1, so both selectedTabIndex and the indicator use
    // tabPositions[1].
    val tabItems = listOf(DashboardTab.Available, DashboardTab.Reserved, DashboardTab.Finished)
    // The indicator is drawn by hand so its height can come from the radius_xsmall dimension. The
    // zero-thickness divider hides the default line under the tabs.
    androidx.compose.material.TabRow(selectedTabIndex = tabItems.indexOf(selectedTab),
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.primary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(modifier = Modifier
                .tabIndicatorOffset(tabPositions[tabItems.indexOf(selectedTab)])
                .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.radius_xsmall)),
                color = MaterialTheme.colors.primary)
        },
        divider = { TabRowDefaults.Divider(thickness = 0.dp) }) {
        // Each tab's onClick captures its own tabItem. Tapping the already-selected tab still
        // invokes the listener, but it does not retrigger onTabChanged because the effect key is
        // unchanged.
        tabItems.forEach { tabItem ->
            Tab(selected = selectedTab == tabItem,
                onClick = { onTabSelectedListener.invoke(tabItem) },
                text = {
                    Text(text = stringResource(tabItem.title),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6)
                },
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = AppTheme.extraColors.gray06)
        }
    }
}

/**
 * Draws the title with the h4 style on the background colour. The back arrow only forwards the tap
 * to onToolbarBackClick and does no navigation itself.
 */
@Composable
fun ShiftTopBar(toolbarTitle: String, onToolbarBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = toolbarTitle, style = MaterialTheme.typography.h4) },
        navigationIcon = {
            IconButton(onClick = onToolbarBackClick) {
                // With a null contentDescription, accessibility services get no label for the
                // arrow icon.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground
    )
}

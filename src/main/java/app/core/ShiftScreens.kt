/*
 * Builds the shift dashboard screen in Compose. ShiftsView stacks three parts: a header that
 * depends on the tab (a day picker for Available and Reserved, otherwise a statistics section), a
 * zone filter chip, and a pull-to-refresh list of shift items. The list shares one Box with the
 * empty placeholder, the loading shimmer and the refresh indicator. The only state the screen owns
 * is remembered dialog state. The zone and date-range dialogs report choices through callbacks,
 * while the cancel-confirm dialog keeps a shift id and type until the user confirms. The private
 * helpers build the per-tab empty placeholder and the statistics header, whose summary row formats
 * counts and working time into text.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel

import java.util.Date
import java.util.Locale

/**
 * Draws a rounded chip with the region-filter label and an arrow. When showBadge is true, a small
 * dot is overlaid on its top-end corner. The caller decides what a tap does.
 */
@Composable
fun FilterByZoneView(
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    onClick: () -> Unit,
) {
    Box(modifier = modifier) {
        // Background and clip come before clickable, so the ripple stays inside the rounded
        // corners. Padding comes after clickable, so the padded edge of the chip also takes taps.
        Row(
            modifier = Modifier
                .background(
                    color = AppTheme.extraColors.gray01,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)),
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius)))
                .clickable { onClick() }
                .padding(horizontal = dimensionResource(R.dimen.padding_xsmall)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = cab.snapp.driver.shift.R.string.filter_by_region),
                color = AppTheme.extraColors.inverse,
                style = MaterialTheme.typography.body1,
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowLeft,
                contentDescription = null,
                tint = MaterialTheme.colors.onBackground
            )
        }
        // The badge is a sibling of the Row inside the Box, so aligning it to TopEnd does not
        // change the chip's layout. A positive x and negative y offset push the dot up and to the
        // right, past the chip's corner.
        if (showBadge) {
            Box(
                modifier = Modifier
                    .offset(
                        x = dimensionResource(R.dimen.padding_2xsmall),
                        y = -dimensionResource(R.dimen.padding_2xsmall),
                    )
                    .size(dimensionResource(R.dimen.radius_small))
                    .background(MaterialTheme.colors.primary, CircleShape)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * Holds no list data of its own; shifts, dates, zones and the loading and refresh flags all come
 * from the caller. The dialog visibility and pending-cancel values are remembered here, so they
 * survive recomposition but not leaving the composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShiftsView(
    modifier: Modifier,
    selectedTab: DashboardTab,
    shifts: List<ShiftItemResponseModel>,
    zones: List<ZoneResponseModel> = emptyList(),
    statistics: ShiftStatisticsModel? = null,
    selectedZoneId: Int?,
    selectedDate: Date? = null,
    minDate: Date? = null,
    maxDate: Date? = null,
    headerCount: String? = null,
    isLoading: Boolean,
    selectedItemIndex: Int? = null,
    isRefreshing: Boolean,
    onItemClick: ((shiftId: Int?, shiftState: Int?, shiftType: Int?) -> Unit)? = null,
    onTimerStateChanged: ((status: CountdownState, shiftId: Int?) -> Unit)? = null,
    onZoneFilterSelectZoneClick: (ZoneResponseModel) -> Unit,
    onDateSelected: ((shortDate: Date) -> Unit)? = null,
    onDateRangeSelected: ((start: Date, end: Date) -> Unit)? = null,
    onEmptyButtonClick: (() -> Unit)? = null,
    onRefresh: () -> Unit,
) {
    //region State Declaration
    val isZoneFilterVisible = remember { mutableStateOf(false) }
    // Becomes true only from the statistics header tap, which means the date-range dialog can only
    // open on tabs that show that header.
    val isDatePickerVisible = remember { mutableStateOf(false) }
    // Holds the tapped shift's type rather than a Boolean. Non-null means the cancel dialog is
    // shown, and the same value is later sent as the third argument of onItemClick.
    val showCancelShiftConfirmDialog = remember { mutableStateOf<Int?>(null) }
    // Set together with the type at each Reserved-tab tap. It is not cleared on confirm or
    // dismiss, but the next tap always overwrites it before the dialog can show again.
    val cancelShiftId = remember { mutableStateOf<Int?>(null) }

    // The refreshing flag comes only from the caller. Pulling calls onRefresh, and the spinner
    // stays until the caller passes isRefreshing as false.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)
    val listState = rememberLazyListState()
    //endregion

    //region Content
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // Available and Reserved show the day picker; any other tab, such as Finished, shows
        // statistics. If selectedDate is null on the first two tabs, no header is drawn at all.
        if (selectedTab in listOf(DashboardTab.Available, DashboardTab.Reserved)) {
            selectedDate?.let { nonNullSelectedDate ->
                DayPicker(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.padding_standard))
                        .padding(horizontal = dimensionResource(R.dimen.padding_standard)),
                    startDate = getTodayDateWithoutTime(),
                    lastSelectedDate = nonNullSelectedDate,
                    locale = Locale.getDefault(),
                    onSelectedDataChange = { onDateSelected?.invoke(it) },
                )
            }
        } else {
            // With null statistics the header is skipped entirely. Tapping the header's date icon
            // opens the date-range dialog declared below.
            statistics?.let {
                ShiftInfoSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.padding_standard))
                        .padding(horizontal = dimensionResource(R.dimen.padding_standard)),
                    title = headerCount,
                    cancelledShiftCount = it.cancelledShiftCount,
                    totalShiftCount = it.totalShiftCount,
                    totalOrderCount = it.totalOrderCount,
                    totalWorkingTime = it.totalWorkingTime,
                    onClick = { isDatePickerVisible.value = true }
                )
            }
        }
        SpacerHeight(height = dimensionResource(R.dimen.padding_small))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.divider_height))
                .background(AppTheme.extraColors.gray01),
        )
        // The badge reflects only whether a zone id is selected, not which one. The zone dialog
        // opens with that id preselected.
        FilterByZoneView(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = dimensionResource(R.dimen.padding_medium))
                .padding(horizontal = dimensionResource(R.dimen.padding_standard)),
            showBadge = selectedZoneId != null,
            onClick = {
                isZoneFilterVisible.value = true
            },
        )

        // Children of this Box paint in order: list, then empty placeholder, then shimmer, then
        // indicator. Each later child covers the earlier ones where they overlap.
        Box(modifier = Modifier
            .fillMaxWidth()
            .pullRefresh(pullRefreshState)) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(dimensionResource(R.dimen.padding_medium)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            ) {
                // Each item's tap is routed by tab. On Reserved it opens the cancel confirmation
                // instead of reporting the click. On other tabs it reports the shift id and state
                // at once, with the type forced to null.
                items(shifts) { shift ->
                    ShiftItemView(
                        selectedTab = selectedTab,
                        shiftData = shift,
                        shiftLocalId = selectedItemIndex,
                        eventSender = { shiftId: Int?, shiftState: Int?, shiftType: Int? ->
                            if (selectedTab == DashboardTab.Reserved) {
                                // If the tapped shift's type is null, the dialog's isShow check
                                // stays false. The tap then does nothing visible, although the id
                                // is still stored.
                                showCancelShiftConfirmDialog.value = shiftType
                                cancelShiftId.value = shiftId
                            } else {
                                onItemClick?.invoke(shiftId, shiftState, null)
                            }
                        },
                        onRemainingTimeCountdown = { timerState: CountdownState, shiftId: Int? ->
                            onTimerStateChanged?.invoke(timerState, shiftId)
                        },
                    )
                }
            }
            // The placeholder fills the Box with an opaque background, so it hides the empty list
            // and shows tab-specific text. Its button calls onEmptyButtonClick.
            if (shifts.isEmpty()) {
                EmptyPlaceholderView(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background),
                    selectedTab = selectedTab,
                    onButtonClick = onEmptyButtonClick,
                )
            }
            // Loading is checked separately from emptiness. An empty, loading list draws the
            // shimmer on top of the placeholder.
            if (isLoading) {
                ShiftListShimmer()
            }
            // Added last so it paints above the list, the placeholder and the shimmer. It is
            // pinned to the top center of the Box.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = MaterialTheme.colors.primary,
            )
        }
    }
    //endregion

    //region Bottom Sheet / Dialogs
    ZoneFilterDialog(
        modifier = Modifier.fillMaxWidth(),
        isVisible = isZoneFilterVisible.value,
        zones = zones,
        selectedZoneId = selectedZoneId,
        onZoneSelect = { zone ->
            onZoneFilterSelectZoneClick(zone)
            isZoneFilterVisible.value = false
        },
        onDismiss = { isZoneFilterVisible.value = false },
    )

    // A chosen range is sent to onDateRangeSelected and then the dialog closes. Dismissing closes
    // it without a callback. minDate and maxDate are passed through unchanged.
    DatePickerDialog(
        isVisible = isDatePickerVisible.value,
        minDate = minDate,
        maxDate = maxDate,
        onSelected = { start, end ->
            onDateRangeSelected?.invoke(start, end)
            isDatePickerVisible.value = false
        },
        onDismiss = { isDatePickerVisible.value = false },
    )

    // Confirming sends the stored id and type with a null state, then clears the type, which hides
    // the dialog. Dismissing only clears the type, so onItemClick is never called.
    CancelShiftConfirmDialog(
        isShow = showCancelShiftConfirmDialog.value != null,
        onConfirmCancel = {
            onItemClick?.invoke(cancelShiftId.value, null, showCancelShiftConfirmDialog.value)
            showCancelShiftConfirmDialog.value = null
        },
        onDismiss = { showCancelShiftConfirmDialog.value = null },
    )
    //endregion
}

//region Empty Placeholder View
@Composable
private fun EmptyPlaceholderView(
    modifier: Modifier,
    selectedTab: DashboardTab,
    onButtonClick: (() -> Unit)?,
) {
    //region State Declaration
    val title: String
    // Declared without initializers and assigned exactly once in the when below, so each branch
    // must set all three before the Column reads them.
    val subTitle: String
    val buttonText: String?
    //endregion

    /** Possible Responses To ShiftStatus Parameter.*/
    when (selectedTab) {
        // Each branch must assign all three vals, and the when must cover every DashboardTab. A new
        // status value will not compile until a branch is added here.
        DashboardTab.Available -> {
            title = stringResource(id = cab.snapp.driver.shift.R.string.available_empty_place_holder_title)
            subTitle = stringResource(id = cab.snapp.driver.shift.R.string.available_empty_place_holder_sub_title)
            // A null button text means the Available placeholder draws no button.
            buttonText = null
        }

        DashboardTab.Reserved -> {
            title = stringResource(id = cab.snapp.driver.shift.R.string.reserved_empty_place_holder_title)
            subTitle = stringResource(id = cab.snapp.driver.shift.R.string.reserved_empty_place_holder_sub_title)
            buttonText = stringResource(id = cab.snapp.driver.shift.R.string.reserved_empty_place_holder_button_text)
        }

        DashboardTab.Finished -> {
            title = stringResource(id = cab.snapp.driver.shift.R.string.finished_empty_place_holder_title)
            subTitle = stringResource(id = cab.snapp.driver.shift.R.string.finished_empty_place_holder_sub_title)
            // Finished reuses the Reserved tab's button label resource rather than having its own.
            buttonText = stringResource(id = cab.snapp.driver.shift.R.string.reserved_empty_place_holder_button_text)
        }
    }

    //region Content
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .padding(dimensionResource(R.dimen.padding_medium))
            .clickable(enabled = false) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title and subtitle are centered across the full width. They sit in a Column centered
        // vertically within the size the caller gives.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.extraColors.inverse,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
        SpacerHeight(height = dimensionResource(R.dimen.padding_medium))
        Text(
            text = subTitle,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.extraColors.gray07,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        SpacerHeight(height = dimensionResource(R.dimen.padding_xlarge))
        // The button exists only on tabs with a button text, Reserved and Finished. If
        // onButtonClick is null, the button still shows but a tap does nothing.
        buttonText?.let { text ->
            VionaButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.margin_xlarge))
                    .height(dimensionResource(R.dimen.button_height)),
                content = { Text(text = text) },
                onClick = { onButtonClick?.invoke() },
            )
        }
    }
    //endregion
}
//endregion

//region Shift Summary Row
@Composable
private fun ShiftSummaryRow(
    totalShifts: String,
    completedShifts: String,
    canceledShifts: String,
    totalWorkingTime: String,
) {
    // Row height is IntrinsicSize.Min, so the dividers that use fillMaxHeight in SummaryItem
    // stretch to the tallest item instead of the whole available height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
    ) {
        //region Shift Item
        SummaryItem(
            title = stringResource(cab.snapp.driver.shift.R.string.selected_shift),
            value = totalShifts.convertToArabicNumber(),
            showDivider = true,
        )
        SummaryItem(
            title = stringResource(cab.snapp.driver.shift.R.string.completed_shift),
            value = completedShifts.convertToArabicNumber(),
            showDivider = true,
        )
        SummaryItem(
            title = stringResource(cab.snapp.driver.shift.R.string.canceled_shift),
            value = canceledShifts.convertToArabicNumber(),
            showDivider = true,
        )

        // The minutes from formatTotalWorkingMinutes are split into parts, and each part gets its
        // localized abbreviation. Days and hours appear only when positive, so days=0, hours=2,
        // minutes=5 gives "2" + hour abbreviation + " 5" + minute abbreviation.
        SummaryItem(
            title = stringResource(cab.snapp.driver.shift.R.string.total_working_hours),
            value = formatTotalWorkingMinutes(totalWorkingTime).let { totalWorkingTime ->
                buildString {
                    if (totalWorkingTime.days > 0) {
                        append(totalWorkingTime.days)
                        append(stringResource(cab.snapp.driver.shift.R.string.day_abbreviation))
                        append(" ")
                    }
                    if (totalWorkingTime.hours > 0) {
                        append(totalWorkingTime.hours)
                        append(stringResource(cab.snapp.driver.shift.R.string.hour_abbreviation))
                        append(" ")
                    }
                    // Uses >= rather than >, so a zero minute count is still written. A zero total
                    // therefore shows "0" with the minute abbreviation instead of an empty value.
                    if (totalWorkingTime.minutes >= 0) {
                        append(totalWorkingTime.minutes)
                        append(stringResource(cab.snapp.driver.shift.R.string.minute_abbreviation))
                    }
                }
            }.convertToArabicNumber(),
            showDivider = false,
        )
        //endregion
    }
}
//endregion

//region Shift Header
@Composable
internal fun ShiftsHeader(
    count: String?,
    onClick: () -> Unit,
) {
    // A null count shows as empty text. The text takes weight 1, which pushes the date icon to the
    // end of the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = "${count.orEmpty()}".convertToArabicNumber(),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.h4,
            modifier = Modifier
                .weight(1F)
                .align(Alignment.CenterVertically),
        )
        IconButton(
            onClick = onClick,
            modifier = Modifier.align(Alignment.CenterVertically),
            content = {
                Icon(
                    imageVector = Icons.Filled.DateRange,
                    contentDescription = null,
                )
            },
        )
    }
}
//endregion

//region Shift Summary Item
@Composable
private fun RowScope.SummaryItem(
    title: String,
    value: String,
    showDivider: Boolean,
) {
    // Declared on RowScope so it can use weight. Every item gets weight 1f, so the four summary
    // columns split the row width equally.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With minLines and maxLines both set to 2, every title takes two lines of height. The
        // values below therefore line up across columns even when one title wraps and another does
        // not.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.extraColors.inverse,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
            maxLines = 2,
            minLines = 2,
            lineHeight = getTextSp(dimensionResource(cab.snapp.driver.shift.R.dimen.line_space_medium)),
        )
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.extraColors.inverse,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4,
        )
    }
    // A vertical divider after the item: its thickness comes from the divider_height dimension,
    // and its height from the parent row's intrinsic minimum. The last item passes false, so no
    // divider trails it.
    if (showDivider) {
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = dimensionResource(R.dimen.padding_small))
                .width(dimensionResource(id = R.dimen.divider_height))
                .background(AppTheme.extraColors.gray01),
        )
    }
}
//endregion

@Composable
internal fun ShiftInfoSection(
    modifier: Modifier,
    title: String?,
    cancelledShiftCount: Int,
    totalShiftCount: Int,
    totalOrderCount: Int,
    totalWorkingTime: Int,
    onClick: () -> Unit,
) {
    // Stacks the count header above the summary row. The title is passed as the header's count,
    // and onClick goes to the header's date icon.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        ShiftsHeader(
            count = title,
            onClick = onClick,
        )
        // The Int statistics become strings for the row. The "completed" column is fed
        // totalOrderCount, and working time is passed as a minute count string for
        // formatTotalWorkingMinutes.
        ShiftSummaryRow(
            totalShifts = totalShiftCount.toString(),
            completedShifts = totalOrderCount.toString(),
            canceledShifts = cancelledShiftCount.toString(),
            totalWorkingTime = totalWorkingTime.toString(),
        )
    }
}

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.shift.R
import java.util.Date

/**
 * Bottom sheet listing the shift zones; the selected zone is marked and tapping one reports it.
 */
@Composable
fun ZoneFilterDialog(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    zones: List<ZoneResponseModel>,
    selectedZoneId: Int?,
    onZoneSelect: (ZoneResponseModel) -> Unit,
    onDismiss: () -> Unit,
) {
    BalyModalDialog(
        modifier = modifier,
        dismissible = true,
        title = stringResource(R.string.select_zone_title),
        visible = isVisible,
        onSwipeDismiss = onDismiss,
        clickOutsideEnabled = true,
        onIconClose = onDismiss,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            zones.forEachIndexed { index, zone ->
                ZoneFilterItem(
                    modifier = Modifier.fillMaxWidth(),
                    itemText = zone.name,
                    selected = zone.id == selectedZoneId,
                    isLastItem = index == zones.lastIndex,
                    onOptionSelected = { onZoneSelect(zone) },
                )
            }
        }
    }
}

/**
 * Date range picker of the finished-shift list. A range needs a start day; a missing end day
 * reports the start day as the end too.
 */
@Composable
fun DatePickerDialog(
    isVisible: Boolean,
    minDate: Date?,
    maxDate: Date?,
    onSelected: (Date, Date) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!isVisible) return
    DatePickerModal(
        rangeBackgroundColour = UikitTheme.uikitColors.gray12,
        selectedDayColor = UikitTheme.uikitColors.blue05,
        initialFirstDate = minDate?.toDatePickerEntity(),
        initialEndDate = maxDate?.toDatePickerEntity(),
        firstLabel = stringResource(R.string.from_date_title),
        endLabel = stringResource(R.string.to_date_title),
        confirmText = stringResource(R.string.confirm),
        onPositiveButtonClick = { start, end ->
            if (start != null) onSelected(start, end ?: start) else onDismiss()
        },
        onDismiss = onDismiss,
    )
}

/**
 * Asks before a reserved shift is cancelled: the positive button confirms, the negative one and a
 * swipe dismiss.
 */
@Composable
fun CancelShiftConfirmDialog(
    isShow: Boolean,
    onConfirmCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    BalyModalDialog(
        dismissible = true,
        title = stringResource(R.string.cancel_shift_dialog_title),
        message = stringResource(R.string.cancel_shift_dialog_description),
        positiveButtonText = stringResource(R.string.cancel_shift_dialog_positive_button),
        negativeButtonText = stringResource(R.string.cancel_shift_dialog_negative_button),
        onIconClose = onConfirmCancel,
        onDismiss = onDismiss,
        onSwipeDismiss = onDismiss,
        visible = isShow,
    )
}

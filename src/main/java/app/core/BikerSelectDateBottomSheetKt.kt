/*
 * Shows a modal bottom sheet where the user picks a date range for financial transactions: one
 * card per filter in the given list, date fields on the custom card, and an apply button. The
 * composable keeps no selection or date state of its own. Selection, dates, picker flags and sheet
 * position all come in as parameters, and every change goes back out through callbacks, so the
 * caller must recompose it with new values. Tapping a date field asks the caller to show the
 * matching picker, and a date accepted there is reported before the picker asks to be hidden.
 * Choosing a preset card clears both custom dates, and apply calls onClickApply and then closes
 * the sheet.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.financial.R
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import kotlinx.coroutines.Job

/**
 * Draws the two date pickers first and then the sheet. isEnabledFirst and isEnabledSecond are
 * passed to the from and to pickers. The two update…Visibility callbacks are the only way this
 * code, including the custom card, asks for a picker to be shown or hidden. The caller owns the
 * sheet's open or closed position through state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BikerSelectDateBottomSheet(
    filterTransactions: List<FinancialUiState.DateFilter>,
    isEnabledFirst: Boolean,
    isEnabledSecond: Boolean,
    onSelectDate: (FinancialUiState.DateFilter) -> Unit,
    onSelectFromDate: (String) -> Unit,
    onSelectToDate: (String) -> Unit,
    fromDate: String,
    toDate: String,
    onCloseBottomSheet: () -> Job,
    onClickApply: () -> Unit,
    state: ModalBottomSheetState,
    updateFromDatePickerVisibility: (Boolean) -> Unit,
    updateToDatePickerVisibility: (Boolean) -> Unit,
) {
    // Picker for the start date. The first lambda only asks for the picker to be hidden. The
    // second receives the accepted date, reports it through onSelectFromDate and then asks for
    // hiding, so the caller has the date before the picker closes.
    GregorianDatePicker(
        stringResource(R.string.select_the_date),
        stringResource(CommonR.string.accept),
        { updateFromDatePickerVisibility(false) },
        {
            onSelectFromDate(it)
            updateFromDatePickerVisibility(false)
        },
        isEnabledFirst,
    )
    // Same wiring for the end date, using onSelectToDate and the to-picker visibility callback.
    GregorianDatePicker(
        stringResource(R.string.select_the_date),
        stringResource(CommonR.string.accept),
        { updateToDatePickerVisibility(false) },
        {
            onSelectToDate(it)
            updateToDatePickerVisibility(false)
        },
        isEnabledSecond,
    )
    // The main content is empty, so only the sheet is drawn. Whether it is expanded or hidden
    // follows the caller's state.
    ModalBottomSheetLayout(
        sheetContent = {
            BalyTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(CommonR.dimen.padding_standard),
                            end = dimensionResource(CommonR.dimen.padding_standard),
                            top = dimensionResource(CommonR.dimen.padding_standard),
                            bottom = dimensionResource(CommonR.dimen.padding_large)
                        )
                ) {
                    // SpaceBetween pushes the title and the close button to opposite edges of the
                    // full-width row.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(CommonR.dimen.padding_xsmall))
                    ) {
                        Text(
                            text = stringResource(R.string.select_the_date),
                            style = MaterialTheme.typography.h4,
                            color = AppTheme.extraColors.inverse
                        )
                        // Closes without calling onClickApply, so a filter or dates picked since
                        // the last apply are not applied here.
                        FinancialCloseButtonComponent(
                            onClick = { onCloseBottomSheet() },
                            color = AppTheme.extraColors.inverse,
                        )
                    }
                    // One card is drawn per entry, in list order. Only the Custom branch shows
                    // from/to fields and receives the current dates and the picker visibility
                    // callbacks. The preset branches rely on DateCard's defaults for those.
                    filterTransactions.forEach {
                        when (it) {
                            is FinancialUiState.DateFilter.ThisDay -> DateCard(
                                title = stringResource(R.string.this_day),
                                isSelected = it.isSelected,
                                onClick = { onSelectDate(it) },
                                onSelectFromDate = onSelectFromDate,
                                onSelectToDate = onSelectToDate,
                            )

                            is FinancialUiState.DateFilter.ThisWeek -> DateCard(
                                title = stringResource(R.string.this_week_date),
                                isSelected = it.isSelected,
                                onClick = { onSelectDate(it) },
                                onSelectFromDate = onSelectFromDate,
                                onSelectToDate = onSelectToDate,
                            )

                            is FinancialUiState.DateFilter.ThisMonth -> DateCard(
                                title = stringResource(R.string.this_month),
                                isSelected = it.isSelected,
                                onClick = { onSelectDate(it) },
                                onSelectFromDate = onSelectFromDate,
                                onSelectToDate = onSelectToDate,
                            )

                            is FinancialUiState.DateFilter.Custom -> DateCard(
                                title = stringResource(R.string.custom),
                                isSelected = it.isSelected,
                                onClick = { onSelectDate(it) },
                                showFromTo = true,
                                fromDate = fromDate,
                                toDate = toDate,
                                onSelectFromDate = onSelectFromDate,
                                onSelectToDate = onSelectToDate,
                                updateFromDatePickerVisibility = updateFromDatePickerVisibility,
                                updateToDatePickerVisibility = updateToDatePickerVisibility,
                            )
                        }
                    }
                    // Apply is enabled only when the list holds a Custom filter and that filter's
                    // selection matches whether both dates are filled.
                    val enabled = filterTransactions.filterIsInstance<FinancialUiState.DateFilter.Custom>()
                        .firstOrNull()?.let {
                            // Custom unselected with both dates empty gives false == false, so
                            // apply is enabled. Custom selected with only the from date set gives
                            // true == false, so it is disabled. Custom selected with both dates
                            // set gives true == true, so it is enabled. With no Custom entry,
                            // firstOrNull is null and null == true is false, so apply stays
                            // disabled even if a preset is selected.
                            it.isSelected == (fromDate.isNotEmpty() && toDate.isNotBlank())
                        } == true
                    // onClickApply runs before the sheet is asked to close, and the Job returned
                    // by onCloseBottomSheet is not used.
                    BaseButton(
                        onClick = {
                            onClickApply()
                            onCloseBottomSheet()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(CommonR.dimen.padding_xlarge)),
                        enabled = enabled,
                    ) {
                        Text(text = stringResource(R.string.apply))
                    }
                }
            }
        },
        sheetState = state,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(CommonR.dimen.dialog_base_corner_radius_large),
            topEnd = dimensionResource(CommonR.dimen.dialog_base_corner_radius_large)
        ),
        sheetBackgroundColor = AppTheme.extraColors.backgroundInverse,
        content = {},
    )
}

/**
 * Preview with This week selected and Custom unselected with empty dates, a case in which the
 * apply rule above enables the button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun BikerSelectDateBottomSheetPreview() {
    // The sheet starts Expanded so its content is visible. Callbacks do nothing, and
    // onCloseBottomSheet returns a new Job only to match its type.
    BikerSelectDateBottomSheet(
        filterTransactions = listOf(
            FinancialUiState.DateFilter.ThisDay(isSelected = false),
            FinancialUiState.DateFilter.ThisWeek(isSelected = true),
            FinancialUiState.DateFilter.ThisMonth(isSelected = false),
            FinancialUiState.DateFilter.Custom(isSelected = false),
        ),
        isEnabledFirst = false,
        isEnabledSecond = false,
        onSelectDate = {},
        onSelectFromDate = { "" },
        onSelectToDate = { "" },
        fromDate = "",
        toDate = "",
        onCloseBottomSheet = { Job() },
        onClickApply = {},
        state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        updateFromDatePickerVisibility = { "" },
        updateToDatePickerVisibility = { "" },
    )
}

/**
 * A tappable card with a title and a radio icon. When showFromTo is set and the card is selected,
 * it also shows from and to fields. The defaults let preset cards pass only a title, the selection
 * and the two date callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DateCard(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    showFromTo: Boolean = false,
    fromDate: String = "",
    toDate: String = "",
    onSelectFromDate: (String) -> Unit,
    onSelectToDate: (String) -> Unit,
    updateFromDatePickerVisibility: (Boolean) -> Unit = {},
    updateToDatePickerVisibility: (Boolean) -> Unit = {},
    color: Color = AppTheme.extraColors.inverse,
) {
    Card(
        onClick = {
            onClick()
            // A preset range drops any custom dates
            if (!showFromTo) {
                // Clearing runs after onClick, so the caller receives the preset selection first
                // and then empty from and to strings. The Custom card skips this step and keeps
                // the dates already picked.
                onSelectFromDate("")
                onSelectToDate("")
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(CommonR.dimen.padding_small)),
        shape = RoundedCornerShape(dimensionResource(CommonR.dimen.radius_small)),
        backgroundColor = AppTheme.extraColors.backgroundInverse,
        border = BorderStroke(
            dimensionResource(CommonR.dimen.border_width),
            AppTheme.extraColors.gray02
        ),
        elevation = dimensionResource(CommonR.dimen.zero_dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(CommonR.dimen.padding_medium),
                    vertical = dimensionResource(CommonR.dimen.padding_small)
                )
        ) {
            // Title and radio icon sit at opposite ends of the row, centred vertically.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.body1,
                    color = color,
                )
                // The icon only reflects isSelected and has no click handler of its own; taps are
                // handled by the whole Card.
                Image(
                    painter = painterResource(
                        if (isSelected) R.drawable.ic_selected_radio else R.drawable.ic_unselected_radio
                    ),
                    contentDescription = null,
                )
            }
            // Fields appear only on a card that asked for them and is selected. Unselecting Custom
            // hides the dates, and it is the preset card's click that clears them.
            if (showFromTo && isSelected) {
                // Each label takes weight 1f, so the from and to columns split the width evenly
                // and line up with the values row below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(CommonR.dimen.padding_xsmall))
                ) {
                    Text(
                        text = stringResource(R.string.from),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.extraColors.gray05,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.overline,
                    )
                    Text(
                        text = stringResource(R.string.to),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.extraColors.gray05,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.overline,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // An empty fromDate shows the day-month-year placeholder instead. Tapping the
                    // field asks the caller to show the from picker.
                    Text(
                        text = if (fromDate.isEmpty()) stringResource(R.string.day_month_year) else fromDate,
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = remember {
                                    // With indication null the tap shows no ripple, and remember
                                    // keeps the same interaction source across recompositions.
                                    MutableInteractionSource()
                                },
                                indication = null,
                                onClick = { updateFromDatePickerVisibility(true) },
                            ),
                        color = AppTheme.extraColors.inverse,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1,
                    )
                    // Mirrors the from field for the end date. Its own remember call gives it a
                    // separate interaction source.
                    Text(
                        text = if (toDate.isEmpty()) stringResource(R.string.day_month_year) else toDate,
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                indication = null,
                                onClick = { updateToDatePickerVisibility(true) },
                            ),
                        color = AppTheme.extraColors.inverse,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
        }
    }
}

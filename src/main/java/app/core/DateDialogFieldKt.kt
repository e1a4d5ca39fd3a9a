/*
 * Shows a modal date picker made of three wheel pickers for year, month and day, each backed by
 * its own remembered MutableState seeded from a GregorianCalendarState. DateDialogField owns these
 * states and hands them to DateDialogContent, whose change handlers write picker changes back into
 * them. On confirm, the current values are packed into a DateSelected and passed to
 * onDateSelected. Both side actions call onDismiss.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun DateDialogField(
    modifier: Modifier = Modifier,
    title: String? = null,
    onDateSelected: (DateSelected) -> Unit = {},
    onDismiss: () -> Unit = {},
    text: String = "",
    colors: ButtonColors = UikitTheme.components.button.primary(),
    enabled: Boolean = false,
) {

    // Remembered so the starting date and the month list stay stable across recompositions.
    val inputState = remember {
        GregorianCalendarState()
    }

    // Separate states let each picker write its part, while the confirm lambda reads the latest
    // value of each.
    val yearState = remember {
        mutableStateOf(inputState.year)
    }

    val monthState = remember {
        mutableStateOf(inputState.month)
    }

    val dayState = remember {
        mutableStateOf(inputState.day)
    }

    // The confirm lambda reads .value when it runs, so it reports what the pickers show at click
    // time rather than at composition.
    ModalDialog(Modifier.fillMaxWidth(), title = title, showActionButton = true,
        onConfirm = remember(onDateSelected, yearState, monthState, dayState) {
            {
                onDateSelected(DateSelected(
                    year = yearState.value,
                    month = monthState.value,
                    day = dayState.value,
                ))
            }
        }, colors = colors, onLeftAction = onDismiss, onRightAction = onDismiss, enabled = enabled,
        actionButtonText = text
    ) {
        DateDialogContent(
            modifier = modifier, state = yearState, calendarState = inputState,
            monthValue = monthState, dayValue = dayState
        )
    }
}

@Composable
private fun DateDialogContent(
    modifier: Modifier = Modifier,
    state: MutableState<Int>,
    calendarState: GregorianCalendarState,
    monthValue: MutableState<Int>,
    dayValue: MutableState<Int>,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 25.dp), horizontalArrangement = Arrangement.Center,
    ) {
        // Years run from GREGORIAN_MIN_YEAR up to the calendar state's starting year, so later
        // years cannot be picked.
        NumberPicker(modifier = Modifier.weight(1.1f), value = state.value,
            range = IntRange(calendarState.GREGORIAN_MIN_YEAR, calendarState.year),
            onStateChanged = remember(state) {
                YearChangeHandler(state)
            },
            dividersColor = UikitTheme.uikitColors.inverse,
            textModifier = TextStyle(color = UikitTheme.uikitColors.inverse, fontWeight = FontWeight.Bold)
        )
        // The month is stored as a number; getMonthOfNumber maps it to its entry in
        // calendarState.months for display.
        ListItemPicker(modifier = Modifier.weight(1.8f), value = calendarState.getMonthOfNumber(monthValue.value),
            onValueChange = MonthChangeHandler(monthValue, calendarState),
            dividersColor = UikitTheme.uikitColors.inverse, list = calendarState.months,
            textModifier = TextStyle(color = UikitTheme.uikitColors.inverse, fontWeight = FontWeight.Bold)
        )

        // The upper bound comes from getMaxDays for the selected month and is recomputed whenever
        // the month state changes.
        NumberPicker(modifier = Modifier.weight(1f), value = dayValue.value,
            range = IntRange(1, calendarState.getMaxDays(monthValue.value)),
            onStateChanged = remember(dayValue) {
                DayChangeHandler(dayValue)
            },
            dividersColor = UikitTheme.uikitColors.inverse,
            textModifier = TextStyle(color = UikitTheme.uikitColors.inverse, fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
@Preview
private fun DateDialogFieldPreview() {
    VionaTheme {}
}

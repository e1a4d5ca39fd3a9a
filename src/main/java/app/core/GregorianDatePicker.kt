/*
 * Shows a three-column day/month/year picker inside a modal dialog and reports the chosen date as
 * a string. Each column is an InfiniteItemsPicker that wraps a short list into a near-endless lazy
 * list and treats the row just below the first visible one as selected. The three MutableState
 * values are created in GregorianDatePicker and passed down, so a column's pick updates them, and
 * a new year or month rebuilds the day list. calculateInfiniteListStartIndex picks a starting
 * scroll position that puts a given value in the selected row.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import app.galdeto.compose_uikit.R
import kotlinx.coroutines.flow.filterIsInstance
import java.util.Calendar

/**
 * Top-level values are computed once, on first use of this file's properties, from separate
 * Calendar instances; MONTH is zero-based, as monthsNames indices are.
 */
val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
val currentDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
val currentMonth: Int = Calendar.getInstance().get(Calendar.MONTH)
/**
 * Fixed year range 1950 through 2050, 101 entries.
 */
val years = (1950..2050).map { it.toString() }
val monthsNames = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

@Composable
fun DatePickerUI(chosenYear: MutableState<Int>, chosenMonth: MutableState<Int>, chosenDay: MutableState<Int>, color: Color) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(
                horizontal = dimensionResource(R.dimen.padding_small),
                vertical = dimensionResource(R.dimen.padding_medium)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.picket_row_spacer_height)))
        DateSelectionSection(
            onYearChosen = {
                chosenYear.value = it.toInt()
            },
            onMonthChosen = {
                chosenMonth.value = monthsNames.indexOf(it)
            },
            onDayChosen = {
                chosenDay.value = it.toInt()
            },
            chosenYear = chosenYear,
            chosenMonth = chosenMonth,
            chosenDay = chosenDay,
            color = color
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.picket_row_spacer_height)))
    }
}

@Composable
fun DateSelectionSection(
    onYearChosen: (String) -> Unit,
    onMonthChosen: (String) -> Unit,
    onDayChosen: (String) -> Unit,
    chosenYear: MutableState<Int>,
    chosenMonth: MutableState<Int>,
    chosenDay: MutableState<Int>,
    color: Color
) {
    // Rebuilt only when year or month changes, e.g. (2024, 1) gives 29 entries.
    val days = remember(chosenYear.value, chosenMonth.value) {
        (1..getNumberOfDays(chosenYear.value, chosenMonth.value)).map {
            it.toString()
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.date_picker_height)),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        InfiniteItemsPicker(
            modifier = Modifier.weight(1f),
            items = days,
            initialIndex = remember(days) {
                calculateInfiniteListStartIndex(days, chosenDay.value)
            },
            onItemSelected = onDayChosen,
            color = color
        )
        InfiniteItemsPicker(
            modifier = Modifier.weight(1f),
            items = monthsNames,
            initialIndex = remember { calculateInfiniteListStartIndex(monthsNames, chosenMonth.value) },
            onItemSelected = onMonthChosen,
            color = color
        )
        InfiniteItemsPicker(
            modifier = Modifier.weight(1f),
            items = years,
            initialIndex = remember { calculateInfiniteListStartIndex(years, chosenYear.value) },
            onItemSelected = onYearChosen,
            color = color
        )
    }
}

/**
 * Show a date Picker modal dialog.
 * @param label the TopAppBar title of the dialog
 * @param positiveButtonText the text of the positive button (OK)
 * @param onNegativeClick the callback for the negative button
 * @param onDateChanged called from the positive button with the selected date
 * @param visible Indicates if the alert dialog is visible.
 * @param color the primary color of the date picker. Default color is [UikitTheme.uikitColors.inverse]
 */
@Composable
fun GregorianDatePicker(
    label: String,
    positiveButtonText: String,
    onNegativeClick: () -> Unit = {},
    onDateChanged: (String) -> Unit = {},
    visible: Boolean,
    color: Color = UikitTheme.uikitColors.inverse
) {
    // The date starts as today; month stays zero-based throughout.
    val chosenYear = remember { mutableStateOf(currentYear) }
    val chosenMonth = remember { mutableStateOf(currentMonth) }
    val chosenDay = remember { mutableStateOf(currentDay) }

    val primaryButtonColors = UikitTheme.components.button.primary()

    // Builds an unpadded year-month-day string with the zero-based month, e.g. 5 March 2024 gives
    // "2024-2-5".
    val dateChanged = { onDateChanged("${chosenYear.value}-${chosenMonth.value}-${chosenDay.value}") }
    // dateChanged is handed over as onIconClose, and onNegativeClick as onDismiss.
    BalyModalDialog(
        visible = visible,
        title = label,
        onIconClose = dateChanged,
        onDismiss = onNegativeClick,
        content = {
            DatePickerUI(chosenYear, chosenMonth, chosenDay, color)
        },
        negativeButtonColors = primaryButtonColors,
        positiveButtonText = positiveButtonText,
    )
}

@Composable
fun InfiniteItemsPicker(
    modifier: Modifier = Modifier,
    items: List<String>,
    initialIndex: Int,
    onItemSelected: (String) -> Unit,
    color: Color
) {
    // Starting at initialIndex means the first effect run already sees the intended
    // firstVisibleItemIndex.
    val listState = rememberLazyListState(initialIndex)
    // Holds the latest drag-stop event, null until the first drag ends; each new event restarts
    // the effect below.
    val dragStop by listState.interactionSource.interactions.filterIsInstance<DragInteraction.Stop>()
        .collectAsState(initial = null)

    // Runs once on entry with null and after every drag stop: reports the row after the first
    // visible one, then animates to that first visible item to snap a partly scrolled row into
    // place.
    LaunchedEffect(dragStop) {
        val firstItemIndex = listState.firstVisibleItemIndex
        onItemSelected(items[(firstItemIndex + 1) % items.size])
        listState.animateScrollToItem(listState.firstVisibleItemIndex)
    }
    // Scrolls and reports again whenever a new start index arrives, as when the day list changes.
    LaunchedEffect(initialIndex) {
        listState.scrollToItem(initialIndex)
        onItemSelected(items[(initialIndex + 1) % items.size])
    }
    Box(
        modifier = modifier
            .height(dimensionResource(R.dimen.item_picker_height)),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Int.MAX_VALUE rows with index modulo size make the column wrap; starting near the
            // middle leaves room both ways.
            items(Int.MAX_VALUE) { index ->
                val text = items[index % items.size]
                Spacer(Modifier.height(dimensionResource(R.dimen.spacer_height)))
                Text(
                    text,
                    Modifier.alpha(if (index == listState.firstVisibleItemIndex + 1) 1f else 0.3f),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.spacer_height)))
            }
        }
    }
}

@Preview
@Composable
internal fun GregorianDatePickerPreview() {
    VionaTheme {
        GregorianDatePicker(label = "Date", positiveButtonText = "OK", visible = true)
    }
}

/**
 * The base, Int.MAX_VALUE / 2 rounded down to a multiple of size, maps to items[0]; the offset
 * subtracts the first item's numeric value (0 if not numeric) and one more, so that firstVisible +
 * 1 lands on the value. For days, day 5 gives base + 3 and selected items[4] = "5"; month 2 gives
 * base + 1 and selected "Mar"; year 2024 gives base + 73 and selected years[74] = "2024".
 */
fun calculateInfiniteListStartIndex(items: List<String>, index: Int): Int =
    index - (items.first().toIntOrNull() ?: 0) - 1 + (Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % items.size))

fun getNumberOfDays(year: Int, month: Int): Int {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    // Start of the month, so a current day past the month's end does not roll into the next month
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    // getActualMaximum follows the set year, so February gives 29 in leap years and 28 otherwise.
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

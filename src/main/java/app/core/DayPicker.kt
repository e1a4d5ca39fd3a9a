/*
 * Draws a one-week strip of days under a header that shows the selected day's full date, with back
 * and forward buttons for paging weeks. DayPicker owns the state: a WeekCalendarState built once
 * from the start date and locale, and a DayPickerUiModel kept in mutable state that every page or
 * tap replaces. The header and content hold no state of their own. They read the model and report
 * clicks back as dates or entities. DayPicker then computes the next model and passes the chosen
 * date to the caller.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.galdeto.compose_uikit.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun DayPicker(
    modifier: Modifier = Modifier,
    startDate: Date,
    lastSelectedDate: Date,
    locale: Locale,
    fontSizeProvider: DayFontSizeProvider = DayFontSizeProvider.Default,
    onSelectedDataChange: (Date) -> Unit,
) {
    // remember has no keys, so the state is built from the first startDate and locale only. Later
    // changes to either do not rebuild it.
    val weekCalendarState = remember { WeekCalendarState(startDate, locale) }
    val uiModel = remember {
        // The first model comes from startDate and lastSelectedDate. After that, only the paging
        // and tap callbacks below replace it.
        mutableStateOf(weekCalendarState.getData(startDate, lastSelectedDate))
    }
    // One Calendar is kept across recompositions and used only for the date arithmetic in the
    // paging callbacks.
    val calendar = remember { Calendar.getInstance() }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Forward paging receives the shown week's end date and adds one day, so a week ending on
        // the 16th asks getData for the 17th. It has no bound check like the back path.
        DayPickerHeader(
            uiModel = uiModel.value,
            initialDate = weekCalendarState.initialDate,
            locale = locale,
            onPreviousWeek = {
                // Paging back stops at the initial week
                if (uiModel.value.startDate.date != weekCalendarState.initialDate) {
                    // The header passes the shown week's start date. Going back 7 days means a
                    // week starting on the 10th hands the 3rd to getData, together with the
                    // current selection.
                    calendar.time = it
                    calendar.add(Calendar.DAY_OF_MONTH, -7)
                    uiModel.value =
                        weekCalendarState.getData(
                            calendar.time,
                            uiModel.value.selectedDate.date
                        )
                }
            },
            onNextWeek = {
                calendar.time = it
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                uiModel.value =
                    weekCalendarState.getData(calendar.time, uiModel.value.selectedDate.date)
            }
        )
        // A tap builds a new model in which the tapped entity is the selection. Each visible entry
        // is flagged selected only when its date compares equal to the tapped one. The caller is
        // notified after the state is written.
        DayPickerContent(uiModel = uiModel.value, fontSizeProvider = fontSizeProvider, onDateClick = {
            uiModel.value = uiModel.value.copy(
                selectedDate = it,
                visibleDates = uiModel.value.visibleDates.map { date ->
                    date.copy(isSelected = date.date.compareTo(it.date) == 0)
                }
            )
            onSelectedDataChange(uiModel.value.selectedDate.date)
        })
    }
}

@Composable
fun DayPickerHeader(
    uiModel: DayPickerUiModel,
    initialDate: Date,
    locale: Locale,
    onPreviousWeek: (Date) -> Unit,
    onNextWeek: (Date) -> Unit
) {
    // The locale's FULL date style supplies the pattern, so the heading shows the selected date in
    // that locale's full wording and order.
    val pattern = (DateFormat.getDateInstance(DateFormat.FULL, locale) as SimpleDateFormat).toPattern()
    val formatedDate = SimpleDateFormat(pattern, locale).format(uiModel.selectedDate.date)
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start) {
        Text(
            text = formatedDate,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = UikitTheme.uikitColors.inverse,
            style = MaterialTheme.typography.h4
        )
        // While the shown week starts on the initial date, Back is disabled and its icon fades to
        // 0.3 alpha. This matches the guard in DayPicker.
        IconButton(
            onClick = { onPreviousWeek(uiModel.startDate.date) },
            enabled = uiModel.startDate.date.compareTo(initialDate) != 0
        ) {
            Icon(
                painter = painterResource(id = R.drawable.baseline_arrow_back_ios_24),
                contentDescription = "Back",
                modifier = Modifier.size(dimensionResource(R.dimen.icon_size_small)),
                tint = UikitTheme.uikitColors.inverse.copy(
                    alpha = if (uiModel.startDate.date.compareTo(
                            initialDate
                        ) == 0
                    ) 0.3F else 1f
                )
            )
        }

        IconButton(
            onClick = { onNextWeek(uiModel.endDate.date) }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
                contentDescription = "Forward",
                modifier = Modifier.size(dimensionResource(R.dimen.icon_size_small)),
                tint = UikitTheme.uikitColors.inverse.copy(
                    alpha = 0.3f
                )
            )
        }
    }
}

@Composable
fun DayPickerContent(
    uiModel: DayPickerUiModel,
    fontSizeProvider: DayFontSizeProvider,
    onDateClick: (DayPickerUiModel.DayPickerDateEntity) -> Unit
) {
    // An IntrinsicSize.Min height gives every cell the same height, taken from the row's minimum
    // intrinsic height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives each visible entity a cell of equal width.
        uiModel.visibleDates.forEach { date ->
            ContentItem(
                modifier = Modifier.weight(1f),
                item = date,
                fontSizeProvider,
                onClick = onDateClick
            )
        }
    }
}

@Composable
fun ContentItem(
    modifier: Modifier,
    item: DayPickerUiModel.DayPickerDateEntity,
    fontSizeProvider: DayFontSizeProvider,
    onClick: (DayPickerUiModel.DayPickerDateEntity) -> Unit
) {
    // The remembered Calendar is pointed at this item's date on every recomposition, so the
    // day-of-month below always follows the current item.
    val calendar = remember { Calendar.getInstance() }
    calendar.time = item.date
    // Modifier order matters here. The first padding sits outside both the selected background and
    // the click area, which leaves gaps between cells. The last padding sits inside them,
    // insetting the text from the highlight.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_xsmall),
                vertical = dimensionResource(id = R.dimen.padding_xsmall)
            )
            .dateCellBackground(item.isSelected)
            .clickable { onClick(item) }
            .padding(horizontal = dimensionResource(id = R.dimen.padding_xsmall)),
        verticalArrangement = Arrangement.Top
    ) {
        // The day name and the day number each take half the cell height through weight(1f). Each
        // shrinks its font within the provider's range to fit on one line.
        AutoResizeText(
            item.day,
            textSizeRange = TextSizeRange(
                fontSizeProvider.dayNameFontSizeRange.min,
                fontSizeProvider.dayNameFontSizeRange.max
            ),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = UikitTheme.uikitColors.inverse,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        AutoResizeText(
            "${calendar.get(Calendar.DAY_OF_MONTH)}",
            textSizeRange = TextSizeRange(
                fontSizeProvider.dayNumberFontSizeRange.min,
                fontSizeProvider.dayNumberFontSizeRange.max
            ),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = UikitTheme.uikitColors.inverse,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
internal fun DayPickerPreview() {
    VionaTheme {
        // The preview starts on and selects the current date, uses the default locale and ignores
        // selection changes.
        DayPicker(
            startDate = Date(),
            lastSelectedDate = Date(),
            locale = Locale.getDefault(),
            onSelectedDataChange = {}
        )
    }
}

/*
 * Shows a modal date-range picker. It has a month header with previous and next arrows, a
 * Sunday-first row of weekday names, a six-row grid of day cells and two labelled boxes for the
 * chosen start and end. DatePickerModal owns the shown month and the selected start and end as
 * remembered state. The header replaces the month with a shifted clone. A tap on a day cell runs
 * updateFirstAndEndDay, which decides the new start and end and reports them back through
 * callbacks. DaySelector colours and draws each cell from the same pair, and the modal's
 * close-icon handler turns the pair into Dates for onPositiveButtonClick.
 */
@file:JvmName("DatePickerModalKt")

package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import app.galdeto.compose_uikit.R

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Seven columns by six rows gives 42 cells, which fits every month: at most six blank cells before
 * day 1 plus 31 days is 37.
 */
const val NumberOfDaysInWeek = 7
const val MaxCalendarRows = 6
/**
 * Height of each day cell; the grid is fixed at 56 × 6 = 336 dp, so its height doesn't change from
 * month to month.
 */
const val DayCellHeightInDp = 56


/**
 * Returns Calendar.DAY_OF_WEEK of the first day of the shown month, from 1 for Sunday to 7 for
 * Saturday. DaySelector puts one fewer blank cells than this before day 1.
 */
fun getFirstDayOfMonthAsInt(calendar: Calendar): Int {
    // Clone the calendar to avoid changing
    // the calendar shown to the user.
    val temp = calendar.clone() as Calendar
    // Start day of the month will specify the
    // first week of the month with the day.
    temp.set(Calendar.DAY_OF_MONTH, 1)
    // Day of the week for beginning of the month.
    return temp.get(Calendar.DAY_OF_WEEK)
}

/**
 * Returns selected range date text colour
 */
fun getDayOfMonthTextColor(
    calendar: Calendar,
    day: Int,
    firstDay: DatePickerEntity?,
    endDay: DatePickerEntity?,
    dayTextColorForFirstAndEndDay: Color,
    dayTextColor: Color,
    defaultDayColor: Color,
): Color {
    // Date of the given day in the shown month, matched against the selection through the equality
    // and ordering of DatePickerEntity.
    val selectedDate = CalendarUtils.getDate(calendar, day)

    // Endpoints are checked first, so a start or end day gets the endpoint colour. Only days
    // strictly between a set start and a set end get dayTextColor; with only a start chosen, every
    // other day keeps the default colour.
    return when {
        selectedDate == firstDay || selectedDate == endDay -> dayTextColorForFirstAndEndDay
        firstDay != null && endDay != null && firstDay < selectedDate && selectedDate < endDay -> dayTextColor
        else -> defaultDayColor
    }
}

/**
 * Decides the new start and end after a tap on day and reports them only through the two
 * callbacks; it changes nothing itself. The cases are tried in order, so a tap on the current
 * start is caught before the no-end case and can never make the end equal to the start.
 */
internal fun updateFirstAndEndDay(
    calendar: Calendar,
    firstDay: DatePickerEntity?,
    endDay: DatePickerEntity?,
    day: Int,
    onSelectFirstDay: (DatePickerEntity?) -> Unit,
    onSelectEndDay: (DatePickerEntity?) -> Unit,
) {
    when {
        // Nothing is selected yet, so the tapped day becomes the start.
        firstDay == null -> onSelectFirstDay(CalendarUtils.toDatePickerEntity(calendar, day))
        // Tapping the start again moves the end up to be the start and clears the end. With no end
        // this clears the whole selection; with a range of 5 to 12, a tap on 5 leaves 12 as the
        // only selected day.
        firstDay == CalendarUtils.getDate(calendar, day) -> {
            onSelectFirstDay(endDay)
            onSelectEndDay(null)
        }
        endDay == null -> {
            val untilDay = CalendarUtils.toDatePickerEntity(calendar, day)
            // Keeps the start before the end: with the start on the 15th, tapping the 10th makes
            // the 10th the start and the 15th the end.
            if (firstDay > untilDay) {
                onSelectEndDay(firstDay)
                onSelectFirstDay(untilDay)
            } else {
                onSelectEndDay(untilDay)
            }
        }
        // Tapping the end removes it and keeps the start.
        endDay == CalendarUtils.getDate(calendar, day) -> {
            onSelectEndDay(null)
        }
        else -> {
            // A full range exists and another day was tapped, so both ends are cleared and the
            // tapped day is not selected; the next tap begins a new range.
            onSelectFirstDay(null)
            onSelectEndDay(null)
        }
    }
}

/**
 * Lays out the month as a seven-column FlowRow: blank leading cells, one clickable cell per day
 * and blank trailing cells, 42 in all. It keeps its own copies of start and end, seeded from the
 * parameters only on first composition. Each tap updates those copies and forwards the same values
 * to onSelectStartDay and onSelectEndDay, so the caller's state follows along.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DaySelector(
    calendar: Calendar,
    firstDay: DatePickerEntity?,
    endDay: DatePickerEntity?,
    rangeBackgroundColour: Color,
    dayTileSize: Dp,
    dayBackgroundColor: Color,
    dayTextColorForFirstAndEndDay: Color,
    defaultDayColor: Color,
    dayTextColor: Color,
    dayTextSize: TextUnit,
    onSelectStartDay: (DatePickerEntity?) -> Unit,
    onSelectEndDay: (DatePickerEntity?) -> Unit
) {
    // Recomputed on every recomposition, so a month change from the header moves the blank leading
    // cells.
    val firstDayOfMonth = getFirstDayOfMonthAsInt(calendar)

    // remember has no keys, so a later change to the firstDay argument doesn't reset this copy;
    // only taps inside this grid change it.
    val rememberFirstDay = remember {
        mutableStateOf(firstDay)
    }

    val rememberEndDay = remember {
        mutableStateOf(endDay)
    }

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                (DayCellHeightInDp * MaxCalendarRows).dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        maxItemsInEachRow = NumberOfDaysInWeek
    ) {

        // Blank cells for the weekdays before day 1, with weight 1 so each is as wide as a day
        // cell: a month beginning on Wednesday (4) gets three.
        repeat(firstDayOfMonth - 1) {
            Spacer(modifier = Modifier.weight(1f))
        }

        (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).forEach { day ->
            val zIndex =
                if (CalendarUtils.getDate(calendar, day) == rememberFirstDay.value ||
                    CalendarUtils.getDate(calendar, day) == rememberEndDay.value
                ) 2f else 1f
            // Start and end cells are raised to zIndex 2, so their drawing is placed above the
            // drawing of neighbouring cells.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(DayCellHeightInDp.dp)
                    .padding(vertical = dimensionResource(R.dimen.padding_xsmall))
                    .zIndex(zIndex)
            ) {

                Text(
                    text = day.toString(),
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Passes the remembered values rather than the parameters, so each tap
                            // is judged against the selection as this grid last set it.
                            updateFirstAndEndDay(
                                calendar,
                                rememberFirstDay.value,
                                rememberEndDay.value,
                                day,
                                onSelectFirstDay = {
                                    rememberFirstDay.value = it
                                    onSelectStartDay(it)
                                },
                                onSelectEndDay = {
                                    rememberEndDay.value = it
                                    onSelectEndDay(it)
                                }
                            )
                        }
                        .drawBehind {
                            // Each cell works out its own background from the current start and
                            // end every time it draws.
                            val selectedDate = CalendarUtils.getDate(
                                calendar, day
                            )
                            if (selectedDate != rememberFirstDay.value && selectedDate != rememberEndDay.value) {

                                // A third of the tile size's numeric value. With the default 70 dp
                                // this is about 23.3, so the range circle below has radius 70 and
                                // the square is about 46.7 on each side.
                                val radius = dayTileSize.value / 3.dp.value

                                when {
                                    // Days strictly inside a set range get the range colour: a
                                    // circle around the cell centre plus a square from the cell's
                                    // left edge, vertically centred on it.
                                    rememberFirstDay.value != null &&
                                            rememberEndDay.value != null &&
                                            rememberFirstDay.value!! < selectedDate &&
                                            selectedDate < rememberEndDay.value!! -> {

                                        drawCircle(
                                            radius = radius * 3,
                                            color = rangeBackgroundColour,
                                            center = center
                                        )

                                        drawRect(
                                            topLeft = Offset(0.0f, center.y - radius),
                                            color = rangeBackgroundColour,
                                            size = Size(radius * 2, radius * 2)
                                        )
                                    }
                                    rememberFirstDay.value != null && selectedDate == rememberFirstDay.value -> {
                                        drawCircle(
                                            radius = radius * 2,
                                            color = rangeBackgroundColour,
                                            center = center
                                        )
                                        drawRect(
                                            topLeft = Offset(size.width / 2.0f, center.y - radius),
                                            color = rangeBackgroundColour,
                                            size = Size(radius * 2, radius * 2)
                                        )
                                    }
                                    selectedDate == rememberEndDay.value -> {
                                        drawCircle(
                                            radius = radius * 2,
                                            color = rangeBackgroundColour,
                                            center = center
                                        )
                                        drawRect(
                                            topLeft = Offset.Zero,
                                            color = rangeBackgroundColour,
                                            size = Size(radius * 2, radius * 2)
                                        )

                                    }
                                }
                            } else {
                                // Start and end cells get a filled circle in dayBackgroundColor
                                // behind the number, with a radius of half the tile size's numeric
                                // value.
                                drawCircle(
                                    radius = dayTileSize.value / 2.dp.value,
                                    color = dayBackgroundColor,
                                    center = center
                                )
                            }
                        }
                        .wrapContentHeight(Alignment.CenterVertically),
                    color = getDayOfMonthTextColor(
                        calendar,
                        day,
                        rememberFirstDay.value,
                        rememberEndDay.value,
                        dayTextColorForFirstAndEndDay,
                        dayTextColor,
                        defaultDayColor
                    ),
                    fontSize = dayTextSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Fill the remaining cells so the grid always has the same number of rows.
        (1..(MaxCalendarRows * NumberOfDaysInWeek) - calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - (firstDayOfMonth - 1)).forEach {
            // Trailing blanks keep every row seven cells wide. A 31-day month beginning on
            // Wednesday uses 3 + 31 = 34 cells and adds 8.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Shows one short weekday name per column, indexed 1 to 7 by the Calendar day constants, so the
 * order is Sunday to Saturday. This matches the blank cells DaySelector puts before day 1. Only
 * the colour of the given style is read, and an unspecified colour falls back to onBackground.
 * Names shrink to fit on one line, between 8 sp and body2's size.
 */
@Composable
internal fun WeekDaySection(locale: Locale, fromDateToDateTextStyle: TextStyle) {

    val weekDays = remember {
        mutableStateOf(listOf(1, 2, 3, 4, 5, 6, 7))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.padding_large)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {


        weekDays.value.forEach { day ->

            // Symbols for days of week.
            AutoResizeText(
                text = DateFormatSymbols(locale).shortWeekdays[day],
                textSizeRange = TextSizeRange(
                    min = 8.sp,
                    max = MaterialTheme.typography.body2.fontSize
                ),
                modifier = Modifier.weight(1f),
                color = if (fromDateToDateTextStyle.color == Color.Unspecified) MaterialTheme.colors.onBackground else fromDateToDateTextStyle.color,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

/**
 * Shows the previous arrow, the month and year, and the next arrow in one row. Both arrows use the
 * same painter: in left-to-right layout the previous arrow is drawn as is and the next arrow is
 * turned 180°. In right-to-left layout the turns swap, and the row itself is mirrored. Taps show
 * no ripple and call the given actions, which the modal uses to shift its month.
 */
@Composable
private fun CalendarHeader(
    calendar: Calendar,
    locale: Locale,
    monthAndYearTextStyle: TextStyle,
    navigationPainter: Painter,
    navigationIconTint: Color,
    nextMonthAction: () -> Unit,
    previousMonthAction: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        Icon(
            painter = navigationPainter,
            contentDescription = null,
            modifier = Modifier
                .run {
                    rotate(
                        if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 180f
                    ).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = previousMonthAction
                    )
                },
            tint = navigationIconTint
        )

        // The pattern MMMM yyyy gives the full month name and the year in the given locale; an
        // unspecified style colour falls back to onBackground.
        Text(
            text = SimpleDateFormat("MMMM yyyy", locale).format(calendar.time),
            color = if (monthAndYearTextStyle.color == Color.Unspecified) MaterialTheme.colors.onBackground else monthAndYearTextStyle.color,
            style = monthAndYearTextStyle
        )

        Icon(
            painter = navigationPainter,
            contentDescription = null,
            modifier = Modifier
                .run {

                    rotate(
                        if (LocalLayoutDirection.current == LayoutDirection.Ltr) 180f else 0f
                    ).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = nextMonthAction
                    )
                },
            tint = navigationIconTint
        )

    }

}

/**
 * Puts the start and end boxes side by side in a FlowRow, which moves the end box to a new line
 * when both don't fit the width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DateRangeDisplay(
    firstLabel: String,
    endLabel: String,
    fromDateToDateTextStyle: TextStyle,
    locale: Locale,
    firstDay: DatePickerEntity?,
    endDay: DatePickerEntity?,
) {

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.padding_small)),
        content = {

            LabeledValueBox(
                label = firstLabel,
                fromDateToDateTextStyle = fromDateToDateTextStyle,
                locale = locale,
                date = firstDay
            )
            LabeledValueBox(
                label = endLabel,
                fromDateToDateTextStyle = fromDateToDateTextStyle,
                locale = locale,
                date = endDay
            )
        }
    )
}

/**
 * Holds the picker's state: the shown month and the selected start and end, each remembered once.
 * Starting values come from initialFirstDate and initialEndDate, put in order, and later changes
 * to these arguments are ignored. Month arrows replace the calendar, and day taps go through
 * DaySelector into the start and end state. By default today is preselected as the start.
 */
@Composable
@JvmName("DatePickerModal_KFLpSEQ")
fun DatePickerModal(
    rangeBackgroundColour: Color,
    selectedDayColor: Color,

    modifier: Modifier = Modifier,

    initialFirstDate: DatePickerEntity? = CalendarUtils.toDatePickerEntity(Calendar.getInstance()),
    initialEndDate: DatePickerEntity? = null,
    locale: Locale = Locale.getDefault(),

    title: String = "",
    firstLabel: String = "",
    endLabel: String = "",

    confirmText: String = "",

    navigationPainter: Painter = painterResource(R.drawable.ic_chevron_left_48px),
    navigationIconTint: Color = MaterialTheme.colors.onBackground,

    dismissOnOutsideClick: Boolean = false,

    closeIcon: Painter = painterResource(R.drawable.ic_close_24dp),

    titleStyle: TextStyle = MaterialTheme.typography.h3,

    dayTextColorForFirstAndEndDay: Color = Color.White,
    defaultDayColor: Color = Color.Black,
    dayTextColor: Color = Color.Black,

    weekDayTextStyle: TextStyle = MaterialTheme.typography.body2,
    monthAndYearTextStyle: TextStyle = MaterialTheme.typography.body1,

    fromDateToDateTextStyle: TextStyle = MaterialTheme.typography.body2,

    containerColor: Color = MaterialTheme.colors.background,

    dayTileSize: Dp = 70.dp,
    dayTextSize: TextUnit = getTextSp(dimensionResource(R.dimen.headline_3_min_text_size)),

    onPositiveButtonClick: (Date?, Date?) -> Unit,
    onDismiss: () -> Unit
) {

    // The shown month starts at the month of initialFirstDate, or at the current month when it is
    // null.
    val rememberCalendar = remember {
        mutableStateOf(Calendar.getInstance().also { calendar ->

            initialFirstDate?.let { day ->
                calendar.set(Calendar.YEAR, day.year)
                // day.month goes straight into Calendar.MONTH, which counts January as 0.
                calendar.set(Calendar.MONTH, day.month)
                calendar.set(Calendar.DAY_OF_MONTH, day.day)
            }

        })
    }

    val rememberFirstDay = remember {
        mutableStateOf<DatePickerEntity?>(null)
    }

    val rememberEndDay = remember {
        mutableStateOf<DatePickerEntity?>(null)
    }

    // Runs only on first composition and puts the initial dates in order. An end without a start
    // is dropped, and an end equal to the start counts as no end. A pair given backwards is
    // swapped: start 20 and end 5 become start 5 and end 20.
    remember {
    when {
        initialFirstDate == null -> {
            rememberFirstDay.value = null
            rememberEndDay.value = null
        }
        initialEndDate == initialFirstDate || initialEndDate == null -> {
            rememberFirstDay.value = initialFirstDate
            rememberEndDay.value = null
        }
        initialFirstDate.compareTo(initialEndDate) < 0 -> {
            rememberFirstDay.value = initialFirstDate
            rememberEndDay.value = initialEndDate
        }
        initialFirstDate.compareTo(initialEndDate) > 0 -> {
            rememberFirstDay.value = initialEndDate
            rememberEndDay.value = initialFirstDate
        }
    }
        // The block yields Unit, so remember stores nothing useful but still runs the block just
        // once.
        Unit
    }



    BalyModalDialog(
        modifier = modifier,
        clickOutsideEnabled = dismissOnOutsideClick,
        title = title,
        titleStyle = titleStyle,
        positiveButtonText = confirmText,
        onIconClose = {
            when {
                // Reports the selection. Nothing picked gives two nulls. A start alone gives its
                // start-of-day Date and null. A full range gives the start through
                // toStartOfTheDayDate and the end through toEndOfTheDayDate.
                rememberFirstDay.value == null -> {
                    onPositiveButtonClick(null, null)
                }
                rememberEndDay.value == null -> {
                    onPositiveButtonClick(rememberFirstDay.value?.let(DatePickerUtilsKt::toStartOfTheDayDate), null)
                }
                else -> {
                    onPositiveButtonClick(
                        rememberFirstDay.value?.let(DatePickerUtilsKt::toStartOfTheDayDate),
                        rememberEndDay.value?.let(DatePickerUtilsKt::toEndOfTheDayDate)
                    )
                }
            }
        },
        onSwipeDismiss = onDismiss,
        showCloseIcon = true,
        closeIcon = closeIcon,
        backgroundColor = containerColor,
    ) {

        Column(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.padding_standard),
                start = dimensionResource(R.dimen.padding_standard),
                end = dimensionResource(R.dimen.padding_standard),
                bottom = dimensionResource(R.dimen.padding_large)
            ), verticalArrangement = Arrangement.Top
        ) {


            CalendarHeader(
                calendar = rememberCalendar.value,
                locale = locale,
                monthAndYearTextStyle = monthAndYearTextStyle,
                navigationPainter = navigationPainter,
                navigationIconTint = navigationIconTint,
                nextMonthAction = {
                    rememberCalendar.value = (rememberCalendar.value.clone() as Calendar).apply {
                        // Changing a clone rather than the current Calendar gives the state a new,
                        // unequal value, so the header and grid recompose. add rolls over the
                        // year, so December plus one becomes January of the next year, and a 31st
                        // clamps to the last day of a shorter month.
                        add(Calendar.MONTH, 1)
                    }
                },
                previousMonthAction = {
                    rememberCalendar.value = (rememberCalendar.value.clone() as Calendar).apply {
                        // The same clone-and-add, going back: January minus one becomes December
                        // of the previous year.
                        add(Calendar.MONTH, -1)
                    }
                }
            )

            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_2xsmall)),
                verticalArrangement = Arrangement.Top
            ) {

                WeekDaySection(locale, weekDayTextStyle)

                // DaySelector keeps its own copies of start and end. These two callbacks keep the
                // modal's state equal to them, and the range boxes and the close-icon handler read
                // that state.
                DaySelector(
                    rememberCalendar.value,
                    rememberFirstDay.value,
                    rememberEndDay.value,
                    rangeBackgroundColour,
                    dayTileSize,
                    selectedDayColor,
                    dayTextColorForFirstAndEndDay,
                    defaultDayColor,
                    dayTextColor,
                    dayTextSize,
                    { rememberFirstDay.value = it },
                    { rememberEndDay.value = it }

                )

                DateRangeDisplay(
                    firstLabel,
                    endLabel,
                    fromDateToDateTextStyle,
                    locale,
                    rememberFirstDay.value,
                    rememberEndDay.value,
                )
            }
        }
    }
}

/**
 * Shows a label next to a bordered box holding the formatted date, or an empty box when date is
 * null. The box is at least 85 dp wide, so it keeps a visible width while empty. Both texts take
 * the style's colour, or onBackground when it is unspecified.
 */
@Composable
fun LabeledValueBox(
    modifier: Modifier = Modifier,
    label: String,
    locale: Locale,
    date: DatePickerEntity?,
    fromDateToDateTextStyle: TextStyle,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_xsmall))
    ) {

        Text(
            text = label,
            modifier = Modifier,
            color = if (fromDateToDateTextStyle.color == Color.Unspecified) MaterialTheme.colors.onBackground else fromDateToDateTextStyle.color,
            style = fromDateToDateTextStyle
        )

        Text(
            text = date?.let {
                DatePickerUtilsKt.formatToSelectedDate(date, locale)
            } ?: "",
            modifier = Modifier
                .widthIn(min = 85.dp)
                .border(
                    width = dimensionResource(R.dimen.border_width),
                    color = UikitTheme.uikitColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.radius_xsmall))
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_small),
                    vertical = dimensionResource(R.dimen.padding_xsmall)
                ),
            color = if (fromDateToDateTextStyle.color == Color.Unspecified) MaterialTheme.colors.onBackground else fromDateToDateTextStyle.color,
            style = fromDateToDateTextStyle,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Previews render the modal with default arguments, so today is the start and no end is chosen.
 * This one uses the default locale.
 */
@Preview
@Composable
internal fun DatePickerModalPreview() {
    VionaTheme {
        DatePickerModal(
            title = "Select Date Range",
            confirmText = "OK",
            onPositiveButtonClick = { _,_ -> },
            onDismiss = { },
            firstLabel = "Start Date",
            endLabel = "End Date",
            selectedDayColor = UikitTheme.uikitColors.blue05,
            rangeBackgroundColour = UikitTheme.uikitColors.gray12,
        )
    }
}

@Preview(locale = "en")
@Composable
internal fun DatePickerModalPreviewEnglish() {
    VionaTheme {
        DatePickerModal(
            title = "Select Date Range",
            confirmText = "OK",
            onPositiveButtonClick = { _,_ -> },
            onDismiss = { },
            firstLabel = "Start Date",
            endLabel = "End Date",
            selectedDayColor = UikitTheme.uikitColors.blue05,
            rangeBackgroundColour = UikitTheme.uikitColors.gray12,
        )
    }
}

@Preview(locale = "en")
@Composable
private fun DatePickerModalPreviewEnglishDarkMode() {
    VionaTheme {
        DatePickerModal(
            title = "Select Date Range",
            confirmText = "OK",
            onPositiveButtonClick = { _,_ -> },
            onDismiss = { },
            firstLabel = "Start Date",
            endLabel = "End Date",
            selectedDayColor = UikitTheme.uikitColors.blue05,
            rangeBackgroundColour = UikitTheme.uikitColors.gray12,
        )
    }
}

/**
 * Arabic labels and locale, so weekday and month names come out in Arabic.
 */
@Preview(locale = "ar")
@Composable
private fun DatePickerModalPreviewArabicDarkMode() {
    VionaTheme {
        DatePickerModal(
            title = "حدد نطاق التاريخ",
            confirmText = "موافق",
            onPositiveButtonClick = { _,_ -> },
            onDismiss = { },
            firstLabel = "تاريخ البدء",
            endLabel = "تاريخ الانتهاء",
            selectedDayColor = UikitTheme.uikitColors.blue05,
            rangeBackgroundColour = UikitTheme.uikitColors.gray12,
        )
    }
}

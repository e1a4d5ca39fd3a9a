/*
 * Paints the background of one day cell in a range date picker: a filled circle on the start and
 * end days, and half- or full-width strips that join them. The start and end come from the shared
 * MutableState holders through startDay and endDay. Each branch compares them with the cell's date
 * from CalendarUtils.getDate(calendar, day). Every strip is drawn at the same top offset with
 * height 2 * radius - 5, so strips line up across neighbouring cells. Where a cell gets both, its
 * circle is drawn after its strip, so the circle sits on top.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import java.util.Calendar

/**
 * Draws the selection circle and the range highlight behind a day cell.
 */
internal class DrawDaySelectionAction(
    private val radius: Float,
    private val calendar: Calendar,
    private val day: Int,
    private val selectedColor: Color,
    private val rangeColor: Color,
    private val startState: MutableState<DatePickerEntity?>,
    private val endState: MutableState<DatePickerEntity?>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {

        // The strip top is 25dp in pixels minus the radius; for example, 50px with radius 20 gives
        // y = 30, and the strip height is 2 * 20 - 5 = 35.
        val offsetSelected = Offset(
            x = 0f,
            y = scope.run { 25.dp.toPx() } + -1 * radius,
        )

        val start = startDay(startState)
        val end = endDay(endState)

        // If start and end are the same date, only the first branch matches, so that cell gets a
        // bare circle.
        when {
            start == CalendarUtils.getDate(calendar, day) -> {
                scope.apply {
                    drawCircle(color = selectedColor, radius = radius)
                }
            }
            end == CalendarUtils.getDate(calendar, day) -> {
                scope.apply {
                    // The end day's half strip faces the preceding day: the right half in RTL and
                    // the left half in LTR.
                    if (layoutDirection == LayoutDirection.Rtl) {
                        drawRect(
                            color = rangeColor,
                            topLeft = Offset(x = size.width / 2f, y = offsetSelected.y),
                            size = Size(size.width / 2f, 2 * radius - 5f),
                        )
                    } else {
                        drawRect(
                            color = rangeColor,
                            topLeft = Offset(x = 0f, y = offsetSelected.y),
                            size = Size(size.width / 2f, 2 * radius - 5f),
                        )
                    }
                }

                scope.apply {
                    drawCircle(color = selectedColor, radius = radius)
                }
            }
        }

        // Strips need both ends; with only a start picked, the circle drawn above is all that
        // shows. This check also backs the !! used at isInDateRange.
        if (startDay(startState) != null && endDay(endState) != null) {
            when {
                // A start that is not a Saturday gets a strip reaching toward the following day.
                // With width 100, RTL draws from x = -38.5 to 61.5, and LTR draws from 33.3 to
                // 133.3, past the cell edge.
                startDay(startState) == CalendarUtils.getDate(calendar, day) &&
                        !CalendarUtils.isSaturday(calendar, startDay(startState)) -> {
                    scope.apply {
                        if (layoutDirection == LayoutDirection.Rtl) {
                            drawRect(
                                color = rangeColor,
                                topLeft = Offset(x = -size.width / 2.6f, y = offsetSelected.y),
                                size = Size(size.width, 2 * radius - 5f),
                            )
                        } else {
                            drawRect(
                                color = rangeColor,
                                topLeft = Offset(x = size.width / 3f, y = offsetSelected.y),
                                size = Size(size.width, 2 * radius - 5f),
                            )
                        }
                    }

                    scope.apply {
                        drawCircle(color = selectedColor, radius = radius)
                    }
                }
                // A Saturday start gets only a right-half strip in LTR; in RTL it falls through to
                // the left-half branch below.
                scope.layoutDirection == LayoutDirection.Ltr && (
                        CalendarUtils.isSaturday(
                            calendar,
                            startDay(startState),
                        ) && startDay(startState) == CalendarUtils.getDate(calendar, day)
                        ) -> {
                    scope.apply {
                        drawRect(
                            color = rangeColor,
                            topLeft = Offset(x = size.width / 2f, y = offsetSelected.y),
                            size = Size(size.width / 2f, 2 * radius - 5f),
                        )
                    }

                    scope.apply {
                        drawCircle(color = selectedColor, radius = radius)
                    }
                }
                startDay(startState) == CalendarUtils.getDate(calendar, day) -> {
                    scope.apply {
                        drawRect(
                            color = rangeColor,
                            topLeft = Offset(x = 0f, y = offsetSelected.y),
                            size = Size(size.width / 2f, 2 * radius - 5f),
                        )
                    }

                    scope.apply {
                        drawCircle(color = selectedColor, radius = radius)
                    }
                }
            }

            when {
                // When the start is in another month, days 1 up to the day before the end in the
                // end's month get full strips; for example, an end on the 5th fills days 1 to 4.
                !CalendarUtils.isSameMonthAndYear(
                    calendar = calendar,
                    target = startDay(startState),
                ) && day >= 1 && day < (endDay(endState)?.day ?: 1) &&
                        CalendarUtils.isSameMonthAndYear(calendar = calendar, target = endDay(endState)) -> {
                    scope.apply {
                        drawRect(
                            color = rangeColor,
                            topLeft = Offset(x = 0f, y = offsetSelected.y),
                            size = Size(size.width, 2 * radius - 5f),
                        )
                    }
                }
                // Otherwise isInDateRange decides, given the cell's calendar, whether the cell
                // gets a full-width strip.
                isInDateRange(
                    today = calendar,
                    startDate = startDay(startState)!!,
                    endDate = endDay(endState)!!,
                ) -> {
                    scope.apply {
                        drawRect(
                            color = rangeColor,
                            topLeft = Offset(x = 0f, y = offsetSelected.y),
                            size = Size(size.width, 2 * radius - 5f),
                        )
                    }
                }
                // When the end is in another month, days after the start in the start's month get
                // full strips, up to the month's actual length, e.g. 30 in a 30-day month.
                !CalendarUtils.isSameMonthAndYear(calendar, end) &&
                        CalendarUtils.isSameMonthAndYear(calendar, start) &&
                        day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH) &&
                        (start?.day ?: 1) <= day && day != (startDay(startState)?.day) -> {
                    scope.apply {
                        drawRect(
                            color = rangeColor,
                            topLeft = Offset(x = 0f, y = offsetSelected.y),
                            size = Size(size.width, 2 * radius - 5f),
                        )
                    }
                }
            }

            when {
                // When both ends fall in this month, every day strictly between them gets a full
                // strip; for example, start 10 and end 14 fill the 11th, 12th and 13th.
                CalendarUtils.isSameMonthAndYear(
                    calendar,
                    startDay(startState),
                ) && CalendarUtils.isSameMonthAndYear(
                        calendar,
                        endDay(endState),
                    ) && day <= (endDay(endState)?.day ?: 0) &&
                        (startDay(startState)?.day ?: 0) <= day &&
                        day != (startDay(startState)?.day) &&
                        day != (endDay(endState)?.day) -> {
                    scope.apply {
                        drawRect(
                            color = rangeColor,
                            topLeft = Offset(x = 0f, y = offsetSelected.y),
                            size = Size(size.width, 2 * radius - 5f),
                        )
                    }
                }
            }
        }
    }
}

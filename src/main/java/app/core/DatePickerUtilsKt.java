/*
 * Converts a DatePickerEntity's year, month and day into Date values at the first or last
 * millisecond of that day in the default time zone, formats the selected day as a slash-separated
 * string, and tests whether a calendar day lies inside a range of two entities.
 * formatToSelectedDate goes through toStartOfTheDayDate, so the printed day is exactly the one
 * those fields produce after calendar normalisation.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerUtilsKt {
    @NotNull
    public static final String formatToSelectedDate(@NotNull DatePickerEntity $this$formatToSelectedDate, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter($this$formatToSelectedDate, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Month and day are zero-padded to two digits, with the four-digit year first.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", locale);
        String string = formatter.format(DatePickerUtilsKt.toStartOfTheDayDate($this$formatToSelectedDate));
        Intrinsics.checkNotNullExpressionValue(string, "SimpleDateFormat(\"yyyy/M\u2026at(toStartOfTheDayDate())");
        return string;
    }

    // True when the calendar's day lies strictly between the two days and in neither boundary month.
    public static final boolean isInDateRange(@NotNull Calendar calendar, @NotNull DatePickerEntity firstDay, @NotNull DatePickerEntity endDay) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(firstDay, "firstDay");
        Intrinsics.checkNotNullParameter(endDay, "endDay");
        DatePickerEntity day = CalendarUtils.toDatePickerEntity(calendar);
        boolean afterFirstDateCheck = firstDay.compareTo(day) < 0;
        boolean beforeSecondDateCheck = day.compareTo(endDay) < 0;
        // With boundaries in months two or more apart, only days in the months strictly between
        // them return true; boundaries in the same or adjacent months make every day return false.
        return !(!afterFirstDateCheck || !beforeSecondDateCheck || CalendarUtils.isSameMonthAndYear(calendar, endDay) || CalendarUtils.isSameMonthAndYear(calendar, firstDay));
    }

    @NotNull
    public static final Date toStartOfTheDayDate(@NotNull DatePickerEntity $this$toStartOfTheDayDate) {
        Intrinsics.checkNotNullParameter($this$toStartOfTheDayDate, "<this>");
        // Calendar.getInstance starts from the current moment, but every field from year to
        // millisecond is overwritten below, so only the default zone and calendar system carry
        // over.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, $this$toStartOfTheDayDate.getYear());
        // Field 2 is Calendar.MONTH, which counts January as 0, so the entity's month must use
        // that numbering; the calendar is lenient by default, so an out-of-range day rolls into
        // the next month.
        calendar.set(2, $this$toStartOfTheDayDate.getMonth());
        calendar.set(5, $this$toStartOfTheDayDate.getDay());
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    @NotNull
    public static final Date toEndOfTheDayDate(@NotNull DatePickerEntity $this$toEndOfTheDayDate) {
        Intrinsics.checkNotNullParameter($this$toEndOfTheDayDate, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, $this$toEndOfTheDayDate.getYear());
        calendar.set(2, $this$toEndOfTheDayDate.getMonth());
        calendar.set(5, $this$toEndOfTheDayDate.getDay());
        // Fields 11 to 14 set 23:59:59.999, the last millisecond of the day, so a span from
        // toStartOfTheDayDate to this value covers the whole day inclusively.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }
}

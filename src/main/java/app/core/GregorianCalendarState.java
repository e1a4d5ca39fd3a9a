/*
 * Gregorian-month helpers: a replaceable list of English month names mapped to 1-based numbers and
 * back, a fixed minimum year of 1900, and a day count per month. The current day, month and year
 * are read from one JalaliDate held in a static field, so every instance reads the same calendar,
 * which Companion.getJdf() also returns. The only state an instance can change is the month list,
 * through setMonths.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GregorianCalendarState {
    public final int gregorianMinYear;

    public List<String> monthNames;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    public static final JalaliDate calendar = new JalaliDate();

    public GregorianCalendarState() {
        this.gregorianMinYear = 1900;
        this.monthNames = kotlin.collections.CollectionsKt.listOf(new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"});
    }

    public final int getDay() {
        return calendar.getGregorianDay();
    }

    public final int getGREGORIAN_MIN_YEAR() {
        return this.gregorianMinYear;
    }

    /**
     * Months 4, 6, 9 and 11 give 30 and month 2 gives 28, with no leap-year case; every other
     * value, including ones outside 1 to 12, falls to the default of 31, so getMaxDays(13) returns
     * 31.
     */
    public final int getMaxDays(int month) {
        int i;
        switch (month) {
            case 4:
            case 6:
            case 9:
            case 11:
                i = 30;
                break;
            case 5:
            case 7:
            case 8:
            case 10:
            default:
                i = 31;
                break;
            case 2:
                i = 28;
                break;
        }
        return i;
    }

    public final int getMonth() {
        return calendar.getGregorianMonth();
    }

    public final int getMonthNumber(String monthName) {
        Intrinsics.checkNotNullParameter(monthName, "it");
        // indexOf matches with equals, so the name must match exactly, case included; "March"
        // gives 2 + 1 = 3, and an unknown name gives -1 + 1 = 0.
        return this.monthNames.indexOf(monthName) + 1;
    }

    public final String getMonthOfNumber(int month) {
        // month must lie between 1 and the current list size; 0 or a value past the end makes
        // List.get throw IndexOutOfBoundsException.
        return this.monthNames.get(month - 1);
    }

    public final List<String> getMonths() {
        return this.monthNames;
    }

    public final int getYear() {
        return calendar.getGregorianYear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final JalaliDate getJdf() {
            return GregorianCalendarState.calendar;
        }

        private Companion() {
        }
    }

    public final void setMonths(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Both getMonthNumber and getMonthOfNumber use the replaced list afterwards, so names and
        // numbers follow its order.
        this.monthNames = list;
    }
}

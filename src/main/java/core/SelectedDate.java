package core;

/**
 * The date picked in SnappDatePickerDialogView (Persian calendar year, month 1-12, day 1-31); the
 * pickers' value listeners write into it and the DatePicker content's listener receives it.
 */
public final class SelectedDate {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}

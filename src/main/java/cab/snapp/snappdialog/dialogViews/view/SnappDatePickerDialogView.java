/*
 * Builds a three-wheel Jalali date picker for year, month and day that opens on today's date and
 * reports the chosen date to the listener of the DatePicker content given to setData.
 * onFinishInflate fills the wheels and seeds selectedDate. The year, month and day listener
 * objects each receive this view, and dispatchDateSelected forwards the shared selectedDate
 * instance. The date is dispatched at the end of onFinishInflate and again on attach. The first
 * dispatch reaches a listener only if setData ran before inflation finished, so when setData comes
 * between inflation and attachment, the attach dispatch delivers the initial date.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cab.snapp.snappdialog.R;
import cab.snapp.snappdialog.custom_views.PersianNumberPicker;

import java.util.ArrayList;

import app.core.DatePicker;
import app.core.DatePickerYearListener;
import core.SelectedDate;
import core.DatePickerMonthListener;
import core.DatePickerDayListener;
import core.PickerBase;
import core.BaseContentTypeView;
import app.core.JalaliDate;
import core.LanguageUtil;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class SnappDatePickerDialogView extends BaseContentTypeView {

    public SnappDatePickerDialogView(Context context) {
        super(context);
    }

    public SnappDatePickerDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappDatePickerDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnappDatePickerDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PersianNumberPicker yearPicker, monthPicker, dayPicker;

    public DatePicker dialogContent;

    public String[] monthNames;

    // Display labels for the year and day wheels, filled once in onFinishInflate; entry k stands
    // for wheel value 1300+k on the year wheel and k+1 on the day wheel.
    public final ArrayList years = new ArrayList();
    public final ArrayList days = new ArrayList();

    // The same object is passed on every dispatch, so a receiver holding it sees later changes.
    public final SelectedDate selectedDate = new SelectedDate();

    public static int getLayout() {
        return R.layout.date_picker_content_type;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sends the current date again once setData may have supplied a listener after inflation.
        dispatchDateSelected();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        yearPicker = findViewById(R.id.picker_first);
        monthPicker = findViewById(R.id.picker_second);
        dayPicker = findViewById(R.id.picker_third);

        // If any wheel is missing, the view stays unconfigured and selectedDate keeps its
        // defaults.
        if (yearPicker == null || monthPicker == null || dayPicker == null) {
            return;
        }

        JalaliDate today = new JalaliDate();
        int year = today.getIranianYear();
        int month = today.getIranianMonth();
        int day = today.getIranianDay();

        if (getContext() != null) {
            if (getContext().getResources() != null) {
                monthNames = getContext().getResources().getStringArray(R.array.month_list);
            }
            //add day
            for (int i = 1; i <= 31; i++) {
                // Labels 1 to 31 are made once, and here the day wheel is given 31 entries
                // whatever the month.
                days.add(LanguageUtil.convertToCorrectLanguage(getContext(), String.valueOf(i)));
            }
            //add year
            for (int i = 1300; i <= year; i++) {
                // One label per year from 1300 up to the current Jalali year, so a current year Y
                // gives Y-1299 labels, matching the year wheel's range set below.
                years.add(LanguageUtil.convertToCorrectLanguage(getContext(), String.valueOf(i)));
            }
        }

        //set focus
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Blocking descendant focus keeps each wheel's inner text field from taking focus, so
        // values change by scrolling.
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        //set listener
        final DatePickerYearListener yearListener = new DatePickerYearListener(this);
        // Each listener gets this view so it can work on selectedDate and dispatch. They are
        // attached before setValue below, but NumberPicker.setValue does not call the value-change
        // listener.
        final DatePickerMonthListener monthListener = new DatePickerMonthListener(this);
        final DatePickerDayListener dayListener = new DatePickerDayListener(this);
        yearPicker.setOnValueChangedListener(yearListener);
        monthPicker.setOnValueChangedListener(monthListener);
        dayPicker.setOnValueChangedListener(dayListener);

        //change min and max and current value
        yearPicker.setMinValue(1300);
        // The range must fit the labels: setDisplayedValues needs at least max-min+1 entries, here
        // Y-1299.
        yearPicker.setMaxValue(year);
        yearPicker.setWrapSelectorWheel(true);
        if (years != null) {
            yearPicker.setDisplayedValues((String[]) years.toArray(new String[years.size()]));
        }

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        if (monthNames != null) {
            monthPicker.setDisplayedValues(monthNames);
        }

        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        if (days != null) {
            dayPicker.setDisplayedValues((String[]) days.toArray(new String[days.size()]));
        }
        // Values are applied after the ranges because NumberPicker clamps setValue to the current
        // min and max, which would otherwise still be their defaults.
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setValue(day);

        // Seeds selectedDate with today so a listener gets a full date even if the user never
        // scrolls.
        if (selectedDate != null) {
            selectedDate.setYear(year);
            selectedDate.setMonth(month);
            selectedDate.setDay(day);
            dispatchDateSelected();
        }
    }

    @Override
    public void setData(PickerBase content) {
        // Only stores the content and redraws nothing; the date reaches the listener on the next
        // dispatch, such as the one on attach.
        dialogContent = (DatePicker) content;
    }


    // Does nothing until setData has supplied content that has a date listener.
    public final void dispatchDateSelected() {
        if (dialogContent != null && dialogContent.getDateSelectedListener() != null) {
            dialogContent.getDateSelectedListener().onDateSelected(selectedDate);
        }
    }
}

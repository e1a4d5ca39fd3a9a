/*
 * Keeps a date picker dialog's selected year in step with its year wheel: when the wheel changes,
 * the new year is written into the dialog's SelectedDate and the dialog is told to dispatch the
 * date.
 */
package app.core;

import android.widget.NumberPicker;
import core.SelectedDate;

import cab.snapp.snappdialog.custom_views.PersianNumberPicker;
import cab.snapp.snappdialog.dialogViews.view.SnappDatePickerDialogView;

public final class DatePickerYearListener implements NumberPicker.OnValueChangeListener {
    public final SnappDatePickerDialogView dialogView;

    public DatePickerYearListener(SnappDatePickerDialogView snappDatePickerDialogView) {
        this.dialogView = snappDatePickerDialogView;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i2) {
        SelectedDate selectedDate;
        if (numberPicker != null) {
            SnappDatePickerDialogView snappDatePickerDialogView = this.dialogView;
            PersianNumberPicker persianNumberPicker = snappDatePickerDialogView.yearPicker;
            // The update runs only when all three pickers exist, the event came from the year
            // picker itself and a SelectedDate is present; any other change is ignored.
            if (persianNumberPicker != null && snappDatePickerDialogView.monthPicker != null && snappDatePickerDialogView.dayPicker != null && numberPicker == persianNumberPicker && (selectedDate = snappDatePickerDialogView.selectedDate) != null) {
                // i2 is the picker's new value and i the old one, so the year is set to what the
                // wheel now shows.
                selectedDate.setYear(i2);
                snappDatePickerDialogView.dispatchDateSelected();
            }
        }
    }
}

package core;

import android.widget.NumberPicker;

import cab.snapp.snappdialog.dialogViews.view.SnappDatePickerDialogView;

/**
 * Day wheel listener of SnappDatePickerDialogView (the day twin of app.core.DatePickerYearListener):
 * a change on the dialog's own day picker is stored in selectedDate and then dispatched.
 */
public final class DatePickerDayListener implements NumberPicker.OnValueChangeListener {
    public final SnappDatePickerDialogView dialogView;

    public DatePickerDayListener(SnappDatePickerDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        SnappDatePickerDialogView view = this.dialogView;
        if (numberPicker != null && view.yearPicker != null && view.monthPicker != null && view.dayPicker != null
                && numberPicker == view.dayPicker && view.selectedDate != null) {
            view.selectedDate.setDay(newVal);
            view.dispatchDateSelected();
        }
    }
}

package core;

import android.widget.NumberPicker;

import cab.snapp.snappdialog.dialogViews.view.SnappDatePickerDialogView;

/**
 * Month wheel listener of SnappDatePickerDialogView (the month twin of app.core.DatePickerYearListener):
 * a change on the dialog's own month picker is stored in selectedDate and then dispatched.
 */
public final class DatePickerMonthListener implements NumberPicker.OnValueChangeListener {
    public final SnappDatePickerDialogView dialogView;

    public DatePickerMonthListener(SnappDatePickerDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        SnappDatePickerDialogView view = this.dialogView;
        if (numberPicker != null && view.yearPicker != null && view.monthPicker != null && view.dayPicker != null
                && numberPicker == view.monthPicker && view.selectedDate != null) {
            view.selectedDate.setMonth(newVal);
            view.dispatchDateSelected();
        }
    }
}

/*
 * Picker subtype with a private constructor that reports type code 307 and returns no date
 * listener; the nested interface defines the callback for a chosen date.
 */
package app.core;

import core.PickerBase;
import core.SelectedDate;

public final class DatePicker extends PickerBase {
    private DatePicker() {
    }

    public DateSelectedListener getDateSelectedListener() {
        return null;
    }

    @Override
    public int getType() {
        return 307;
    }

    // ===================================================================
    // LISTENERS
    // ===================================================================

    public interface DateSelectedListener {
        void onDateSelected(SelectedDate selectedDate);
    }
}

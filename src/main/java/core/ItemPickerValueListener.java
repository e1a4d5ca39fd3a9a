package core;

import android.widget.NumberPicker;

import cab.snapp.snappdialog.dialogViews.view.SnappItemPickerDialogView;

/**
 * Wheel listener of SnappItemPickerDialogView. The wheel runs from 1 to the item count, so the
 * new value minus one is the chosen item's index; the content's listener gets index and label.
 */
public final class ItemPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final SnappItemPickerDialogView dialogView;

    public ItemPickerValueListener(SnappItemPickerDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        ItemPickerData content = dialogView.content;
        if (content == null || content.getItemSelectedListener() == null || content.getItems() == null) {
            return;
        }
        int index = newVal - 1;
        if (index >= 0 && index < content.getItems().length) {
            content.getItemSelectedListener().onItemSelected(index, content.getItems()[index]);
        }
    }
}

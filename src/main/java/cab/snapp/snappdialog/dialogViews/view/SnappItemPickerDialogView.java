/*
 * Shows one wheel whose entries are the string items of an ItemPickerData, and reports the current
 * index and item to that data's listener. setData sets up the wheel, attaches an
 * ItemPickerValueListener built with this view, and dispatches the first selection.
 * onAttachedToWindow dispatches once more. The wheel runs from 1 to n while items are 0-based, so
 * dispatchItemSelected subtracts one.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cab.snapp.snappdialog.R;
import cab.snapp.snappdialog.custom_views.PersianNumberPicker;

import core.PickerBase;
import core.BaseContentTypeView;
import core.ItemPickerData;
import core.ItemPickerValueListener;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SnappItemPickerDialogView extends BaseContentTypeView {

    public SnappItemPickerDialogView(Context context) {
        super(context);
    }

    public SnappItemPickerDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappItemPickerDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnappItemPickerDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // The last content given to setData; kept even when the wheel could not be set up.
    public ItemPickerData content;

    public PersianNumberPicker picker;


    public static int getLayout() {
        return R.layout.item_picker_content_type;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        picker = findViewById(R.id.picker_first);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        dispatchItemSelected();
    }

    @Override
    public void setData(PickerBase content) {
        this.content = (ItemPickerData) content;

        // Content is stored before this check, so a later dispatch with no picker still reports
        // index 0 if items exist.
        if (picker == null || content == null || this.content.getItems() == null || this.content.getItems().length == 0) {
            return;
        }

        //set focus
        picker.setDescendantFocusability(PersianNumberPicker.FOCUS_BLOCK_DESCENDANTS);

        //set listener
        final ItemPickerValueListener valueListener = new ItemPickerValueListener(this);

        // The listener holds this view, so wheel changes can lead back to dispatchItemSelected.
        picker.setOnValueChangedListener(valueListener);

        //change min and max and current value
        picker.setMinValue(1);
        // With three items the wheel spans 1 to 3 and shows items[0] to items[2], so wheel value 2
        // maps to index 1.
        picker.setMaxValue(this.content.getItems().length);
        picker.setDisplayedValues(this.content.getItems());
        // Whether scrolling past the last item returns to the first comes from the data.
        picker.setWrapSelectorWheel(this.content.isRepeatingEnabled());

        // to initialize initially first value of items as the selected if there would be any callback
        dispatchItemSelected();

    }

    // Reports the index and item of the picker's current value. It can fire
    // twice, once from setData and once on attach.
    public final void dispatchItemSelected() {
        // Needs content, a listener and a non-empty item array; otherwise nothing is reported.
        if (content != null && content.getItemSelectedListener() != null && content.getItems() != null && content.getItems().length != 0) {
            // Wheel value v maps to items[v-1]; without a wheel the first item, index 0, is
            // reported.
            int index = picker == null ? 0 : picker.getValue() - 1;
            content.getItemSelectedListener().onItemSelected(index, content.getItems()[index]);
        }
    }
}

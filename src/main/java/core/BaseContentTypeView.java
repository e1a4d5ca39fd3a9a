package core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the snappdialog content views (cab.snapp.snappdialog.dialogViews.view.*): each one is
 * inflated from its own layout and shows the PickerBase content handed to setData.
 */
public abstract class BaseContentTypeView extends LinearLayout {
    public BaseContentTypeView(Context context) {
        super(context);
    }

    public BaseContentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseContentTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseContentTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setData(PickerBase content);
}

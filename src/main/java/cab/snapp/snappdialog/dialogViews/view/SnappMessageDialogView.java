/*
 * Shows a single message from MessageData and aligns it left-to-right or right-to-left by the
 * data's direction code. setData keeps the content in a field, sets the text when it is present,
 * then applies the direction. onFinishInflate must therefore have found the message view whenever
 * the code is 1001 or 1002.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import cab.snapp.snappdialog.R;

import core.PickerBase;
import core.BaseContentTypeView;
import core.MessageData;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SnappMessageDialogView extends BaseContentTypeView {

    public SnappMessageDialogView(Context context) {
        super(context);
    }

    public SnappMessageDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappMessageDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnappMessageDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AppCompatTextView messageView;

    // Holds the last content passed to setData, and stays null until the first call.
    public MessageData content = null;

    public static int getLayout() {
        return R.layout.default_content_type;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.default_content_type_message);
    }

    @Override
    public void setData(PickerBase content) {

        this.content = (MessageData) content;

        if (messageView != null && this.content != null) {
            // A null or empty message keeps the layout's text; unlike the list views, visibility
            // is not touched.
            if (this.content.getMessage() != null && !this.content.getMessage().isEmpty()) {
                messageView.setText(this.content.getMessage());
            }
        }
        // Runs only for non-null content, and needs an inflated messageView
        // when the direction is 1001 or 1002.
        if (this.content != null) {
            setDirection(this.content.getDirection());
        }
    }

    // 1001: left-to-right, 1002: right-to-left
    public void setDirection(int direction) {
        // Other codes leave text direction and gravity as they were; for example 0 changes
        // nothing.
        if (direction == 1001) {
            messageView.setTextDirection(TEXT_DIRECTION_LTR);
            messageView.setGravity(Gravity.LEFT);
        } else if (direction == 1002) {
            // Gravity.LEFT and Gravity.RIGHT are absolute, so this alignment does not flip with
            // the device's layout direction.
            messageView.setGravity(Gravity.RIGHT);
            messageView.setTextDirection(TEXT_DIRECTION_RTL);
        }
    }

}

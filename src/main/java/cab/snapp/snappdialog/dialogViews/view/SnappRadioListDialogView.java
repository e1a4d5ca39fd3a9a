/*
 * Shows an optional message and a single-choice list, both read from the EmptyPickerItem given to
 * setData. onFinishInflate must have found the message and recycler views first, since setData and
 * setDirection use them. The RadioListAdapter gets the items, the default checked position and the
 * single-item listener, so the adapter tracks and reports the choice, not this view.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.snappdialog.R;

import core.PickerBase;
import core.BaseContentTypeView;
import core.RadioListAdapter;
import app.core.EmptyPickerItem;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SnappRadioListDialogView extends BaseContentTypeView {

    public SnappRadioListDialogView(Context context) {
        super(context);
    }

    public SnappRadioListDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappRadioListDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnappRadioListDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AppCompatTextView messageView;
    public RecyclerView recyclerView;

    // Null until setData gets a non-empty list; each such call replaces it, so any selection the
    // old adapter held is dropped with it.
    public RadioListAdapter adapter;

    public static int getLayout() {
        return R.layout.radio_list_content_type;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.list_content_type_message);
        recyclerView = findViewById(R.id.list_content_type_recycler);
    }

    @Override
    public void setData(PickerBase content) {
        EmptyPickerItem emptyPickerItem = (EmptyPickerItem) content;

        // Only messageView is checked; recyclerView is used inside on the assumption that the
        // layout provides it too.
        if (messageView != null && emptyPickerItem != null) {

            // initialize message
            if (emptyPickerItem.getMessage() != null && !emptyPickerItem.getMessage().isEmpty()) {
                // The message is made visible only when non-empty and never hidden again, so a
                // later empty message keeps the previous one shown.
                messageView.setVisibility(VISIBLE);
                messageView.setText(emptyPickerItem.getMessage());
            }

            // initialize recycler view
            if (emptyPickerItem.getMessageList() != null && !emptyPickerItem.getMessageList().isEmpty()) {
                // The default checked position is passed through unchecked, so its range against
                // the list size is left to the adapter.
                adapter = new RadioListAdapter(getContext(), emptyPickerItem.getMessageList(),
                        emptyPickerItem.getDefaultCheckedItemPosition(), emptyPickerItem.getSingleItemSelectedListener());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }

        }
    }

    // 1001: left-to-right, 1002: right-to-left
    public void setDirection(int direction) {
        // Only the message follows the direction, and only for 1001 or 1002; the list rows keep
        // their own alignment.
        if (direction == 1001) {
            messageView.setTextDirection(TEXT_DIRECTION_LTR);
            messageView.setGravity(Gravity.LEFT);
        } else if (direction == 1002) {
            messageView.setGravity(Gravity.RIGHT);
            messageView.setTextDirection(TEXT_DIRECTION_RTL);
        }
    }
}

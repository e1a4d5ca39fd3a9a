/*
 * Shows an optional message above a vertical list of checkable items, and fills both from the
 * NullSelectionState passed to setData. onFinishInflate looks up the message and list views, so
 * setData and setDirection rely on inflation having finished first. setData casts its argument, so
 * a non-null PickerBase of another type throws ClassCastException, while null content leaves the
 * views untouched. The list adapter receives the items, the default checked position and the
 * multiple-selection listener, so the adapter reports selections, not this view.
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

import app.core.CheckboxListAdapter;
import app.core.NullSelectionState;
import core.PickerBase;
import core.BaseContentTypeView;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SnappCheckboxListDialogView extends BaseContentTypeView {

    public SnappCheckboxListDialogView(Context context) {
        super(context);
    }

    public SnappCheckboxListDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappCheckboxListDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnappCheckboxListDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AppCompatTextView messageView;
    public RecyclerView recyclerView;

    public CheckboxListAdapter adapter;

    // Static, so the layout id is available before any instance exists; onFinishInflate expects
    // the message and recycler ids inside it.
    public static int getLayout() {
        return R.layout.checkbox_list_content_type;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.list_content_type_message);
        recyclerView = findViewById(R.id.list_content_type_recycler);
    }

    @Override
    public void setData(PickerBase content) {
        NullSelectionState nullSelectionState = (NullSelectionState) content;

        // Only messageView is checked here; recyclerView is used further down on the assumption
        // that it was found alongside it.
        if (messageView != null && nullSelectionState != null) {

            // initialize message
            if (nullSelectionState.getMessage() != null && !nullSelectionState.getMessage().isEmpty()) {
                // The message is made visible only when non-empty, and nothing hides it again, so
                // a later call with an empty message keeps the earlier text showing.
                messageView.setVisibility(VISIBLE);
                messageView.setText(nullSelectionState.getMessage());
            }

            // initialize recycler view
            if (nullSelectionState.getMessageList() != null && !nullSelectionState.getMessageList().isEmpty()) {
                // Each call with a non-empty list builds a fresh adapter that replaces the
                // previous one; a null or empty list leaves any earlier adapter in place.
                adapter = new CheckboxListAdapter(getContext(), nullSelectionState.getMessageList(),
                        nullSelectionState.getDefaultCheckedItemPosition(),
                        nullSelectionState.getMultipleItemsSelectedListener());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }

        }
    }

    // 1001: left-to-right, 1002: right-to-left
    public void setDirection(int direction) {
        // Only codes 1001 and 1002 are acted on, and any other value leaves the message unchanged.
        // messageView must already be inflated, or this throws NullPointerException.
        if (direction == 1001) {
            messageView.setTextDirection(TEXT_DIRECTION_LTR);
            messageView.setGravity(Gravity.LEFT);
        } else if (direction == 1002) {
            messageView.setGravity(Gravity.RIGHT);
            messageView.setTextDirection(TEXT_DIRECTION_RTL);
        }
    }
}

/*
 * Shows an optional heading message and a vertical list of messages, both taken from the
 * MessageListData given to setData. onFinishInflate looks up the message and recycler views, which
 * setData and setDirection then use. A MessageListAdapter built from the content's list supplies
 * the rows. Unlike the checkbox and radio variants, no selected position or selection listener is
 * handed to the adapter.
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

import core.MessageListAdapter;
import core.PickerBase;
import core.BaseContentTypeView;
import core.MessageListData;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SnappMessageListDialogView extends BaseContentTypeView {

    public SnappMessageListDialogView(Context context) {
        super(context);
    }

    public SnappMessageListDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappMessageListDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnappMessageListDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AppCompatTextView messageView;
    public RecyclerView recyclerView;

    // Null until setData gets a non-empty list, then replaced by a new instance on each such call.
    public MessageListAdapter adapter;

    public static int getLayout() {
        return R.layout.message_list_content_type;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.list_content_type_message);
        recyclerView = findViewById(R.id.list_content_type_recycler);
    }

    @Override
    public void setData(PickerBase content) {
        MessageListData messageListData = (MessageListData) content;

        // recyclerView has no null check of its own; it is used on the assumption that it was
        // found with messageView.
        if (messageView != null && messageListData != null) {

            // initialize message
            if (messageListData.getMessage() != null && !messageListData.getMessage().isEmpty()) {
                // Nothing hides the message again, so a later call with an empty message keeps the
                // earlier one showing.
                messageView.setVisibility(VISIBLE);
                messageView.setText(messageListData.getMessage());
            }

            // initialize recycler view
            if (messageListData.getMessageList() != null && !messageListData.getMessageList().isEmpty()) {
                adapter = new MessageListAdapter(getContext(), messageListData.getMessageList());
                // A new vertical, non-reversed layout manager is made on each call, and setAdapter
                // then replaces any earlier adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }

        }
    }

    // 1001: left-to-right, 1002: right-to-left
    public void setDirection(int direction) {
        // The direction affects only the heading message, not the list rows. Codes other than 1001
        // and 1002 are ignored, and messageView must be inflated.
        if (direction == 1001) {
            messageView.setTextDirection(TEXT_DIRECTION_LTR);
            messageView.setGravity(Gravity.LEFT);
        } else if (direction == 1002) {
            messageView.setGravity(Gravity.RIGHT);
            messageView.setTextDirection(TEXT_DIRECTION_RTL);
        }
    }
}

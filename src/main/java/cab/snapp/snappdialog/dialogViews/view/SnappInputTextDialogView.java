/*
 * Fills a form of up to two titled text fields and an optional labelled checkbox from the
 * InputTextData passed to setData. onFinishInflate looks up every view by id. setData then reveals
 * each piece only when its data is present, so anything absent keeps the visibility the layout
 * gives it. The caller watches input through the text watchers and the checked-change listener
 * taken from the data. Taps on the checkbox title go to an InputDialogClickForwarder built with
 * this view.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cab.snapp.snappdialog.R;

import core.PickerBase;
import core.BaseContentTypeView;
import core.InputTextData;
import app.core.InputDialogClickForwarder;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class SnappInputTextDialogView extends BaseContentTypeView {

    public SnappInputTextDialogView(Context context) {
        super(context);
    }

    public SnappInputTextDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappInputTextDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnappInputTextDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AppCompatTextView messageView;
    public AppCompatTextView firstTitleView;
    public AppCompatEditText firstEditText;
    public AppCompatTextView secondTitleView;
    public AppCompatEditText secondEditText;

    // The row that holds the checkbox and its title; its visibility decides below whether the
    // listeners are attached.
    public LinearLayout checkboxLayout;
    public CheckBox checkBox;
    public AppCompatTextView checkboxTitleView;

    // Static, so the layout id can be had before inflation; it must contain every id looked up in
    // onFinishInflate.
    public static int getLayout() {
        return R.layout.input_text_content_type;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.input_text_content_type_message);

        firstTitleView = findViewById(R.id.input_text_content_type_et_title_first);
        firstEditText = findViewById(R.id.input_text_content_type_et_first);

        secondTitleView = findViewById(R.id.input_text_content_type_et_title_second);
        secondEditText = findViewById(R.id.input_text_content_type_et_second);

        checkboxLayout = findViewById(R.id.input_text_content_type_checkbox_layout);
        checkBox = findViewById(R.id.input_text_content_type_checkbox);
        checkboxTitleView = findViewById(R.id.input_text_content_type_checkbox_title);
    }

    @Override
    public void setData(PickerBase content) {
        InputTextData inputTextData = (InputTextData) content;

        // Only messageView is checked, and the other views are used unchecked inside, so the
        // layout must supply all of them.
        if (messageView != null && inputTextData != null) {

            // initialize message
            if (inputTextData.getMessage() != null && !inputTextData.getMessage().isEmpty()) {
                messageView.setVisibility(VISIBLE);
                messageView.setText(inputTextData.getMessage());
            }

            // initialize first et title
            if (inputTextData.getFirstEtTitle() != null && !inputTextData.getFirstEtTitle().isEmpty()) {
                firstTitleView.setVisibility(VISIBLE);
                firstTitleView.setText(inputTextData.getFirstEtTitle());
            }

            // initialize first et hint
            if (inputTextData.getFirstEtHint() != null && !inputTextData.getFirstEtHint().isEmpty()) {
                // The edit field becomes visible if any one of hint, text or watcher is present;
                // each of the three checks can do it alone.
                firstEditText.setVisibility(VISIBLE);
                firstEditText.setHint(inputTextData.getFirstEtHint());
            }

            // initialize first et text
            if (inputTextData.getFirstEtText() != null && !inputTextData.getFirstEtText().isEmpty()) {
                // Empty text is skipped, so the field keeps what it already held instead of being
                // cleared.
                firstEditText.setVisibility(VISIBLE);
                firstEditText.setText(inputTextData.getFirstEtText());
            }

            // initialize first et watcher
            if (inputTextData.getFirstEtTextWatcher() != null) {
                // addTextChangedListener adds rather than replaces, so calling setData twice with
                // a watcher attaches it twice and each edit calls both.
                firstEditText.setVisibility(VISIBLE);
                firstEditText.addTextChangedListener(inputTextData.getFirstEtTextWatcher());
            }


            // initialize second et title
            if (inputTextData.getSecondEtTitle() != null && !inputTextData.getSecondEtTitle().isEmpty()) {
                secondTitleView.setVisibility(VISIBLE);
                secondTitleView.setText(inputTextData.getSecondEtTitle());
            }

            // initialize second et hint
            if (inputTextData.getSecondEtHint() != null && !inputTextData.getSecondEtHint().isEmpty()) {
                // The second field follows the same rules as the first, with hint, text or watcher
                // each able to show it.
                secondEditText.setVisibility(VISIBLE);
                secondEditText.setHint(inputTextData.getSecondEtHint());
            }

            // initialize second et text
            if (inputTextData.getSecondEtText() != null && !inputTextData.getSecondEtText().isEmpty()) {
                secondEditText.setVisibility(VISIBLE);
                secondEditText.setText(inputTextData.getSecondEtText());
            }

            // initialize second et watcher
            if (inputTextData.getSecondEtTextWatcher() != null) {
                secondEditText.setVisibility(VISIBLE);
                secondEditText.addTextChangedListener(inputTextData.getSecondEtTextWatcher());
            }

            // initialize checkbox
            if (inputTextData.getCheckboxText() != null && !inputTextData.getCheckboxText().isEmpty()) {
                // Only the label text decides whether the whole checkbox row is shown.
                checkboxLayout.setVisibility(VISIBLE);
                checkboxTitleView.setText(inputTextData.getCheckboxText());
            }

            // The checked state is applied even when the row stays hidden. It is set before the
            // listener is attached, so on a first call this does not reach the data's listener.
            if (inputTextData.isCheckboxIsChecked()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // set checkbox listener
            if (checkboxLayout.getVisibility() == VISIBLE) {
                checkBox.setOnCheckedChangeListener(inputTextData.getCheckedChangeListener());
            }

            // set checkbox title listener
            if (checkboxTitleView.getVisibility() == VISIBLE) {
                // Every call creates a new forwarder, and setOnClickListener replaces the earlier
                // one.
                checkboxTitleView.setOnClickListener(new InputDialogClickForwarder(this));
            }

        }
    }

    // 1001: left-to-right, 1002: right-to-left
    public void setDirection(int direction) {
        // Only the message text follows the direction; the fields, titles and checkbox keep their
        // layout settings. Codes other than 1001 and 1002 are ignored.
        if (direction == 1001) {
            messageView.setTextDirection(TEXT_DIRECTION_LTR);
            messageView.setGravity(Gravity.LEFT);
        } else if (direction == 1002) {
            messageView.setGravity(Gravity.RIGHT);
            messageView.setTextDirection(TEXT_DIRECTION_RTL);
        }
    }

}

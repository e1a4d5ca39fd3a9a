/*
 * Keyboard helpers built on Material's ViewUtils. showKeyboard focuses a view and opens the
 * keyboard. attachKeyboardHider gives a group of EditTexts one shared focus listener, which hides
 * the keyboard when focus leaves the whole group.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class KeyboardUtils {
    public static void showKeyboard(View view) {
        ViewUtils.requestFocusAndShowKeyboard(view, false);
    }

    public static void attachKeyboardHider(@NonNull final EditText... editTexts) {
        // With no fields there is no listener to attach and no first view to post to, so the
        // method returns early.
        if (editTexts.length == 0) {
            return;
        }
        // Hide the keyboard only once none of the given fields holds focus
        View.OnFocusChangeListener onFocusChangeListener = (view, hasFocus) -> {
            for (EditText editText : editTexts) {
                if (editText.hasFocus()) {
                    return;
                }
            }
            ViewUtils.hideKeyboard(view, false);
        };
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }
        View firstView = editTexts[0];
        // The first field receives a ViewActionRunnable (mode 1), posted to run 100 ms later, once
        // the view has processed pending layout.
        firstView.postDelayed(new ViewActionRunnable(firstView, 1), 100L);
    }
}

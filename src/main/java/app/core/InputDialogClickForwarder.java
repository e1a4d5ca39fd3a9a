/*
 * Click listener that forwards each click to the dialog view's checkbox through performClick, so
 * the checkbox toggles as if it had been tapped.
 */
package app.core;

import android.view.View;

import cab.snapp.snappdialog.dialogViews.view.SnappInputTextDialogView;

public final class InputDialogClickForwarder implements View.OnClickListener {
    public final SnappInputTextDialogView dialogView;

    public InputDialogClickForwarder(SnappInputTextDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.checkBox.performClick();
    }
}

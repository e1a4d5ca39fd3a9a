/*
 * A Runnable that runs one view action picked by an int code: requesting a layout, showing the
 * keyboard, or resetting the status bar colour after a success, error or info toast.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class ViewActionRunnable implements Runnable {
    public final int type;
    public final View view;

    public ViewActionRunnable(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        // Any code other than 0 to 3 falls to the info-toast branch, so a code of 7 behaves like
        // an info toast.
        switch (this.type) {
            case 0:
                // BottomAppBar's posted relayout of its docked FAB.
                this.view.requestLayout();
                return;
            case 1:
                KeyboardUtils.showKeyboard(this.view);
                return;
            case 2:
                View successToastView = this.view;
                // The three toast branches differ only in the parameter name used in the
                // null-check message. Each one passes true to resetStatusBarColor.
                Intrinsics.checkNotNullParameter(successToastView, "$this_showSuccessToast");
                ViewExtensionsKt.resetStatusBarColor(successToastView, true);
                return;
            case 3:
                View errorToastView = this.view;
                Intrinsics.checkNotNullParameter(errorToastView, "$this_showErrorToast");
                ViewExtensionsKt.resetStatusBarColor(errorToastView, true);
                return;
            default:
                View infoToastView = this.view;
                Intrinsics.checkNotNullParameter(infoToastView, "$this_showInfoToast");
                ViewExtensionsKt.resetStatusBarColor(infoToastView, true);
                return;
        }
    }
}

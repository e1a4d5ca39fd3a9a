/*
 * Adapts a Kotlin no-argument function into a dialog click listener that runs it on any button
 * click, ignoring the dialog and the button.
 */
package app.core;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final Function0 callback;
    public final int mode;

    public ActionClickListener( Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches do the same thing, so mode never changes the result, and a null callback
        // makes clicks do nothing.
        switch (this.mode) {
            case 0:
                Function0 callback = this.callback;
                if (callback != null) {

                    callback.invoke();
                }

                return;
            default:
                callback = this.callback;
                if (callback != null) {

                    callback.invoke();
                }

        }
    }
}

/*
 * Static helper returning View.isAttachedToWindow for the given view.
 */
package app.core;

import android.view.View;

public final class ViewAttachUtils {
    public static final boolean _access$isAttachedToWindowCompat$p(View view) {
        return view.isAttachedToWindow();
    }
}

/*
 * Adapts a Material back handler, a Kotlin Function0 or a Runnable to the platform back-invoked
 * callback, choosing the call by kind.
 */
package app.core;
import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokedCallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        // kind must match target's type, with 0 for MaterialBackHandler, 1 for Function0 and any
        // other value for Runnable; a mismatch throws ClassCastException, but only when back is
        // invoked.
        switch (this.kind) {
            case 0 -> ((MaterialBackHandler) this.target).handleBackInvoked();
            case 1 -> ((Function0) this.target).invoke(); // OnBackPressedDispatcher.Api33Impl's callback body
            default -> ((Runnable) this.target).run();
        }
    }
}

package app.core;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokedCallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        // kind decides how target is cast: 0 is MaterialBackHandler, 1 is Function0 through the
        // dispatcher, and anything else is Runnable. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0 -> ((MaterialBackHandler) this.target).handleBackInvoked();
            case 1 -> OnBackPressedDispatcher.Api33Impl.a((Function0) this.target);
            default -> ((Runnable) this.target).run();
        }
    }
}

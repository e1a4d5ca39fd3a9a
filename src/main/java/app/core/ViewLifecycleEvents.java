package app.core;

import android.view.View;

import androidx.annotation.CheckResult;

import kotlin.Unit;

public final class ViewLifecycleEvents {
    /**
     * CheckResult makes lint flag a call whose returned Observable is dropped.
     */
    @CheckResult
    public static final Observable<Unit> attaches(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$attaches");
        // The boolean picks the event: true for attach, false for detach.
        return new ViewAttachObservable(view, true);
    }

    @CheckResult
    public static final Observable<Unit> detaches(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$detaches");
        return new ViewAttachObservable(view, false);
    }
}

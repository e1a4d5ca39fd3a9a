/*
 * Static helpers that expose a View's attach-to-window and detach-from-window events as
 * Observables of Unit, delegating to RxBinding after a null check.
 */
package app.core;

import android.view.View;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLifecycleEvents {
    @CheckResult
    public static final Observable<Unit> attaches(View view) {
        // A null view fails here before any Observable is built.
        Intrinsics.checkParameterIsNotNull(view, "$this$attaches");
        return RxView.attaches(view);
    }

    @CheckResult
    public static final Observable<Unit> detaches(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$detaches");
        return RxView.detaches(view);
    }
}

/*
 * Extension entry point that null-checks the CompoundButton and returns RxBinding's checked-state
 * stream, which emits the current state on subscription and then each change.
 */
package app.core;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.InitialValueObservable;
import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import androidx.annotation.CheckResult;

public final class CheckedChangesKt {
    @CheckResult
    public static final InitialValueObservable<Boolean> checkedChanges(final CompoundButton $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$checkedChanges");
        return RxCompoundButton.checkedChanges($receiver);
    }
}

/*
 * Exposes a view's focus changes as an observable of booleans, rejecting a null view before
 * wrapping it.
 */
package app.core;

import android.view.View;

import androidx.annotation.CheckResult;

public final class ViewExtensionsKt {
    @CheckResult
    public static final ValueObservable<Boolean> focusChanges(View focusChanges) {
        Intrinsics.checkParameterIsNotNull(focusChanges, "$this$focusChanges");
        return new FocusObservable(focusChanges);
    }
}

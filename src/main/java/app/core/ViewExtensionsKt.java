package app.core;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.InitialValueObservable;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.CheckResult;

public final class ViewExtensionsKt {
    @CheckResult
    public static final InitialValueObservable<Boolean> focusChanges(View focusChanges) {
        Intrinsics.checkParameterIsNotNull(focusChanges, "$this$focusChanges");
        return RxView.focusChanges(focusChanges);
    }
}

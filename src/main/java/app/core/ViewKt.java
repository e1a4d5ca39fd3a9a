package app.core;

import android.view.View;

import androidx.annotation.CheckResult;

import kotlin.Unit;

public final class ViewKt {
    @CheckResult
    public static final Observable2<Unit> globalLayouts(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$globalLayouts");
        return new GlobalLayoutObservable(view);
    }
}

/*
 * Exposes a view's global layout events as an Rx Observable through RxBinding.
 */
package app.core;
import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.CheckResult;

import kotlin.Unit;

public final class ViewKt {
    @CheckResult
    public static final Observable<Unit> globalLayouts(View view) {
        // Fails fast on a null view before the observable is created.
        Intrinsics.checkParameterIsNotNull(view, "$this$globalLayouts");
        return RxView.globalLayouts(view);
    }
}

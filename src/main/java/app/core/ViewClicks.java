/*
 * Turns clicks on a view into an RxJava Observable of Unit: it checks that the view is not null,
 * then delegates to RxBinding's RxView.clicks.
 */
package app.core;
import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.CheckResult;

import kotlin.Unit;

public final class ViewClicks {
    @CheckResult
    public static final Observable<Unit> clicks(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$clicks");
        return RxView.clicks(view);
    }
}

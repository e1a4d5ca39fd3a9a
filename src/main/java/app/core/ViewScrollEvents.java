/*
 * Kotlin-style extension that exposes a View's scroll changes as an RxJava Observable of scroll
 * events.
 */
package app.core;
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent;
import com.jakewharton.rxbinding3.view.RxView;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.RequiresApi;

public final class ViewScrollEvents {
    @CheckResult
    @RequiresApi(23)
    public static final Observable<ViewScrollChangeEvent> scrollChangeEvents(View view) {
        // A null view throws here, with the message naming the receiver. Otherwise the call goes
        // straight to RxView, which needs API 23 or later.
        Intrinsics.checkParameterIsNotNull(view, "$this$scrollChangeEvents");
        return RxView.scrollChangeEvents(view);
    }
}

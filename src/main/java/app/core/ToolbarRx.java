/*
 * Exposes a Toolbar's navigation-button clicks as an Observable of Unit. It checks that the
 * toolbar is non-null, then delegates to RxToolbar.navigationClicks.
 */
package app.core;

import androidx.annotation.CheckResult;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarRx {
    @CheckResult
    public static final Observable<Unit> navigationClicks(Toolbar $this$navigationClicks) {
        Intrinsics.checkParameterIsNotNull($this$navigationClicks, "$this$navigationClicks");
        return RxToolbar.navigationClicks($this$navigationClicks);
    }
}

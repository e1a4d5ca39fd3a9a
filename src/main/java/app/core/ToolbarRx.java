package app.core;

import androidx.annotation.CheckResult;
import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;

public final class ToolbarRx {
    @CheckResult
    public static final Observable<Unit> navigationClicks(Toolbar $this$navigationClicks) {
        Intrinsics.checkParameterIsNotNull($this$navigationClicks, "$this$navigationClicks");
        return new ToolbarClickObservable($this$navigationClicks);
    }
}

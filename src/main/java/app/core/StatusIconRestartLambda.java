/*
 * Compose restart lambda that re-runs MessageViewKt.StatusIcon with the captured icon, duration
 * and default mask when its scope recomposes. The changed argument of invoke is unboxed and
 * ignored. The captured changed flags are used instead, with bit 0x1 set and passed through
 * updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusIconRestartLambda implements Function2 {
    public final int $$default;
    public final long $duration;
    public final int $$changed;
    public final int $iconRes;

    public StatusIconRestartLambda(int iconRes, long duration, int $$changed, int $$default) {
        this.$iconRes = iconRes;
        this.$duration = duration;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        MessageViewKt.StatusIcon(this.$iconRes, this.$duration, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}

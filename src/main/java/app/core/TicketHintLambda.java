/*
 * Restarts one of two composables, the missed-call badge or the ticket hint, when Compose
 * recomposes a restart scope. Both take a single int. The instance stores that value and the
 * original changed flags, then replays the call with forced flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketHintLambda implements Function2 {
    // 0 restarts the missed call badge, anything else the ticket hint
    public final int kind;
    public final int value;
    public final int changed;

    /**
     * The argument order is value, changed flags, then kind as the last argument.
     */
    public TicketHintLambda(int i, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same stored value, so only the composable chosen differs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is discarded. The stored flags, with the lowest bit set, go
                // through updateChangedFlags so the badge is recomposed rather than skipped.
                o.BadgeIconsKt.MissedCallBadge(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TicketHintKtKt.TicketHint(this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Captures the arguments of an order details box call and replays them when invoked with a
 * Composer. Invoking calls InRideComposables.OrderDetailsBox_533V2PY with the same text, click
 * callback, modifier, flags and color. The second invoke argument is unboxed and otherwise
 * ignored, and changed gets its lowest bit set before updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsBoxLambda implements Function2 {
    public final boolean enabled;
    public final boolean highlighted;
    public final String text;
    public final Modifier modifier;
    /**
     * Color kept as a long and passed to the composable unchanged.
     */
    public final long color;
    public final Function0 onClickCall;
    public final int changed;

    public OrderDetailsBoxLambda(String text, Function0 onClickCall, Modifier modifier, boolean enabled, boolean highlighted, long color, int changed) {
        this.text = text;
        this.onClickCall = onClickCall;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        Function0 onClickCall = this.onClickCall;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean highlighted = this.highlighted;
        long color = this.color;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the three reference arguments are checked, and a null throws before the composable
        // runs. enabled, highlighted and color are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(text, "$text");
        Intrinsics.checkNotNullParameter(onClickCall, "$onClickCall");
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        // changed 0 becomes 1 here, and an odd value is left as is before updateChangedFlags runs.
        InRideComposables.OrderDetailsBox_533V2PY(text, onClickCall, modifier, enabled, highlighted, color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

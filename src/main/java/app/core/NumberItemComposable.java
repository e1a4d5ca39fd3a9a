/*
 * Restart lambda for the NumberItem composable. It captures one call's modifier, number, row and
 * change flags, and the generic invoke unboxes its arguments and calls NumberItem again with them.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberItemComposable extends Lambda implements Function2 {
    public final int $$changed;
    public final int $number;
    public final int $row;
    public final Modifier $this_NumberItem;

    public NumberItemComposable(Modifier modifier, int i, int i2, int i3) {
        super(2);
        this.$this_NumberItem = modifier;
        this.$number = i;
        this.$row = i2;
        this.$$changed = i3;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int it) {
        // Bit 0 is set on the captured flags before updateChangedFlags, as Compose does when
        // re-running a call from its restart scope. This forces NumberItem to recompose with the
        // same arguments.
        int tmp0_set = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CustomLazyVerticalGridKt.NumberItem(this.$this_NumberItem, this.$number, this.$row, $composer, tmp0_set);
    }
}

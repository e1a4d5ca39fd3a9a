/*
 * Two-argument function object that reruns DashLineVerticalKt's preview with the captured changed
 * flags. It ignores the flags it is called with and always ORs in the low bit, as the restart
 * lambda in BankAccountView does.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposableInvoker extends LambdaBase implements Function22 {
    public final int changed;

    public ComposableInvoker(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        DashLineVerticalKt._access$DashLineVerticalPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }
}

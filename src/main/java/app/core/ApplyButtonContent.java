/*
 * Draws the button label for a row-scoped button: the generic three-argument `invoke` unpacks its
 * arguments and forwards them to the typed composable `invoke`. The typed `invoke` shows the
 * localized `apply` string as text or skips when Compose allows it.
 */
package app.core;

import cab.snapp.driver.financial.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyButtonContent implements TripleArgFunction {
    public static final ApplyButtonContent INSTANCE = new ApplyButtonContent();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument arrives boxed, so it is read through `Number.intValue()` before
        // reaching the typed overload; a non-`Number` value fails with a `ClassCastException`.
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope BaseButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(BaseButton, "$this$BaseButton");
        // The body is recomposed unless the bits of `$changed` masked by `0x51` equal 16 and the
        // composer is skipping. In that case it jumps to the group end, so the text drawn before
        // stays in place.
        if ((0x51 & $changed) != 16 || !composer.getSkipping()) {
            ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.apply, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Composable lambda that shows one text label. It uses the signup complete string when $complete
 * is true and the signup in snapp string otherwise. The generic invoke unboxes the flags and
 * delegates to the typed invoke.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.auth.R;

import kotlin.Unit;

public final class SignupButtonLabel implements Function2 {
    public final boolean $complete;

    public SignupButtonLabel(boolean complete) {
        this.$complete = complete;
    }

    @Override // app.core.Function2
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // Skipping happens only when the flags masked with 11 equal 2 and the composer allows it.
        // Example: $changed 2 gives 2 & 11 = 2, so the group may be skipped; $changed 3 gives 3,
        // so the text is emitted.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource($complete ? R.string.signup_complete_button : R.string.signup_in_snapp, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}

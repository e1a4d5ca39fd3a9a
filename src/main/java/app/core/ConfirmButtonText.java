/*
 * Draws the signup confirm button label as a composable body that can also be called through the
 * generic Function2 interface.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import cab.snapp.driver.auth.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmButtonText implements Function2 {
    public static final ConfirmButtonText INSTANCE = new ConfirmButtonText();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridge for untyped callers. The composer must be a Composer and the flags a Number,
        // otherwise the casts throw ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the masked change flags equal 2 and the composer reports
        // it may skip. Any other flag value emits the centred h6 text again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.singup_confirm_button, composer, 0), null, 0L, 0L, null, null, null, 0L, null, ComposeCompat.box_impl(ComposeCompat.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6(), composer, 0, 0, 65022);
        }
    }

}

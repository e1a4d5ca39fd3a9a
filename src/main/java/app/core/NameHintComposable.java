/*
 * Composable that shows the name text field's hint string at the medium text size, styled with the
 * theme's body1 typography. It is used as a Function2 taking a Composer and change flags.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NameHintComposable implements Function2 {

    public static final NameHintComposable INSTANCE = new NameHintComposable();

    @Override()
    public Object invoke(Object composer, Object changed) {
        // Entry point for the generic Function2 call: unboxes the change flags, runs the typed
        // body and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the masked change flags equal 2 and the composer allows skipping, nothing needs
        // redrawing, so the group is skipped and the earlier output stays.
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The dimension resource is read in dp and converted to sp, so the hint follows the
            // same size resource as the rest of the app while still being a text size.
            ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource(cab.snapp.driver.desireddestination.R.string.desired_get_name_text_field_hint, $composer, 0), null, 0L, DpExtensionKt.dpToTextSp(PrimitiveResources_androidKt.dimensionResource(cab.snapp.driver.common.R.dimen.text_size_medium, $composer, 0), $composer, 0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody1(), $composer, 0, 0, 65526);
        }
    }
}

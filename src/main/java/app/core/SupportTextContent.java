/*
 * Shows the ride history module's support string as a single text element, skipping the body when
 * Compose reports no change.
 */
package app.core;

import cab.snapp.driver.ridehistory.R;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportTextContent implements Function2 {
    public static final SupportTextContent INSTANCE = new SupportTextContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(Composer composer, int index) {
        if ((index & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The string is looked up through the composer each time the body runs. Only the text
        // argument is supplied; every other argument is given as null, zero or false.
        ComposeCompat.Text3__4IGK_g(StringResources_androidKt.stringResource(R.string.support, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}

/*
 * Renders the fake-location alert as a full-screen dialog body with a placeholder image and
 * localized title and content strings. It is a composable lambda body: the object bridge unboxes
 * the change flags and forwards them to the typed overload.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeLocationAlertContent implements Function2 {
    public static final FakeLocationAlertContent INSTANCE = new FakeLocationAlertContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Compose passes the change flags boxed as a Number, so they are unboxed before the typed
        // call.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int changed) {
        // When the flags masked with 11 equal 2 (for example changed = 2), nothing changed, so the
        // body is skipped if the composer allows skipping; any other value draws it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The image and both strings are resolved through the composer each time this runs.
            FullScreenDialogBodyKt.FullScreenDialogBody_ww6aTOc(PainterResources_androidKt.painterResource(cab.snapp.driver.common.R.drawable.ic_baly_placeholder, composer, 0), StringResources_androidKt.stringResource(cab.snapp.driver.R.string.fake_location_alert_title, composer, 0), StringResources_androidKt.stringResource(cab.snapp.driver.R.string.fake_location_alert_content, composer, 0), 0L, composer, 8, 8);
        } else {
            composer.skipToGroupEnd();
        }
    }
}

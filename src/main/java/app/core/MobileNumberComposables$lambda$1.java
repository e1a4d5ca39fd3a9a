/*
 * A stateless composable body that draws the new-mobile-number label. It uses the theme's body1
 * style, the theme's extra gray colour and a font size read from a dimension resource. The generic
 * invoke unboxes its arguments and forwards them to the typed overload.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MobileNumberComposables$lambda$1 implements Function2 {
    public static final MobileNumberComposables$lambda$1 INSTANCE = new MobileNumberComposables$lambda$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed change flags are unboxed to int, and Unit is returned to satisfy Function2.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Drawing is skipped only when the masked flags equal 2 and the composer allows skipping.
        // For example, i = 2 gives 2 & 11 = 2, so the body can be skipped, while i = 0 gives 0,
        // which always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            String text = StringResources_androidKt.stringResource(cab.snapp.driver.profile.R.string.new_mobile_number, composer, 0);
            TextStyle body1 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
            // The dimension resource is converted to sp so that the text size follows font
            // scaling.
            ComposeCompat.Text__4IGK_g(text, null, AppTheme.INSTANCE.getExtraColors(composer, AppTheme.$stable).getGray05_0d7_KjU(), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(cab.snapp.driver.common.R.dimen.body_1_max_text_size, composer, 0)), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, body1, composer, 0, 0, 65522);
        } else {
            composer.skipToGroupEnd();
        }
    }
}

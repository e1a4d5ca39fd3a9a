/*
 * Composable that renders the positive button label of the name dialog in bold at the large font
 * size. It is invoked as a Function2 with a Composer and change flags.
 */
package app.core;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NamePositiveButtonComposable implements Function2 {

    public static final NamePositiveButtonComposable INSTANCE = new NamePositiveButtonComposable();

    @Override()
    public Object invoke(Object composer, Object changed) {
        // Generic Function2 path: unboxes the flags, delegates to the typed overload and returns
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // If the masked change flags equal 2 and the composer may skip, no input changed and the
        // group is skipped.
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Unlike the hint, no typography style is passed, so only the large size and bold
            // weight set the look. The dimension is converted from dp to sp before it becomes the
            // font size.
            ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource(cab.snapp.driver.desireddestination.R.string.desired_get_name_positive_btn, $composer, 0), null, 0L, DpExtensionKt.dpToTextSp(PrimitiveResources_androidKt.dimensionResource(cab.snapp.driver.common.R.dimen.font_size_large, $composer, 0), $composer, 0), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131030);
        }
    }
}

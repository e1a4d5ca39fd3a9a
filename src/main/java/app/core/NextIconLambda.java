/*
 * Composable lambda that draws a forward-arrow icon, sized from a dimension resource, with the
 * content description "Next" and the theme's inverse colour. The generic invoke unboxes the change
 * flags and delegates to the typed invoke. DayPickerSingletons wraps it as lambda_1 under the
 * matching key -9782381.
 */
package app.core;

import app.galdeto.compose_uikit.R;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NextIconLambda extends Lambda implements Function2 {
    public static final NextIconLambda INSTANCE = new NextIconLambda();

    public NextIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Drawing is skipped only when the masked change flags equal 2 and the composer allows
        // skipping.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-9782381, $changed, -1, "app.galdeto.compose_uikit.components.dayPicker.ComposableSingletons$DayPickerKt.lambda-1.<anonymous> (DayPicker.kt:144)");
            }
            // The icon's size is the icon_size_small dimension, resolved at composition time.
            Modifier modifier = ComposeCompat.size_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.icon_size_small, $composer, 0));
            // The tint is read from UikitTheme on each composition, so a theme change alters the
            // arrow's colour.
            ComposeCompat.Icon__ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.baseline_arrow_forward_ios_24, $composer, 0), "Next", modifier, UikitTheme.INSTANCE.getUikitColors($composer, 6).getInverse($composer, 0), $composer, 56, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}

/*
 * Composable lambda that renders DayPicker for preview. It passes two Date objects created at the
 * current time and an ar-IQ locale, with DateSelectedLambda as the selection handler. The generic
 * invoke unboxes the change flags and delegates to the typed invoke.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DayPickerPreviewLambda extends Lambda implements Function2 {
    public static final DayPickerPreviewLambda INSTANCE = new DayPickerPreviewLambda();

    public DayPickerPreviewLambda() {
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
        // skipping; in every other case the picker is drawn.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key 839131048 is the same key DayPickerSingletons uses when wrapping
                // this lambda as lambda_2.
                ComposerKt.traceEventStart(839131048, $changed, -1, "app.galdeto.compose_uikit.components.dayPicker.ComposableSingletons$DayPickerKt.lambda-2.<anonymous> (DayPicker.kt:258)");
            }
            // The two dates are separate objects, each created at the current time when this runs.
            DayPickerKt.DayPicker(Modifier.Companion, new Date(), new Date(), new Locale("ar", "IQ"), null, DateSelectedLambda.INSTANCE, $composer, 201286, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}

/*
 * Renders the date picker modal once with Arabic locale and labels, the same date range as the
 * unthemed Arabic rendering and one colour taken from the current MaterialTheme. The untyped
 * invoke unboxes the Composer and flag int; the typed invoke skips when allowed, otherwise calls
 * DatePickerModal_KFLpSEQ inside optional trace markers. Its callbacks are the themed Arabic
 * singletons, and DatePickerModalSingletons registers INSTANCE under the trace key used here.
 */
package app.core;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArabicDatePickerModalThemedPreview extends Lambda implements Function2 {
    public static final ArabicDatePickerModalThemedPreview INSTANCE = new ArabicDatePickerModalThemedPreview();

    public ArabicDatePickerModalThemedPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the masked flags equal 2 and the composer may skip, nothing is recomposed and
        // skipToGroupEnd keeps the prior output.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active, and the matching traceEventEnd below
                // is guarded the same way, so start and end stay paired.
                ComposerKt.traceEventStart(-2117421107, i, -1, "app.galdeto.compose_uikit.components.modalDialog.datePickerModal.ComposableSingletons$DatePickerModalKt.lambda-4.<anonymous> (DatePickerModal.kt:767)");
            }
            // Unlike the unthemed Arabic call, reads MaterialTheme colors during composition and
            // passes their onBackground colour before black, where that call passes black then 0L;
            // the second and fourth trailing flag words differ to match.
            DatePickerModalKt.DatePickerModal_KFLpSEQ(ColorKt.Color(4291918642L), ColorKt.Color(4294171836L), null, new DatePickerEntity(1, 9, 2024), new DatePickerEntity(20, 9, 2024), new Locale("ar"), "اختر التاريخ", "من تاريخ:", "الى تاريخ:", "فهمت", null, 0L, false, null, ComposeCompat.TextStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194297, null), 0L, ComposeCompat.getOnBackground_0d7_KjU(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), ComposeCompat.getBlack_0d7_KjU(), null, null, null, 0L, 80, TextUnitKt.getSp(14), ArabicDatePickerModalThemedDateChangeCallback.INSTANCE, ArabicDatePickerModalThemedOnAcceptCallback.INSTANCE, composer, 920387638, 12607488, 224640, 3980292);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}

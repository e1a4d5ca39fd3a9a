/*
 * Renders the date picker modal once with fixed data: Arabic locale and labels, fixed colours and
 * a fixed date range, wired to the Arabic callback singletons. The untyped invoke unboxes the
 * Composer and flag int for the typed invoke, which either skips or calls DatePickerModal_KFLpSEQ
 * between optional trace markers. DatePickerModalSingletons wraps INSTANCE under the key used here
 * for the trace event.
 */
package app.core;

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

public final class ArabicDatePickerModalPreview extends Lambda implements Function2 {
    public static final ArabicDatePickerModalPreview INSTANCE = new ArabicDatePickerModalPreview();

    public ArabicDatePickerModalPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // The second argument arrives boxed, so it is read as a Number and unboxed to the int flag
        // word; any other type throws ClassCastException.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Compose skip check: when the masked change flags equal 2 (nothing changed) and the
        // composer allows skipping, the body is skipped and the earlier output kept.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1215490920, i, -1, "app.galdeto.compose_uikit.components.modalDialog.datePickerModal.ComposableSingletons$DatePickerModalKt.lambda-1.<anonymous> (DatePickerModal.kt:688)");
            }
            // Passes DatePickerEntity values built from 1, 9, 2024 and 20, 9, 2024, the ar locale,
            // four Arabic labels, a bold 20 sp title style, black, 80 and 14 sp; the four trailing
            // ints are flag words matched to this argument list.
            DatePickerModalKt.DatePickerModal_KFLpSEQ(ColorKt.Color(4291918642L), ColorKt.Color(4294171836L), null, new DatePickerEntity(1, 9, 2024), new DatePickerEntity(20, 9, 2024), new Locale("ar"), "اختر التاريخ", "من تاريخ:", "الى تاريخ:", "فهمت", null, 0L, false, null, ComposeCompat.TextStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194297, null), 0L, ComposeCompat.getBlack_0d7_KjU(), 0L, null, null, null, 0L, 80, TextUnitKt.getSp(14), ArabicDatePickerModalDateChangeCallback.INSTANCE, ArabicDatePickerModalOnAcceptCallback.INSTANCE, composer, 920387638, 1597440, 224640, 4111364);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}

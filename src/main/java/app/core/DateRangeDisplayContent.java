/*
 * Compose content lambda for a FlowRow that draws a start LabeledValueBox and an end
 * LabeledValueBox with a small spacer between them, both using one Locale and TextStyle. The
 * three-argument invoke unboxes the generic arguments and calls the typed invoke, which either
 * emits the row or skips the group.
 */
package app.core;

import app.galdeto.compose_uikit.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;


import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeDisplayContent extends Lambda implements Function3 {
    public final String startLabel;
    public final Locale locale;
    public final DatePickerEntity startValue;
    public final TextStyle textStyle;
    public final int stateFlags;
    public final String endLabel;
    public final DatePickerEntity endValue;

    /**
     * Parameter order differs from field order: stateFlags comes first, then textStyle, start
     * label, end label, locale, start value and end value.
     */
    public DateRangeDisplayContent(int i, TextStyle textStyle, String str, String str2, Locale locale, DatePickerEntity datePickerEntity, DatePickerEntity datePickerEntity2) {
        super(3);
        this.startLabel = str;
        this.locale = locale;
        this.startValue = datePickerEntity;
        this.textStyle = textStyle;
        this.stateFlags = i;
        this.endLabel = str2;
        this.endValue = datePickerEntity2;
    }

    @Override
    public Object invoke(Object flowRowScope, Object composer, Object intPart) {
        invoke((RowScope) flowRowScope, (Composer) composer, ((Number) intPart).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope FlowRow, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // When the masked bits of i equal 16 and the composer reports skipping, skipToGroupEnd
        // keeps the earlier output; otherwise the children are emitted again.
        if ((i & 81) != 16 || !composer2.getSkipping()) {
            // Tracing starts only while a trace is in progress, and the matching check after the
            // second box closes it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-189829611, i, -1, "app.galdeto.compose_uikit.components.modalDialog.datePickerModal.DateRangeDisplay.<anonymous> (DatePickerModal.kt:594)");
            }
            int i2 = this.stateFlags;
            // Builds the child's flag argument from stateFlags by shifting and masking, with 512
            // ORed in. The end box reads its bits from other positions, so the two expressions are
            // not interchangeable.
            DatePickerModalKt.LabeledValueBox(null, this.startLabel, this.locale, this.startValue, this.textStyle, composer2, ((i2 << 3) & 112) | 512 | ((i2 >> 3) & 7168) | ((i2 << 6) & 57344), 1);
            SpacerKt.Spacer(ComposeCompat.width_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_small, composer2, 0)), composer2, 0);
            int i3 = this.stateFlags;
            DatePickerModalKt.LabeledValueBox(null, this.endLabel, this.locale, this.endValue, this.textStyle, composer2, (i3 & 112) | 512 | ((i3 >> 6) & 7168) | ((i3 << 6) & 57344), 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
    }
}

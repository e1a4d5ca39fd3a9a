/*
 * Compose restart lambda that calls the English date picker modal preview again with the composer
 * and the change mask captured when it was created.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerPreviewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public DatePickerPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic invoke unboxes the Number argument into the int flags and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The captured $$changed mask is OR-ed with 1 and passed through updateChangedFlags before
        // it reaches the preview.
        DatePickerModalKt.DatePickerModalPreviewEnglish(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}

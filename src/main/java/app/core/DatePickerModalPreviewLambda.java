/*
 * Kotlin Lambda of arity two that renders DatePickerModalPreview again with its stored flags. The
 * untyped invoke unboxes the changed argument and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerModalPreviewLambda extends Lambda implements Function2 {
    public final int flags;

    public DatePickerModalPreviewLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // The low bit is forced on with flags | 1 before updateChangedFlags. The incoming $changed
        // value is not used.
        DatePickerModalKt.DatePickerModalPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
    }
}

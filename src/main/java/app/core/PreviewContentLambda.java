/*
 * Adapts a generic two-argument invoke into a call to the preview composable and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

// Renders the second address constraint component preview.
public final class PreviewContentLambda extends LambdaBase implements Function2 {
    public final int flags;

    public PreviewContentLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The incoming changed value is ignored; the stored flags with the low bit set go through
        // updateChangedFlags instead.
        AddressConstraintComponentKt._access$AddressConstraintComponentPreview2((Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 1)));
    }
}
